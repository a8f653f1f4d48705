/*
 * Checks the defaults Preferences reports on first use, and that values written through its
 * setters are returned by the instance that getInstance gives after resetSingletons. A change
 * therefore has to last beyond the object that made it.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.AppTestBase;

import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PreferencesTest extends AppTestBase {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void defaultsThenStoredValuesOutliveTheInstance() throws Exception {
        // The expected defaults are the light theme, traditional off, root on, letter off and an
        // amount of ten. A changed default fails here, before anything is written.
        Preferences preferences = Preferences.getInstance(context);
        assertEquals("light", preferences.getTheme());
        assertFalse(preferences.isTraditional());
        assertTrue(preferences.isRootEnabled());
        assertFalse(preferences.isLetterEnabled());
        assertEquals(10, preferences.getAmount());

        preferences.setTheme("dark");
        preferences.setTraditional(true);
        preferences.setRootEnabled(false);
        preferences.setLetterEnabled(true);
        preferences.setAmount(5);
        // This call sits between the writes and the reads, so the assertions below run against the
        // object that the next getInstance returns, not the one that was written to.
        resetSingletons();
        preferences = Preferences.getInstance(context);
        assertEquals("dark", preferences.getTheme());
        assertTrue(preferences.isTraditional());
        assertFalse(preferences.isRootEnabled());
        assertTrue(preferences.isLetterEnabled());
        assertEquals(5, preferences.getAmount());
    }
}
