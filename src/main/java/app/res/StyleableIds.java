/*
 * Groups fixed integer values into public static arrays by name (theme, shape, padding, text
 * appearance, layout, icon), with one value shared by themeAttrs and iconAttrs. The arrays and the
 * count field are not final, so any code can replace or change them at run time.
 */
package app.res;

public abstract class StyleableIds {
    public static int[] themeAttrs = {
            16843173,
            16843551,
            16844359,
            2130968628,
            2130969218
    };
    public static int[] shapeAttrs = {
            2130969007
    };
    public static int[] paddingAttrs = {
            2130969110,
            2130969111,
            2130969112,
            2130969113,
            2130969114,
            2130969115,
            2130969116
    };
    public static int[] textAppearanceAttrs = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969108,
            2130969117,
            2130969118,
            2130969119,
            2130969856
    };
    public static int[] layoutAttrs = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };
    public static int[] iconAttrs = {
            16843173,
            16844052
    };

    /**
     * No code here assigns this field, so it stays 0 unless some other code sets it.
     */
    public static int styleableCount;
}
