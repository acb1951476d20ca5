/*
 * Runs a shared insert statement for one entity: acquire it, let the subclass bind the entity,
 * execute, and release in finally so the cached statement is freed even when binding or execution
 * throws.
 */
package app.db.statement;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class WriteStatement extends SharedStatement {
    public WriteStatement(RoomDatabase database) {
        super(database);
    }

    public final void execute(Object entity) {
        final SupportSQLiteStatement stmt = acquire();
        try {
            bind(stmt, entity);
            stmt.executeInsert();
        } finally {
            release(stmt);
        }
    }

    /**
     * Returns the row ID from executeInsert, which execute discards.
     */
    public final long executeForId(Object entity) {
        final SupportSQLiteStatement stmt = acquire();
        try {
            bind(stmt, entity);
            return stmt.executeInsert();
        } finally {
            release(stmt);
        }
    }

    protected abstract void bind(SupportSQLiteStatement stmt, Object entity);
}
