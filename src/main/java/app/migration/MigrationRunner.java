/*
 * Runs the app's migration steps one at a time on an activity and reports the end result to a
 * RunnerListener. start builds a fresh queue, and runNextMigration takes the next step off the
 * queue. It skips a step already recorded in shared preferences or one whose shouldMigrate is
 * false; otherwise it prompts for the step or runs it. The shared callback resumes the queue, so
 * progress is chained through callbacks rather than a loop. A required step that fails or is
 * cancelled stops the run with onCancelled.
 */
package app.migration;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import timber.log.Timber;
import com.norberen.FerrariDownloader.R;

public final class MigrationRunner {
    public static final Companion Companion = new Companion();
    private Activity activity;
    private final MigrationCallback callback;
    private int failedCount;
    private RunnerListener listener;
    private int migratedCount;
    /**
     * Guards start against overlapping runs. It is cleared only when the queue empties or a
     * required step stops the run.
     */
    private boolean running;
    private ArrayList pendingMigrations;

    public static final class Companion {
        private Companion() {
        }

        private final ArrayList createMigrations() {
            // Only one step is queued; the order of this list is the order the steps run in.
            return CollectionsKt.arrayListOf(new Migration[]{new DownloadFolderMigration()});
        }
    }

    public interface RunnerListener {
        void onCancelled();

        void onFinished(int migratedCount);
    }

    public MigrationRunner(Activity activity, RunnerListener runnerListener) {
        this.activity = activity;
        this.listener = runnerListener;
        this.pendingMigrations = new ArrayList();
        this.callback = new MigrationCallback() {
            @Override
            public void onCancelled(Migration migration) {
                Timber.d("Migration cancelled: %s", migration.getPreferenceKey());
                if (migration.isRequired()) {
                    MigrationRunner.this.running = false;
                    MigrationRunner.this.getListener().onCancelled();
                } else {
                    // A declined optional step is saved as completed, so later starts do not offer
                    // it again.
                    MigrationRunner.this.saveCompleted(migration.getPreferenceKey());
                    MigrationRunner.this.runNextMigration();
                }
            }

            @Override
            public void onDone(Migration migration) {
                Timber.d("Migration done: %s", migration.getPreferenceKey());
                MigrationRunner migrationRunner = MigrationRunner.this;
                // This count is what onFinished receives; skipped, declined and failed steps are
                // not counted.
                migrationRunner.migratedCount++;
                MigrationRunner.this.saveCompleted(migration.getPreferenceKey());
                MigrationRunner.this.runNextMigration();
            }

            @Override
            public void onFailed(Migration migration, Exception exc) {
                Timber.d("Migration failed: %s", migration.getPreferenceKey());
                Timber.e(exc);
                // The toast appears for every failure, whether the step is required or not.
                Toast.makeText(MigrationRunner.this.getActivity(), MigrationRunner.this.getActivity().getString(R.string.migration_failed, new Object[]{migration.getTitle()}), Toast.LENGTH_SHORT).show();
                MigrationRunner migrationRunner = MigrationRunner.this;
                migrationRunner.failedCount++;
                if (migration.isRequired()) {
                    MigrationRunner.this.running = false;
                    MigrationRunner.this.getListener().onCancelled();
                } else {
                    // The failed optional step is not saved, so a later start will try it again.
                    MigrationRunner.this.runNextMigration();
                }
            }
        };
    }

    private final Set getCompletedMigrations() {
        Set<String> stringSet = this.activity.getSharedPreferences("migration_preferences", Context.MODE_PRIVATE).getStringSet("completed_migrations", new HashSet());
        // Cannot fail here, because the lookup above supplies an empty set as its default.
        Intrinsics.checkNotNull(stringSet);
        return stringSet;
    }

    private final void runNextMigration() {
        if (!this.pendingMigrations.isEmpty()) {
            // Skipped steps recurse straight into the next one, so a run where every step is
            // skipped reaches onFinished within the same start call.
            Object removed = this.pendingMigrations.remove(0);
            Migration migration = (Migration) removed;
            if (isCompleted(migration.getPreferenceKey())) {
                Timber.d("Already completed migration, skip %s", migration.getPreferenceKey());
                runNextMigration();
                return;
            } else if (!migration.shouldMigrate(this.activity)) {
                Timber.d("Should not migrate, skip %s", migration.getPreferenceKey());
                runNextMigration();
                return;
            } else if (migration.needsPrompt()) {
                // The step must eventually report through this callback, since only that continues
                // the queue; without it the run stays stuck with running still true.
                migration.showPrompt(this.activity, this.callback);
                return;
            } else {
                migration.migrate(this.activity, this.callback);
                return;
            }
        }
        Timber.d("Done with migrations");
        this.running = false;
        this.listener.onFinished(this.migratedCount);
    }

    private final void saveCompleted(String migrationId) {
        // Copies into a new set before adding, because the set returned by getStringSet must not
        // be modified in place.
        HashSet hashSet = new HashSet(getCompletedMigrations());
        hashSet.add(migrationId);
        Timber.d("Saving migration done: %s", migrationId);
        this.activity.getSharedPreferences("migration_preferences", Context.MODE_PRIVATE).edit().putStringSet("completed_migrations", hashSet).apply();
    }

    private final boolean isCompleted(String migrationId) {
        return getCompletedMigrations().contains(migrationId);
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final RunnerListener getListener() {
        return this.listener;
    }

    public final void start() {
        // While a run is under way, even with its last migration still prompting, a second start
        // is ignored.
        if (this.running) {
            Timber.w("Migrations already running, skip");
            return;
        }
        this.running = true;
        // A fresh list on each start, so steps removed by an earlier run are queued again; the
        // completed ones are then skipped through the stored keys.
        this.pendingMigrations = Companion.createMigrations();
        this.migratedCount = 0;
        this.failedCount = 0;
        runNextMigration();
    }
}
