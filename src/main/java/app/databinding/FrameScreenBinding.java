/*
 * Binds the frame_screen layout: a ConstraintLayout root holding a FrameLayout and a toolbar.
 * inflate builds the view unattached, optionally adds it to the parent and calls bind. bind looks
 * up the two children by id and throws, naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class FrameScreenBinding {
    /**
     * The same ConstraintLayout object as rootView. bind passes the root for both, and no
     * content_layout id is looked up.
     */
    public final ConstraintLayout contentLayout;
    public final FrameLayout frameLayout;
    private final ConstraintLayout rootView;
    public final Toolbar toolbar;

    private FrameScreenBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, Toolbar toolbar, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
        this.contentLayout = constraintLayout2;
    }

    /**
     * For example, if frame_layout exists but toolbar does not, id is left at toolbar and the
     * message names it. A root that is not a ConstraintLayout fails the cast instead.
     */
    public static FrameScreenBinding bind(View view) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id = R.id.frame_layout;
        FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout)view;
                return new FrameScreenBinding(constraintLayout, frameLayout, toolbar, constraintLayout);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FrameScreenBinding inflate(LayoutInflater layoutInflater) {
        // The one-argument form inflates with no parent and no attaching.
        return FrameScreenBinding.inflate(layoutInflater, null, false);
    }

    public static FrameScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.frame_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FrameScreenBinding.bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
