/*
 * Holds attribute-ID arrays, each paired with the index of its wanted attribute. All are assigned
 * once in the static initializer, and each array has one entry, so every index is 0.
 */
package resources;

// Styleable resource IDs
public abstract class StyleableIds {
    public static final int[] nameAttrs;
    public static final int nameAttrsNameIndex;
    public static final int[] otherNameAttrs;
    public static final int otherNameAttrsNameIndex;
    public static final int[] customAttrs;
    public static final int customAttrsIndex;

    static {
        nameAttrs = new int[] { android.R.attr.name };
        nameAttrsNameIndex = 0;
        otherNameAttrs = new int[] { android.R.attr.name };
        otherNameAttrsNameIndex = 0;
        // A single app-specific attribute ID; customAttrsIndex must stay in step with this array.
        customAttrs = new int[] { 2130968939 };
        customAttrsIndex = 0;
    }
}
