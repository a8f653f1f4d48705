/*
 * Binds the list_screen layout: a ConstraintLayout root with a constraint Group, an image, a
 * RecyclerView, a title text and a toolbar. inflate creates the view unattached, optionally adds
 * it to the parent and calls bind. bind checks each child by id in turn and throws, naming the
 * first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ListScreenBinding {
    /**
     * A ConstraintLayout Group, which references views to change their visibility together rather
     * than containing them as children.
     */
    public final Group contentGroup;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;
    public final TextView titleView;
    public final Toolbar toolbar;
    /**
     * The same object as rootView. bind passes the cast root for both rather than looking up a
     * content_layout id.
     */
    public final ConstraintLayout contentLayout;

    private ListScreenBinding(ConstraintLayout constraintLayout, Group group, ImageView imageView, RecyclerView recyclerView, TextView textView, Toolbar toolbar, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.contentGroup = group;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = textView;
        this.toolbar = toolbar;
        this.contentLayout = constraintLayout2;
    }

    /**
     * Checks content_group, image_view, recycler_view, list_title, then toolbar. For example, with
     * the first three present and list_title absent, the exception names list_title and the
     * toolbar is never looked up.
     */
    public static ListScreenBinding bind(View view) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id = R.id.content_group;
        Group group = (Group)ViewBindings.findChildViewById(view, id);
        if (group != null) {
            id = R.id.image_view;
            ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.list_title;
                    TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, id);
                        if (toolbar != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout)view;
                            return new ListScreenBinding(constraintLayout, group, imageView, recyclerView, textView, toolbar, constraintLayout);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListScreenBinding inflate(LayoutInflater layoutInflater) {
        return ListScreenBinding.inflate(layoutInflater, null, false);
    }

    public static ListScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating without attaching and adding with addView afterwards keeps the returned view
        // the layout root, which bind requires to be the ConstraintLayout.
        View view = layoutInflater.inflate(R.layout.list_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ListScreenBinding.bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
