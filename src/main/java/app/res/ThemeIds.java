/*
 * Holds a single mutable static integer id named themeAttrId.
 */
package app.res;

public abstract class ThemeIds {
    public static int themeAttrId = 2130968996;
}
