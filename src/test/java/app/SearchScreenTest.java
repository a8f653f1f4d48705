/*
 * Drives the search screen through typing, the language spinner, recent history, saving and the
 * back key. Each test types through AppTestBase.type, which replaces the whole input and idles the
 * looper. It then reads either result rows or history rows from the same result_list, depending on
 * whether a word is in the input.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.data.Preferences;
import app.data.SearchHistory;
import app.data.SearchHistory.HistoryType;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.Arrays;

public class SearchScreenTest extends AppTestBase {

    @Test
    public void typingListsPrefixMatchesAndBackButtonShowsHistory() {
        final MainActivity activity = start();
        type("Ap");
        // Matching ignores case, so "Ap" also finds April; results come in dictionary file order.
        assertEquals(Arrays.asList("apple", "application", "apply", "April"), results());
        type("appl");
        assertEquals(Arrays.asList("apple", "application", "apply"), results());
        activity.findViewById(R.id.back_button).performClick();
        idle();
        assertEquals("", ((TextView) activity.findViewById(R.id.search_input)).getText().toString());
        // Both typed queries were recorded, newest first.
        assertEquals(Arrays.asList("appl", "Ap"), history());
    }

    @Test
    public void spinnerSwitchesScriptAndIsRestored() {
        MainActivity activity = start();
        type("book");
        final RecyclerView list = activity.findViewById(R.id.result_list);
        // The simplified meaning is shown by default. Selecting position 1 switches to traditional
        // and stores that choice.
        assertEquals("书", rows(list, R.id.meaning_text).get(0));
        ((Spinner) activity.findViewById(R.id.language_spinner)).setSelection(1);
        idle();
        assertEquals("書", rows(list, R.id.meaning_text).get(0));
        assertTrue(Preferences.getInstance(activity).isTraditional());

        // Destroying and starting a new MainActivity checks that the spinner position is read back
        // from Preferences.
        main.pause().stop().destroy();
        activity = start();
        assertEquals(1, ((Spinner) activity.findViewById(R.id.language_spinner)).getSelectedItemPosition());
    }

    @Test
    public void recentHistoryIsNewestFirstTrimmedAndTapSearchesWithoutRecording() {
        final MainActivity activity = start();
        Preferences.getInstance(activity).setAmount(3);
        // With AMOUNT 3 only the newest three recorded queries survive. The empty input at the end
        // shows the history list.
        for (String query : new String[]{"cat", "cat", "dog", "egg", "fish", ""}) {
            type(query);
        }
        assertEquals(Arrays.asList("fish", "egg", "dog"), history());

        final RecyclerView list = activity.findViewById(R.id.result_list);
        // Row 2 is dog. Tapping it searches without adding to recent history, so the stored list
        // is unchanged.
        list.getChildAt(2).performClick();
        idle();
        assertEquals(Arrays.asList("dog"), results());
        assertEquals(Arrays.asList("fish", "egg", "dog"),
                SearchHistory.getInstance(activity).listEntries(HistoryType.RECENT, SearchHistory.SortOrder.DESC));
    }

    @Test
    public void clearButtonSavesOnceAndMarksTheHistoryRow() {
        final MainActivity activity = start();
        type("water");
        final View save = activity.findViewById(R.id.clear_button);
        // A second click must not add a second SAVE row.
        save.performClick();
        save.performClick();
        assertTrue(save.isSelected());
        assertEquals(activity.getString(R.string.savedMessage), snackbar());
        assertEquals(Arrays.asList("water"),
                SearchHistory.getInstance(activity).listEntries(HistoryType.SAVE, SearchHistory.SortOrder.ASC));

        type("world");
        // The mark follows the current word, and world is not saved.
        assertFalse(save.isSelected());
        type("");
        final RecyclerView list = activity.findViewById(R.id.result_list);
        assertEquals(Arrays.asList("world", "water"), history());
        // History rows carry the same mark, set only for saved words.
        assertFalse(list.getChildAt(0).findViewById(R.id.action_button).isSelected());
        assertTrue(list.getChildAt(1).findViewById(R.id.action_button).isSelected());

        // The row button saves a word straight from the history list.
        list.getChildAt(0).findViewById(R.id.action_button).performClick();
        assertTrue(SearchHistory.getInstance(activity).contains(HistoryType.SAVE, "world"));
    }

    @Test
    public void backClearsTheInputBeforeLeaving() {
        final MainActivity activity = start();
        type("day");
        final DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.navigation_view).getParent();
        drawer.openDrawer(GravityCompat.START, false);
        // Back with the drawer open closes it and leaves the input as it is; the loop stands for
        // the frames in which the closing drawer settles.
        activity.onBackPressed();
        for (int frame = 0; frame < 20; frame++) {
            idle();
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals("day", ((TextView) activity.findViewById(R.id.search_input)).getText().toString());
        // The second back clears the input but keeps the activity; the third finishes it.
        activity.onBackPressed();
        assertEquals("", ((TextView) activity.findViewById(R.id.search_input)).getText().toString());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
