/*
 * Maps a stored theme name to AppCompat's night mode.
 */
package app.data;

import androidx.appcompat.app.AppCompatDelegate;

public final class ThemeHelper {

    private ThemeHelper() {
    }

    /**
     * "dark" 為夜間模式，其他皆為日間模式。
     */
    public static void applyTheme(String theme) {
        // The setting is process-wide, so it applies to every activity created afterwards.
        AppCompatDelegate.setDefaultNightMode("dark".equals(theme)
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
