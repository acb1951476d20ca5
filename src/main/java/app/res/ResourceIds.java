/*
 * Integer resource identifiers grouped as constants for use from other code.
 */
package app.res;

/** Static resource IDs. */
public abstract class ResourceIds {

    public static final int bannerLayoutId = 2131296494;
    public static final int buttonId = R.id.button;
    public static final int titleTextId = R.id.titleText;
}
