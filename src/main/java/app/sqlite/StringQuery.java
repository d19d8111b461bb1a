package app.sqlite;

import app.database.SqlProgram;

/**
 * A query given as plain SQL text, with no values to bind.
 */
public final class StringQuery implements SqlQuery {
    public final String sql;

    public StringQuery(String sql) {
        this.sql = sql;
    }

    @Override
    public String getSql() {
        return sql;
    }

    /**
     * There is nothing to bind, so the SQL must contain no parameters.
     */
    @Override
    public void bindTo(SqlProgram program) {
    }
}
