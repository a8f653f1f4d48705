/*
 * Binds the card_item layout, a CardView root holding an image button, a ConstraintLayout and a
 * text label. It is the row view used by SelectableStringAdapter and WordMapAdapter. inflate
 * builds the view without attaching it, optionally adds it to the parent, and passes it to bind,
 * which fails on the first missing child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class CardItemBinding {
    public final ImageButton actionButton;
    public final ConstraintLayout contentLayout;
    /**
     * Filled from the item_text id, the same id WordItemBinding uses for its pronunciation view.
     */
    public final TextView labelView;
    private final CardView rootView;

    private CardItemBinding(CardView cardView, ImageButton imageButton, ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = cardView;
        this.actionButton = imageButton;
        this.contentLayout = constraintLayout;
        this.labelView = textView;
    }

    /**
     * Lookups run action_button, content_layout, then item_text, and the first absent one is named
     * in the NullPointerException. A root that is not a CardView fails the cast with
     * ClassCastException.
     */
    public static CardItemBinding bind(View view) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id = R.id.action_button;
        ImageButton imageButton = (ImageButton)ViewBindings.findChildViewById(view, id);
        if (imageButton != null) {
            id = R.id.content_layout;
            ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.item_text;
                TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    return new CardItemBinding((CardView)view, imageButton, constraintLayout, textView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static CardItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.card_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return CardItemBinding.bind(view);
    }

    public CardView getRoot() {
        return this.rootView;
    }
}
