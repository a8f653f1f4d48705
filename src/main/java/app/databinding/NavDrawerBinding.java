/*
 * Binds the nav_drawer layout: a DrawerLayout root with a content FrameLayout, a NavigationView, a
 * main ConstraintLayout and a toolbar. inflate creates the view unattached, optionally adds it to
 * the parent and calls bind. bind checks the four children by id in order and throws, naming the
 * first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import app.R;

public final class NavDrawerBinding {
    /**
     * The same DrawerLayout object as rootView; bind passes one reference for both.
     */
    public final DrawerLayout drawerLayout;
    public final FrameLayout contentFrame;
    public final NavigationView navigationView;
    public final ConstraintLayout mainLayout;
    private final DrawerLayout rootView;
    public final Toolbar toolbar;

    private NavDrawerBinding(DrawerLayout drawerLayout, DrawerLayout drawerLayout2, FrameLayout frameLayout, NavigationView navigationView, ConstraintLayout constraintLayout, Toolbar toolbar) {
        this.rootView = drawerLayout;
        this.drawerLayout = drawerLayout2;
        this.contentFrame = frameLayout;
        this.navigationView = navigationView;
        this.mainLayout = constraintLayout;
        this.toolbar = toolbar;
    }

    public static NavDrawerBinding bind(View view) {
        // Unlike the other bindings, the root is cast before any lookup, so a root of the wrong
        // type fails with ClassCastException before any id is checked.
        DrawerLayout drawerLayout = (DrawerLayout)view;
        // id holds the view being looked up, so a missing one can be named in the error
        int id = R.id.content_frame;
        FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.navigation_view;
            NavigationView navigationView = (NavigationView)ViewBindings.findChildViewById(view, id);
            if (navigationView != null) {
                id = R.id.main_layout;
                ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        // Order of lookups: content_frame, navigation_view, main_layout, toolbar.
                        // A layout lacking navigation_view stops there, and the exception names
                        // navigation_view even if main_layout is also absent.
                        return new NavDrawerBinding(drawerLayout, drawerLayout, frameLayout, navigationView, constraintLayout, toolbar);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static NavDrawerBinding inflate(LayoutInflater layoutInflater) {
        return NavDrawerBinding.inflate(layoutInflater, null, false);
    }

    public static NavDrawerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attaching happens through addView after inflating rather than through the inflater, so
        // bind always receives the DrawerLayout itself and not the parent.
        View view = layoutInflater.inflate(R.layout.nav_drawer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return NavDrawerBinding.bind(view);
    }

    public DrawerLayout getRoot() {
        return this.rootView;
    }
}
