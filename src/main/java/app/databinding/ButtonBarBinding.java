/*
 * Binds the button_bar layout to typed fields: two buttons, four text views, a toolbar and the
 * root LinearLayout. inflate creates the layout and then calls bind. bind looks up each required
 * child by id in a fixed order and throws as soon as one is missing. Callers reach the views
 * through the fields and getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ButtonBarBinding {
    public final Button leftButton;
    public final TextView captionView;
    public final TextView footerView;
    private final LinearLayout rootView;
    public final Button rightButton;
    public final TextView subtitleView;
    public final TextView titleView;
    public final Toolbar toolbar;
    /**
     * Holds the same LinearLayout object as rootView, because bind passes the root for both.
     */
    public final LinearLayout bodyLayout;

    private ButtonBarBinding(LinearLayout linearLayout2, Button button, Button button2, TextView textView, TextView textView2, TextView textView3, TextView textView4, Toolbar toolbar, LinearLayout linearLayout3) {
        this.rootView = linearLayout2;
        this.leftButton = button;
        this.rightButton = button2;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.captionView = textView3;
        this.footerView = textView4;
        this.toolbar = toolbar;
        this.bodyLayout = linearLayout3;
    }

    /**
     * Checks left_button, right_button, title_text, subtitle_text, caption_text, footer_text, then
     * toolbar. For example, if both buttons are found but title_text is not, id still holds
     * title_text and the exception names that resource. A root that is not a LinearLayout fails
     * the cast with ClassCastException.
     */
    public static ButtonBarBinding bind(View view) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id = R.id.left_button;
        Button button = (Button)ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.right_button;
            Button button2 = (Button)ViewBindings.findChildViewById(view, id);
            if (button2 != null) {
                id = R.id.title_text;
                TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.subtitle_text;
                    TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.caption_text;
                        TextView textView3 = (TextView)ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            id = R.id.footer_text;
                            TextView textView4 = (TextView)ViewBindings.findChildViewById(view, id);
                            if (textView4 != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, id);
                                if (toolbar != null) {
                                    // The root is not looked up by id; it is cast directly.
                                    LinearLayout linearLayout = (LinearLayout)view;
                                    return new ButtonBarBinding(linearLayout, button, button2, textView, textView2, textView3, textView4, toolbar, linearLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ButtonBarBinding inflate(LayoutInflater layoutInflater) {
        // Without a parent, the inflater has no ViewGroup to build layout params for the root, and
        // the view is not attached anywhere.
        return ButtonBarBinding.inflate(layoutInflater, null, false);
    }

    public static ButtonBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching happens separately through
        // addView. This way bind receives the inflated layout root rather than the parent.
        View view = layoutInflater.inflate(R.layout.button_bar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ButtonBarBinding.bind(view);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
