/*
 * Tests the saved-words screen as opened from the drawer: its newest-first order, returning a
 * tapped word to the search screen, and removing a word. The saved screen runs on its own
 * controller, so its result is handed to MainActivity with receiveResult against the request
 * recorded by open().
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.data.SearchHistory;
import app.data.SearchHistory.HistoryType;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

public class SavedScreenTest extends AppTestBase {

    private ActivityController<SavedActivity> saved;

    private RecyclerView openSaved() {
        saved = open(R.id.nav_saved, SavedActivity.class);
        return saved.get().findViewById(R.id.recycler_view);
    }

    @After
    public void closeScreens() {
        close(saved);
    }

    /**
     * Clicking clear_button while a word is in the input saves that word, as the search tests
     * show. The final empty input brings the list back to history.
     */
    private void saveWords(String... words) {
        for (String word : words) {
            type(word);
            main.get().findViewById(R.id.clear_button).performClick();
        }
        type("");
    }

    @Test
    public void tappingASavedWordSearchesIt() {
        start();
        saveWords("horse", "house");
        final RecyclerView list = openSaved();
        // Newest first: house was saved after horse.
        assertEquals(Arrays.asList("house", "horse"), rows(list, R.id.item_text));
        assertEquals(saved.get().getTitle(), ((TextView) saved.get().findViewById(R.id.list_title)).getText());

        // Row 1 is horse. Its word comes back as extra data, and the search screen searches it.
        list.getChildAt(1).performClick();
        idle();
        assertTrue(saved.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(saved.get()).getResultCode());
        shadowOf(main.get()).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(saved.get()).getResultIntent());
        idle();
        assertEquals("horse", ((TextView) main.get().findViewById(R.id.search_input)).getText().toString());
        assertEquals(Arrays.asList("horse"), results());
    }

    @Test
    public void buttonRemovesTheSavedWordAndBackShowsTheMarksAsTheyStand() {
        start();
        saveWords("school", "student");
        final RecyclerView list = openSaved();
        // Row 0 is student, the newer save.
        list.getChildAt(0).findViewById(R.id.action_button).performClick();
        assertEquals(Arrays.asList("school"), rows(list, R.id.item_text));
        assertFalse(SearchHistory.getInstance(main.get()).contains(HistoryType.SAVE, "student"));

        saved.get().onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(saved.get()).getResultCode());
        // A cancelled return still makes the search screen redraw its history, so the marks
        // reflect the removal.
        shadowOf(main.get()).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        idle();
        final RecyclerView history = main.get().findViewById(R.id.result_list);
        // The recent list still has both queries; only school's save mark remains.
        assertEquals(Arrays.asList("student", "school"), rows(history, R.id.item_text));
        assertFalse(history.getChildAt(0).findViewById(R.id.action_button).isSelected());
        assertTrue(history.getChildAt(1).findViewById(R.id.action_button).isSelected());
    }
}
