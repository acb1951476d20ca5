package app.db.statement;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/** A compiled {@link androidx.sqlite.db.SupportSQLiteStatement} that is shared by its callers.
 * <p>
 * Only one caller at a time gets the cached statement; while it is in use,
 * every other caller gets a newly compiled statement.
 */
public abstract class SharedStatement {
    private final RoomDatabase database;
    private volatile SupportSQLiteStatement cachedStatement;
    // true if cachedStatement is in use by an object
    private final AtomicBoolean inUse = new AtomicBoolean(false);

    public SharedStatement(RoomDatabase database) {
        this.database = database;
    }

    private SupportSQLiteStatement createStatement() {
        String query = createQuery();
        return database.compileStatement(query);
    }

    /**
     * The cached statement is compiled on first use. Only the caller that won the inUse flag
     * reaches this branch, so two callers cannot compile it at the same time.
     */
    private SupportSQLiteStatement getStatement(boolean canUseCached) {
        SupportSQLiteStatement stmt;
        if (canUseCached) {
            if (cachedStatement == null) {
                cachedStatement = createStatement();
            }
            stmt = cachedStatement;
        } else {
            stmt = createStatement();
        }
        return stmt;
    }

    /**
     * Returns the cached statement if it is not in use, otherwise a new statement
     * compiled from {@link #createQuery}.
     *
     * @return The statement to bind and execute; hand it back with {@link #release}.
     */
    public SupportSQLiteStatement acquire() {
        // This check runs before any statement is compiled.
        assertNotMainThread();
        // Only the caller that flips inUse from false to true gets the cached statement. Every
        // other caller gets a new statement for each call.
        return getStatement(inUse.compareAndSet(false, true));
    }

    protected void assertNotMainThread() {
        database.assertNotMainThread();
    }

    /**
     * Sets the {@link #inUse} flag to false if the argument is the cached statement.
     * @param stmt {@link SupportSQLiteStatement} to release.
     */
    public void release(SupportSQLiteStatement stmt) {
        // Statements are compared by identity. Releasing a freshly compiled statement leaves inUse
        // set, so the cached one stays claimed until its own holder releases it.
        if (stmt == cachedStatement) {
            inUse.set(false);
        }
    }

    /**
     * Used for constructing a new SupportSQLiteStatement.
     * @return The SQL that the statement is compiled from.
     */
    protected abstract String createQuery();
}
