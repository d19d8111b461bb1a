/*
 * Robolectric tests of the SqliteDatabase and SqlStatement wrappers against a real SQLite file,
 * covering path, queries, parameter binding, transaction rollback and update counts.
 */
package app.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.sqlite.SqlQuery;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SqliteDatabaseTest {
    private File file;
    private SQLiteDatabase raw;
    private SqliteDatabase db;

    @Before
    public void setUp() {
        file = RuntimeEnvironment.getApplication().getDatabasePath("t.db");
        // openOrCreateDatabase needs the databases directory to exist, so it is created first.
        file.getParentFile().mkdirs();
        raw = SQLiteDatabase.openOrCreateDatabase(file, null);
        db = new SqliteDatabase(raw);
        db.execSql("CREATE TABLE t(id INTEGER, name TEXT)");
        // Each test starts from table t holding the rows (1, a) and (2, b).
        db.execSql("INSERT INTO t VALUES(1, 'a'), (2, 'b')");
    }

    @Test
    public void runsSqlAndQueriesTextThenCloses() {
        assertEquals(file.getPath(), db.getPath());
        try (Cursor c = db.query("SELECT name FROM t ORDER BY id")) {
            assertTrue(c.moveToFirst());
            assertEquals("a", c.getString(0));
            assertTrue(c.moveToNext());
            assertEquals("b", c.getString(0));
        }
        db.close();
        // Closing the wrapper must close the SQLiteDatabase it was built with.
        assertFalse(raw.isOpen());
    }

    @Test
    public void queryBindsEachValueAtItsIndex() {
        SqlQuery query = new SqlQuery() {
            public String getSql() {
                return "SELECT ?, ?, ?, ?, ?";
            }

            // SQL parameters are numbered from 1 while cursor columns start at 0, so parameter 1
            // reads back as column 0. bindString and bindDouble take the value before the index;
            // the other binders take the index first.
            public void bindTo(SqlProgram p) {
                p.bindLong(1, 7);
                p.bindString("s", 2);
                p.bindDouble(1.5, 3);
                p.bindNull(4);
                p.bindBlob(5, new byte[]{9});
            }
        };
        try (Cursor c = db.query(query)) {
            assertTrue(c.moveToFirst());
            assertEquals(7, c.getLong(0));
            assertEquals("s", c.getString(1));
            assertEquals(1.5, c.getDouble(2), 0);
            assertTrue(c.isNull(3));
            assertArrayEquals(new byte[]{9}, c.getBlob(4));
        }
    }

    @Test
    public void transactionKeepsOnlyWorkMarkedSuccessful() {
        db.beginTransaction();
        db.execSql("INSERT INTO t VALUES(3, 'c')");
        db.setTransactionSuccessful();
        // Only the first transaction is marked successful, so id 3 is kept and id 4 is rolled back
        // by endTransaction, leaving max(id) at 3.
        db.endTransaction();
        db.beginTransaction();
        db.execSql("INSERT INTO t VALUES(4, 'd')");
        db.endTransaction();
        try (Cursor c = db.query("SELECT max(id) FROM t")) {
            c.moveToFirst();
            assertEquals(3, c.getInt(0));
        }
    }

    @Test
    public void statementReportsChangedRows() {
        try (SqlStatement st = new SqlStatement(raw.compileStatement("UPDATE t SET name = ? WHERE id > ?"))) {
            st.bindString("z", 1);
            st.bindLong(2, 0);
            // Both existing rows have an id above 0, so the update reports 2 changed rows;
            // try-with-resources closes the statement.
            assertEquals(2, st.executeUpdateDelete());
        }
    }
}
