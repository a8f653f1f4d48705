/*
 * Base fragment that gives subclasses a per-class log tag and a helper that shows a short Snackbar
 * for a string resource id.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

public abstract class BaseFragment extends Fragment {

    /**
     * Uses the runtime subclass name, so a SearchFragment logs under "SearchFragment".
     */
    public final String tag = this.getClass().getSimpleName();

    public void showSnackbar(final View view, int message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }
}
