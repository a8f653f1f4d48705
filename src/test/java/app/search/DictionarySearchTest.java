/*
 * Checks that SimplifiedSearch and TraditionalSearch match dictionary words by case-insensitive
 * prefix, and that the same word gives a meaning in each script. The words helper reduces results
 * to their words in the order returned, so each assertion fixes both which entries match and their
 * order.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.AppTestBase;
import app.model.TranslationItem;

import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class DictionarySearchTest extends AppTestBase {

    private final Context context = RuntimeEnvironment.getApplication();

    private static List<String> words(List<TranslationItem> items) {
        final List<String> words = new ArrayList<>();
        for (TranslationItem item : items) {
            words.add(item.getWord());
        }
        return words;
    }

    @Test
    public void matchesWordsByPrefixIgnoringCase() {
        // The upper-case query matches the lower-case entries and the capitalised April, which is
        // expected after apply.
        assertEquals(List.of("apple", "application", "apply", "April"), words(SimplifiedSearch.create(context).search("AP")));
        assertEquals(List.of("April"), words(TraditionalSearch.create(context).search("apr")));
        assertEquals(List.of("book", "bookstore"), words(SimplifiedSearch.create(context).search("book")));
        // A prefix with no entry gives an empty list.
        assertTrue(SimplifiedSearch.create(context).search("zebra").isEmpty());
    }

    @Test
    public void eachScriptGivesItsOwnMeaning() {
        final TranslationItem simplified = SimplifiedSearch.create(context).search("library").get(0);
        final TranslationItem traditional = TraditionalSearch.create(context).search("library").get(0);
        assertEquals("图书馆", simplified.getMeaning());
        assertEquals("圖書館", traditional.getMeaning());
        // Only the traditional result's pronunciation is checked, and its meaning differs from the
        // simplified one for the same word.
        assertEquals("ˈlaɪbrɛri", traditional.getPronunciation());
    }
}
