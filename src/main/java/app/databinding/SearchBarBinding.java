/*
 * Binds the search_bar layout: a ConstraintLayout root with back and clear image buttons, an inner
 * search ConstraintLayout, an EditText, a result RecyclerView and a Spinner. inflate creates the
 * view unattached, optionally adds it to the parent and calls bind. bind checks six children by id
 * in a fixed order and throws, naming the first one missing. Only the three-argument inflate
 * exists here, so callers always pass a parent argument and an attach flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class SearchBarBinding {
    public final ImageButton backButton;
    public final ImageButton clearButton;
    /**
     * Looked up by the search_layout id, so unlike bottomLayout it is a child distinct from the
     * root.
     */
    public final ConstraintLayout searchLayout;
    public final EditText searchInput;
    public final RecyclerView resultList;
    public final Spinner languageSpinner;
    private final ConstraintLayout rootView;
    /**
     * The same ConstraintLayout object as rootView; bind passes the cast root for both.
     */
    public final ConstraintLayout bottomLayout;

    private SearchBarBinding(ConstraintLayout constraintLayout, ImageButton imageButton, ImageButton imageButton2, ConstraintLayout constraintLayout2, EditText editText, RecyclerView recyclerView, Spinner spinner, ConstraintLayout constraintLayout3) {
        this.rootView = constraintLayout;
        this.backButton = imageButton;
        this.clearButton = imageButton2;
        this.searchLayout = constraintLayout2;
        this.searchInput = editText;
        this.resultList = recyclerView;
        this.languageSpinner = spinner;
        this.bottomLayout = constraintLayout3;
    }

    /**
     * Checks back_button, clear_button, search_layout, search_input, result_list, then
     * language_spinner. For example, if result_list is missing, id stays at result_list,
     * language_spinner is never looked up, and the exception names result_list.
     */
    public static SearchBarBinding bind(View view) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id = R.id.back_button;
        ImageButton imageButton = (ImageButton)ViewBindings.findChildViewById(view, id);
        if (imageButton != null) {
            id = R.id.clear_button;
            ImageButton imageButton2 = (ImageButton)ViewBindings.findChildViewById(view, id);
            if (imageButton2 != null) {
                id = R.id.search_layout;
                ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = R.id.search_input;
                    EditText editText = (EditText)ViewBindings.findChildViewById(view, id);
                    if (editText != null) {
                        id = R.id.result_list;
                        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = R.id.language_spinner;
                            Spinner spinner = (Spinner)ViewBindings.findChildViewById(view, id);
                            if (spinner != null) {
                                ConstraintLayout rootLayout = (ConstraintLayout)view;
                                return new SearchBarBinding(rootLayout, imageButton, imageButton2, constraintLayout, editText, recyclerView, spinner, rootLayout);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static SearchBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating without attaching and then calling addView keeps the returned view the
        // search_bar root, which bind needs to cast to ConstraintLayout.
        View view = layoutInflater.inflate(R.layout.search_bar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return SearchBarBinding.bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
