/*
 * Receives the outcome of a migration step: done, failed or cancelled.
 */
package app.migration;

/**
 * Callback for migration steps.
 */
public interface MigrationCallback {
    void onDone(Migration migration);

    void onFailed(Migration migration, Exception exc);

    void onCancelled(Migration migration);
}
