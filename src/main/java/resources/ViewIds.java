/*
 * Exposes one view ID, copied from the app's R class when the class first loads.
 */
package resources;

import app.R;

// View resource IDs
public abstract class ViewIds {
    public static final int resourceId;
    static {
        resourceId = R.id.actionOptions;
    }
}
