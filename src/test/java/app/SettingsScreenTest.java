/*
 * Tests the settings screen against Preferences and the search screen. openSettings() reaches the
 * SettingsFragment through the drawer. closeSettings() destroys it and hands MainActivity a
 * cancelled result for the recorded request. click() calls a preference's click listener directly
 * and idles. The tests check that each control writes the app's own Preferences, that the stored
 * theme sets night mode both now and at the next start, that the clear-history dialog drops only
 * recent words, and that returning from settings runs the search again.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.data.Preferences;
import app.data.SearchHistory;
import app.data.SearchHistory.HistoryType;
import app.data.SearchHistory.SortOrder;
import app.resources.BuildInfo;
import app.ui.SettingsFragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;

public class SettingsScreenTest extends AppTestBase {

    private ActivityController<SettingsActivity> settings;

    private SettingsFragment openSettings() {
        settings = open(R.id.nav_settings, SettingsActivity.class);
        return (SettingsFragment) settings.get().getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    private void closeSettings() {
        settings.pause().stop().destroy();
        shadowOf(main.get()).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        idle();
    }

    @After
    public void closeScreens() {
        close(settings);
    }

    private static void click(Preference preference) {
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
        idle();
    }

    @Test
    public void eachSettingReachesPreferences() {
        start();
        final SettingsFragment fragment = openSettings();
        final Preferences preferences = Preferences.getInstance(main.get());
        ((SwitchPreferenceCompat) fragment.findPreference("ROOT")).setChecked(false);
        ((SwitchPreferenceCompat) fragment.findPreference("LETTER")).setChecked(true);
        ((ListPreference) fragment.findPreference("AMOUNT")).setValue("20");
        assertFalse(preferences.isRootEnabled());
        assertTrue(preferences.isLetterEnabled());
        // The list value "20" arrives as the integer 20.
        assertEquals(20, preferences.getAmount());

        ((ListPreference) fragment.findPreference("THEME")).setValue("dark");
        idle();
        assertEquals("dark", preferences.getTheme());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The theme change recreated the main screen; its search still searches and records.
        closeSettings();
        type("dog");
        assertEquals(Arrays.asList("dog"), results());
        assertTrue(SearchHistory.getInstance(main.get()).contains(HistoryType.RECENT, "dog"));

        // The next start applies the stored theme again.
        close(main);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        start();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void clearHistoryDialogClearsRecentAndKeepsSaved() {
        start();
        // car ends up saved, and the dialog must remove recent entries without touching it.
        type("car");
        main.get().findViewById(R.id.clear_button).performClick();
        type("card");
        click(openSettings().findPreference("DELETE_DIALOG"));
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog clears RECENT rows only.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        final SearchHistory history = SearchHistory.getInstance(main.get());
        assertTrue(history.listEntries(HistoryType.RECENT, SortOrder.ASC).isEmpty());
        assertEquals(Arrays.asList("car"), history.listEntries(HistoryType.SAVE, SortOrder.ASC));
        final TextView snackbar = settings.get().findViewById(com.google.android.material.R.id.snackbar_text);
        // The confirmation snackbar appears on the settings screen, not on the search screen.
        assertEquals(settings.get().getString(R.string.historyClearedMessage), snackbar.getText().toString());
    }

    @Test
    public void aboutDialogShowsNameVersionAndBuildDate() {
        start();
        click(openSettings().findPreference("ABOUT_DIALOG"));
        final Dialog dialog = ShadowDialog.getLatestDialog();
        final String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The date line uses this pattern applied to BuildInfo.buildDate, so the check holds
        // whenever the build ran.
        final String date = new SimpleDateFormat("yyyy 年 MM 月 dd 日").format(BuildInfo.buildDate);
        assertEquals("英漢字典 1.7.3\n" + date + "\n" + main.get().getString(R.string.aboutLine1) + "\n"
                + main.get().getString(R.string.aboutLine2), message);
        // Also checks that the date has a four-digit 20xx year and a two-digit month and day.
        assertTrue(date.matches("20\\d\\d 年 \\d\\d 月 \\d\\d 日"));
    }

    @Test
    public void returningFromSettingsSearchesAgainWithTheChanges() {
        start();
        type("fish");
        final RecyclerView list = main.get().findViewById(R.id.result_list);
        // Forces layout so the row views exist before their colour is read.
        rows(list, R.id.meaning_text);
        final int disabled = ContextCompat.getColor(main.get(), R.color.disabled_text);
        // With LETTER off, the meaning text uses disabled_text.
        assertEquals(disabled, ((TextView) list.getChildAt(0).findViewById(R.id.meaning_text)).getCurrentTextColor());

        ((SwitchPreferenceCompat) openSettings().findPreference("LETTER")).setChecked(true);
        // Returning runs the current search again with LETTER on, so the same row's meaning
        // switches to enabled_text.
        closeSettings();
        rows(list, R.id.meaning_text);
        final int enabled = ContextCompat.getColor(main.get(), R.color.enabled_text);
        assertEquals(enabled, ((TextView) list.getChildAt(0).findViewById(R.id.meaning_text)).getCurrentTextColor());
    }
}
