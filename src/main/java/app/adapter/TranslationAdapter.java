/*
 * Renders translation entries as cards with three text fields: pronunciation, meaning and word. On
 * each bind it reads two switches from Preferences and colours the meaning and word text with
 * either the enabled or the disabled colour resource. A change to those switches therefore shows
 * only on rows bound afterwards. Rows have no click handling.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.R;
import app.databinding.WordItemBinding;
import app.model.TranslationItem;
import app.data.Preferences;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class TranslationAdapter
    extends RecyclerView.Adapter {
    private ArrayList<TranslationItem> items;
    private Context context;
    private Preferences preferences;

    public TranslationAdapter(Context context, ArrayList<TranslationItem> items) {
        // Looked up once here, but its switches are queried again on every bind.
        this.preferences = Preferences.getInstance(context);
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates TranslationViewHolder instances.
        TranslationViewHolder translationViewHolder = (TranslationViewHolder)viewHolder;
        translationViewHolder.pronunciationView.setText(this.items.get(position).getPronunciation());
        // isLetterEnabled controls the meaning colour and isRootEnabled the word colour. The
        // choice is a colour resource id, which is resolved to an actual colour against the stored
        // context on the next line.
        int meaningColor = this.preferences.isLetterEnabled() ? R.color.enabled_text : R.color.disabled_text;
        translationViewHolder.meaningView.setTextColor(ContextCompat.getColor(this.context, meaningColor));
        int wordColor = this.preferences.isRootEnabled() ? R.color.enabled_text : R.color.disabled_text;
        translationViewHolder.wordView.setTextColor(ContextCompat.getColor(this.context, wordColor));
        translationViewHolder.meaningView.setText(this.items.get(position).getMeaning());
        translationViewHolder.wordView.setText(this.items.get(position).getWord());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new TranslationViewHolder(WordItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    static class TranslationViewHolder
    extends RecyclerView.ViewHolder {
        View rootView;
        TextView pronunciationView;
        TextView meaningView;
        TextView wordView;

        private TranslationViewHolder(WordItemBinding wordItemBinding) {
            super(wordItemBinding.getRoot());
            this.rootView = wordItemBinding.getRoot();
            this.pronunciationView = wordItemBinding.pronunciationView;
            this.meaningView = wordItemBinding.meaningView;
            this.wordView = wordItemBinding.wordView;
        }
    }

}
