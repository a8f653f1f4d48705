/*
 * Base for Robolectric tests that drive the app through its screens. start() brings MainActivity
 * up to resumed and runs the main looper. open() clicks a drawer item, checks which screen was
 * requested and starts that screen from the recorded intent. rows() forces a layout so that list
 * rows can be read. The request from the last open() is kept in request so that a test can answer
 * it through receiveResult. After each test the screens are destroyed, the database is closed, the
 * singleton fields are nulled and night mode is reset.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import app.data.Preferences;
import app.data.SearchHistory;
import app.ui.SearchFragment;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts the app as a user would, and clears the process-wide singletons between tests. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected ActivityController<MainActivity> main;
    protected ShadowActivity.IntentForResult request;

    protected MainActivity start() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs messages queued on the main looper during startup, over 200 ms of paused time,
        // before the test reads any view.
        idle();
        return main.get();
    }

    /** Opens a screen from the drawer as the user does, and checks that the search screen asked for it. */
    protected <T extends Activity> ActivityController<T> open(int menuItem, Class<T> screen) {
        ((NavigationView) main.get().findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(menuItem, 0);
        // The search fragment starts the screen, but the request is recorded on its host activity,
        // so it is read from main.
        request = shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(screen.getName(), request.intent.getComponent().getClassName());
        final ActivityController<T> controller = Robolectric.buildActivity(screen, request.intent).setup();
        idle();
        return controller;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    protected void type(String text) {
        ((TextView) main.get().findViewById(R.id.search_input)).setText(text);
        idle();
    }

    /** The text of the view with the given id in each row of the list, after a layout pass. */
    protected static List<String> rows(RecyclerView list, int textId) {
        // Without a measure and layout pass the RecyclerView has no child views. The fixed 480 by
        // 4000 size leaves room for the few rows these tests create, and only laid-out rows are
        // counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        final List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    protected List<String> results() {
        return rows(main.get().findViewById(R.id.result_list), R.id.word_text);
    }

    protected List<String> history() {
        return rows(main.get().findViewById(R.id.result_list), R.id.item_text);
    }

    protected String snackbar() {
        idle();
        final TextView text = main.get().findViewById(com.google.android.material.R.id.snackbar_text);
        // Null when no snackbar is showing.
        return text == null ? null : text.getText().toString();
    }

    /** Destroys a screen left open, so that a night mode change made later cannot recreate it. */
    protected static void close(ActivityController<?> screen) {
        if (screen != null && !screen.get().isDestroyed()) {
            screen.pause().stop().destroy();
        }
    }

    @After
    public void resetSingletons() throws Exception {
        close(main);
        // Closed before the field is cleared, so the next test opens the database through a fresh
        // helper.
        SearchHistory.getInstance(RuntimeEnvironment.getApplication()).close();
        for (Class<?> type : new Class<?>[]{SearchFragment.class, Preferences.class, SearchHistory.class}) {
            final Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        // Night mode is process-wide and ThemeHelper changes it, so it is reset for the next test.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
