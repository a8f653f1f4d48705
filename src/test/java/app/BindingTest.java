/*
 * Checks that each generated view binding inflates its layout and exposes a known view, and that
 * bind() rejects a layout missing a required view. The inflater wraps the app theme so that the
 * layouts' themed widgets can be inflated outside an activity.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.databinding.ButtonBarBinding;
import app.databinding.CardItemBinding;
import app.databinding.FrameScreenBinding;
import app.databinding.ListScreenBinding;
import app.databinding.NavDrawerBinding;
import app.databinding.SearchBarBinding;
import app.databinding.WordItemBinding;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BindingTest extends AppTestBase {

    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyBindingInflatesItsLayout() {
        final ViewGroup parent = new FrameLayout(inflater.getContext());
        assertNotNull(ButtonBarBinding.inflate(inflater).rightButton);
        assertNotNull(CardItemBinding.inflate(inflater, parent, false).actionButton);
        assertNotNull(FrameScreenBinding.inflate(inflater).frameLayout);
        assertNotNull(ListScreenBinding.inflate(inflater).contentGroup);
        assertNotNull(NavDrawerBinding.inflate(inflater).navigationView);
        assertNotNull(SearchBarBinding.inflate(inflater, parent, false).languageSpinner);
        assertNotNull(WordItemBinding.inflate(inflater, parent, true).pronunciationView);
        // Only WordItemBinding was inflated with attachToParent true, so it alone adds a child to
        // parent.
        assertEquals(1, parent.getChildCount());
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        final View root = WordItemBinding.inflate(inflater, null, false).getRoot();
        final View meaning = root.findViewById(R.id.meaning_text);
        ((ViewGroup) meaning.getParent()).removeView(meaning);
        try {
            WordItemBinding.bind(root);
            // Reached only if bind accepted the incomplete layout.
            throw new AssertionError("bind passed without meaning_text");
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: app:id/meaning_text", e.getMessage());
        }
    }
}
