package app.sqlite;

import app.database.SqlProgram;

/**
 * SQL text together with the values bound to its parameters.
 */
public interface SqlQuery {
    /**
     * getSql's parameters are filled by bindTo; the two must agree in number and order.
     */
    String getSql();

    /** Binds this query's values to the compiled program. */
    void bindTo(SqlProgram program);
}
