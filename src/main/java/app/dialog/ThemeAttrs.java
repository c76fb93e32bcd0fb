package app.dialog;

/**
 * Thirteen attribute ids in a fixed order; code that resolves them as a styleable reads each value
 * at the same index, so the order must stay unchanged.
 */
public final class ThemeAttrs {
    // Styleable attribute ids
    public static final int[] attrIds = {
            16843037,
            2130969447,
            2130969448,
            2130969449,
            2130969450,
            2130969451,
            2130969452,
            2130969453,
            2130969454,
            2130969455,
            2130969456,
            2130969457,
            2130969458,
    };


}
