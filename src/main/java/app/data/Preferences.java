/*
 * Process-wide singleton over the private "preferences" file, opened through the application
 * context so it never holds an activity. Each getter returns a default when its key is absent:
 * light theme, traditional off, ROOT on, LETTER off and 10 recent entries. Setters use apply(),
 * which updates the in-memory values at once and writes to disk later, so a getter called right
 * after a setter already sees the new value.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App 自己的設定檔（不是設定畫面寫入的預設 SharedPreferences）。
 */
public class Preferences {

    private static Preferences instance;

    private final SharedPreferences preferences;

    private Preferences(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    public static synchronized Preferences getInstance(Context context) {
        if (instance == null) {
            instance = new Preferences(context);
        }
        return instance;
    }

    public String getTheme() {
        return preferences.getString("THEME", "light");
    }

    public void setTheme(String theme) {
        preferences.edit().putString("THEME", theme).apply();
    }

    public boolean isTraditional() {
        return preferences.getBoolean("TRADITIONAL", false);
    }

    public void setTraditional(boolean traditional) {
        preferences.edit().putBoolean("TRADITIONAL", traditional).apply();
    }

    public boolean isRootEnabled() {
        return preferences.getBoolean("ROOT", true);
    }

    public void setRootEnabled(boolean enabled) {
        preferences.edit().putBoolean("ROOT", enabled).apply();
    }

    public boolean isLetterEnabled() {
        return preferences.getBoolean("LETTER", false);
    }

    public void setLetterEnabled(boolean enabled) {
        preferences.edit().putBoolean("LETTER", enabled).apply();
    }

    /**
     * 最近查詢保留的筆數。
     */
    public int getAmount() {
        // SearchHistory.delete reads this on every trim, so a change takes effect with the next
        // trim.
        return preferences.getInt("AMOUNT", 10);
    }

    public void setAmount(int amount) {
        preferences.edit().putInt("AMOUNT", amount).apply();
    }
}
