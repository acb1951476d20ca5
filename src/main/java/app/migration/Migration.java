/*
 * Defines one migration step as the runner drives it: whether it applies, whether it needs a
 * prompt first, how it runs, and its key and title.
 */
package app.migration;

import android.app.Activity;
import android.content.Context;

public abstract class Migration {
    public abstract void migrate(Context context, MigrationCallback migrationCallback);

    public abstract boolean shouldMigrate(Context context);

    public abstract boolean isRequired();

    public abstract String getTitle();

    public abstract String getPreferenceKey();

    public abstract boolean needsPrompt();

    public abstract void showPrompt(Activity activity, MigrationCallback migrationCallback);
}
