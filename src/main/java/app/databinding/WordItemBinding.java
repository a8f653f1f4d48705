/*
 * Binds the word_item layout, a CardView root with three text views that TranslationAdapter fills
 * with word, meaning and pronunciation. inflate builds the view unattached, optionally adds it to
 * the parent and calls bind, which throws naming the first missing child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class WordItemBinding {
    public final TextView meaningView;
    /**
     * Filled from the item_text id, the same id CardItemBinding uses for its label.
     */
    public final TextView pronunciationView;
    private final CardView rootView;
    public final TextView wordView;

    /**
     * Arguments map by position: the first text view becomes wordView, the second meaningView and
     * the third pronunciationView. This matches the order in which bind looks them up.
     */
    private WordItemBinding(CardView cardView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = cardView;
        this.wordView = textView;
        this.meaningView = textView2;
        this.pronunciationView = textView3;
    }

    /**
     * Lookups go word_text, meaning_text, then item_text. If meaning_text is absent the message
     * names it, and a root that is not a CardView fails the cast instead.
     */
    public static WordItemBinding bind(View view) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id = R.id.word_text;
        TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.meaning_text;
            TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.item_text;
                TextView textView3 = (TextView)ViewBindings.findChildViewById(view, id);
                if (textView3 != null) {
                    return new WordItemBinding((CardView)view, textView, textView2, textView3);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static WordItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.word_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return WordItemBinding.bind(view);
    }

    public CardView getRoot() {
        return this.rootView;
    }
}
