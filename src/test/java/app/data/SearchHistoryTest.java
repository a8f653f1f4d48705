/*
 * Exercises SearchHistory through the application context. Rows are kept per history type and
 * listed oldest-first or newest-first. delete trims RECENT rows to the Preferences amount, and
 * rows can also be removed by clearing a type or by id. Each test assumes it starts with no rows,
 * and the delete test also changes the shared Preferences amount before it inserts anything.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.AppTestBase;
import app.data.SearchHistory.HistoryType;
import app.data.SearchHistory.SortOrder;

import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class SearchHistoryTest extends AppTestBase {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test object for each method, so this lookup runs once per test, but it
     * goes through getInstance.
     */
    private final SearchHistory history = SearchHistory.getInstance(context);

    @Test
    public void keepsInsertionOrderBothWaysPerType() {
        history.insert(HistoryType.RECENT, "b");
        history.insert(HistoryType.SAVE, "x");
        history.insert(HistoryType.RECENT, "a");
        // ASC follows insertion order, and the SAVE row inserted between b and a stays out of the
        // RECENT list.
        assertEquals(List.of("b", "a"), history.listEntries(HistoryType.RECENT, SortOrder.ASC));
        assertEquals(List.of("a", "b"), history.listEntries(HistoryType.RECENT, SortOrder.DESC));
        assertTrue(history.contains(HistoryType.SAVE, "x"));
        assertFalse(history.contains(HistoryType.RECENT, "x"));
    }

    @Test
    public void deleteTrimsRecentToAmountCountingBackFromTheNewRow() {
        Preferences.getInstance(context).setAmount(2);
        history.insert(HistoryType.RECENT, "one");
        history.insert(HistoryType.SAVE, "kept");
        final long two = history.insert(HistoryType.RECENT, "two");
        history.insert(HistoryType.RECENT, "three");
        // With an amount of 2, counting back from two keeps two and one, and three is newer than
        // that starting point, so no row is removed.
        history.delete(two);
        assertEquals(List.of("one", "two", "three"), history.listEntries(HistoryType.RECENT, SortOrder.ASC));

        final long four = history.insert(HistoryType.RECENT, "four");
        // Counting back from four keeps four and three and drops two and one, while the SAVE row
        // is left untouched.
        history.delete(four);
        assertEquals(List.of("three", "four"), history.listEntries(HistoryType.RECENT, SortOrder.ASC));
        assertEquals(List.of("kept"), history.listEntries(HistoryType.SAVE, SortOrder.ASC));

        Preferences.getInstance(context).setAmount(0);
        final long five = history.insert(HistoryType.RECENT, "five");
        // With an amount of 0 every older RECENT row goes, but the row passed to delete stays.
        history.delete(five);
        assertEquals(List.of("five"), history.listEntries(HistoryType.RECENT, SortOrder.ASC));
    }

    @Test
    public void clearAndRemoveTouchOnlyTheirRows() {
        history.insert(HistoryType.RECENT, "recent");
        history.insert(HistoryType.SAVE, "first");
        history.insert(HistoryType.SAVE, "second");
        history.clearEntries(HistoryType.RECENT);
        assertTrue(history.listEntries(HistoryType.RECENT, SortOrder.ASC).isEmpty());

        // listRows puts the newest row first and exposes each column by name, so the id of second
        // is read as a string and passed to removeEntry.
        final String newest = history.listRows(HistoryType.SAVE).get(0).get("_id");
        assertEquals("second", history.listRows(HistoryType.SAVE).get(0).get("word"));
        history.removeEntry(newest);
        assertEquals(List.of("first"), history.listEntries(HistoryType.SAVE, SortOrder.ASC));
    }
}
