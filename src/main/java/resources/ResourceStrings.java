package resources;

import android.content.Context;

public abstract class ResourceStrings {
    /**
     * Looks a string up by its resource name in the app's package; null when there is none.
     */
    public static String getStringByName(Context context, String name) {
        final int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
