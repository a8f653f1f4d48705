package app.ui;

import app.resources.BuildInfo;
import app.resources.StringRes;
import app.resources.XmlRes;

import app.data.Preferences;
import app.data.SearchHistory;
import app.data.SearchHistory.HistoryType;
import app.data.ThemeHelper;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.google.android.material.snackbar.Snackbar;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * 設定主畫面
 */
public class SettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Copies the stored values into the default SharedPreferences before the XML loads, so the
     * preference widgets start from them.
     */
    @Override
    public void onCreatePreferences(Bundle unused, String rootKey) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(m());
        preferences.edit().putBoolean("ROOT", Preferences.getInstance(m()).isRootEnabled()).apply();
        preferences.edit().putBoolean("LETTER", Preferences.getInstance(m()).isLetterEnabled()).apply();
        // Stored as a string. onSharedPreferenceChanged parses it back with Integer.parseInt, so a
        // non-numeric value throws NumberFormatException.
        preferences.edit().putString("AMOUNT", String.valueOf(Preferences.getInstance(m()).getAmount())).apply();
        // 載入設定畫面的 XML
        setPreferencesFromResource(XmlRes.preferences, rootKey);
        // 新增點選事件
        findPreference("DELETE_DIALOG").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                new AlertDialog.Builder(m())
                        .p(StringRes.deleteDialogTitle)
                        .f(StringRes.deleteDialogMessage)
                        .l(StringRes.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only recent entries are cleared; saved entries stay.
                                SearchHistory.getInstance(m()).clearEntries(HistoryType.RECENT);
                                // 使用 Snackbar 提示資料已經刪除
                                Snackbar.make(X(), StringRes.historyClearedMessage,
                                        Snackbar.LENGTH_SHORT).V();
                            }
                        })
                        .i(StringRes.cancelButton, null)
                        .s();
                // Returning true marks the click as handled.
                return true;
            }
        });
        findPreference("ABOUT_DIALOG").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                final StringBuilder message = new StringBuilder();
                // The version text is fixed in this string and is not read from the package.
                final String versionName = O().getString(StringRes.appName) + " 1.7.3";
                // Month and day are zero-padded, and literal year, month and day units sit between
                // the fields.
                final DateFormat format = new SimpleDateFormat("yyyy 年 MM 月 dd 日");
                message.append(versionName).append("\n")
                        .append(format.format(BuildInfo.buildDate)).append("\n")
                        .append(O().getString(StringRes.aboutLine1)).append("\n")
                        .append(O().getString(StringRes.aboutLine2));
                // 使用 AlertDialog.Builder 建構出對話框
                new AlertDialog.Builder(m())
                        .p(StringRes.aboutTitle)
                        .g(message)
                        .l(StringRes.ok, null)
                        .s();
                return true;
            }
        });
    }

    @Override
    public void K0() {
        super.K0();
        // Paired with the unregister below. Both must stay matched so the listener is not left
        // registered.
        PreferenceManager.getDefaultSharedPreferences(m()).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void F0() {
        super.F0();
        PreferenceManager.getDefaultSharedPreferences(m()).unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Mirrors each changed key into Preferences. When a key is missing the defaults are the
        // light theme, root on, letter off and amount 10. Other keys are ignored.
        switch (key) {
            case "THEME":
                String theme = sharedPreferences.getString(key, "light");
                // The theme is applied first and then stored.
                ThemeHelper.applyTheme(theme);
                Preferences.getInstance(m()).setTheme(theme);
                break;
            case "ROOT":
                boolean enableRoot = sharedPreferences.getBoolean(key, true);
                Preferences.getInstance(m()).setRootEnabled(enableRoot);
                break;
            case "LETTER":
                boolean enableLetter = sharedPreferences.getBoolean(key, false);
                Preferences.getInstance(m()).setLetterEnabled(enableLetter);
                break;
            case "AMOUNT":
                String number = sharedPreferences.getString(key, "10");
                // Throws NumberFormatException if the stored text is not an integer.
                Preferences.getInstance(m()).setAmount(Integer.parseInt(number));
                break;
        }
    }
}
