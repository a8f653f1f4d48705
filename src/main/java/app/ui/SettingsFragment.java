/*
 * Settings screen that keeps the app's Preferences object and the default SharedPreferences in
 * step. onCreatePreferences first copies the ROOT, LETTER and AMOUNT values from Preferences into
 * SharedPreferences, then inflates the preference XML and attaches click handlers for the delete
 * and about dialogs. When the user changes a setting, onSharedPreferenceChanged writes it back to
 * Preferences, and a THEME change is also applied at once. The change listener is registered only
 * between onResume and onPause.
 */
package app.ui;

import app.resources.BuildInfo;
import app.R;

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

    @Override
    public void onCreatePreferences(Bundle unused, String rootKey) {
        // These copies run before the XML is loaded, so the widgets show the current values. They
        // also run before onResume registers the listener, so they are not echoed back.
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity());
        preferences.edit().putBoolean("ROOT", Preferences.getInstance(requireActivity()).isRootEnabled()).apply();
        preferences.edit().putBoolean("LETTER", Preferences.getInstance(requireActivity()).isLetterEnabled()).apply();
        // Stored as a string because onSharedPreferenceChanged reads AMOUNT with getString and
        // parses it back to an int.
        preferences.edit().putString("AMOUNT", String.valueOf(Preferences.getInstance(requireActivity()).getAmount())).apply();
        // 載入設定畫面的 XML
        setPreferencesFromResource(R.xml.preferences, rootKey);
        // 新增點選事件
        findPreference("DELETE_DIALOG").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                new AlertDialog.Builder(requireActivity())
                        .setTitle(R.string.deleteDialogTitle)
                        .setMessage(R.string.deleteDialogMessage)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Clears only RECENT entries; saved words remain.
                                SearchHistory.getInstance(requireActivity()).clearEntries(HistoryType.RECENT);
                                // 使用 Snackbar 提示資料已經刪除
                                Snackbar.make(requireView(), R.string.historyClearedMessage,
                                        Snackbar.LENGTH_SHORT).show();
                            }
                        })
                        .setNegativeButton(R.string.cancelButton, null)
                        .show();
                // Returning true marks the click as handled.
                return true;
            }
        });
        findPreference("ABOUT_DIALOG").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                final StringBuilder message = new StringBuilder();
                // The version text is the app name followed by a fixed suffix written in the code.
                final String versionName = getResources().getString(R.string.appName) + " 1.7.3";
                // The pattern puts year, month and day with literal characters between them, and
                // formats in the default locale.
                final DateFormat format = new SimpleDateFormat("yyyy 年 MM 月 dd 日");
                message.append(versionName).append("\n")
                        .append(format.format(BuildInfo.buildDate)).append("\n")
                        .append(getResources().getString(R.string.aboutLine1)).append("\n")
                        .append(getResources().getString(R.string.aboutLine2));
                // 使用 AlertDialog.Builder 建構出對話框
                new AlertDialog.Builder(requireActivity())
                        .setTitle(R.string.aboutTitle)
                        .setMessage(message)
                        .setPositiveButton(R.string.ok, null)
                        .show();
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means changes made while the screen is
        // paused are not forwarded to Preferences.
        PreferenceManager.getDefaultSharedPreferences(requireActivity()).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        PreferenceManager.getDefaultSharedPreferences(requireActivity()).unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Keys not listed here are ignored. The defaults ("light", true, false, "10") apply when a
        // key has no stored value.
        switch (key) {
            case "THEME":
                String theme = sharedPreferences.getString(key, "light");
                ThemeHelper.applyTheme(theme);
                Preferences.getInstance(requireActivity()).setTheme(theme);
                break;
            case "ROOT":
                boolean enableRoot = sharedPreferences.getBoolean(key, true);
                Preferences.getInstance(requireActivity()).setRootEnabled(enableRoot);
                break;
            case "LETTER":
                boolean enableLetter = sharedPreferences.getBoolean(key, false);
                Preferences.getInstance(requireActivity()).setLetterEnabled(enableLetter);
                break;
            case "AMOUNT":
                String number = sharedPreferences.getString(key, "10");
                // Integer.parseInt throws NumberFormatException for text that is not a whole
                // number, while "10" gives 10.
                Preferences.getInstance(requireActivity()).setAmount(Integer.parseInt(number));
                break;
        }
    }
}
