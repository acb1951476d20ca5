package app.db.statement;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Binds entities to a shared {@link SupportSQLiteStatement} and runs it as an update or delete,
 * returning the number of affected rows.
 */
public abstract class InsertStatement extends SharedStatement {
    public InsertStatement(RoomDatabase database) { super(database); }

    /**
     * Returns the row count from executeUpdateDelete. The statement is released in finally, so a
     * throwing bind or execute still frees the cached statement.
     */
    public final int insert(Object entity) {
        final SupportSQLiteStatement stmt = acquire();
        try {
            bind(stmt, entity);
            return stmt.executeUpdateDelete();
        } finally {
            release(stmt);
        }
    }

    /**
     * One acquired statement is rebound for each entity, and the row counts are summed. An empty
     * iterable returns 0 and never executes.
     */
    public final int insertAll(Iterable entities) {
        final SupportSQLiteStatement stmt = acquire();
        try {
            int result = 0;
            for (Object entity : entities) {
                bind(stmt, entity);
                result += stmt.executeUpdateDelete();
            }
            return result;
        } finally {
            release(stmt);
        }
    }

    /**
     * The method implementation should bind all the parameters of the entity for the
     * affected row.
     * @param stmt Binds Statement parameters.
     * @param entities The object that constitutes a row.
     */
    protected abstract void bind(SupportSQLiteStatement stmt, Object entities);
}
