/*
 * Lists word records as cards with a label and an image button, and forwards taps to a listener
 * set through setListener. Each record is a map read through its "word" and "_id" keys. Binding
 * stores the position as a tag on both the button and the row, and attaches one click handler that
 * distinguishes them by identity. A button tap reports the id and word at once, on every tap,
 * while a row tap reports the word 100 ms later through dispatchClick.
 */
package app.adapter;

import app.databinding.CardItemBinding;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public class WordMapAdapter
extends RecyclerView.Adapter {
    /**
     * Each map supplies the label from "word" and the id from "_id". A missing key yields null
     * from HashMap.get, and that null is passed on as is.
     */
    private ArrayList<HashMap<String, String>> items;
    private OnWordActionListener listener;

    public WordMapAdapter(ArrayList<HashMap<String, String>> items) {
        this.items = items;
    }

    public void setListener(OnWordActionListener onWordActionListener) {
        this.listener = onWordActionListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WordMapViewHolder wordMapViewHolder = (WordMapViewHolder)viewHolder;
        wordMapViewHolder.labelView.setText(this.items.get(position).get("word"));
        WordMapClickHandler wordMapClickHandler = new WordMapClickHandler(wordMapViewHolder);
        wordMapViewHolder.actionButton.setTag(position);
        wordMapViewHolder.actionButton.setOnClickListener(wordMapClickHandler);
        // The button is shown selected on every row regardless of the data, and its tap handler
        // does not check this state.
        wordMapViewHolder.actionButton.setSelected(true);
        wordMapViewHolder.itemView.setTag(position);
        wordMapViewHolder.itemView.setOnClickListener(wordMapClickHandler);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new WordMapViewHolder(CardItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    public static interface OnWordActionListener {
        public void onItemClicked(String word);

        public void onItemSelected(String id, String word);
    }

    static class WordMapViewHolder
    extends RecyclerView.ViewHolder {
        View rootView;
        TextView labelView;
        ImageButton actionButton;

        private WordMapViewHolder(CardItemBinding cardItemBinding) {
            super(cardItemBinding.getRoot());
            this.rootView = cardItemBinding.getRoot();
            this.labelView = cardItemBinding.labelView;
            this.actionButton = cardItemBinding.actionButton;
        }
    }

    private class WordMapClickHandler
    implements View.OnClickListener {
        private WordMapViewHolder holder;

        private WordMapClickHandler(WordMapViewHolder wordMapViewHolder) {
            this.holder = wordMapViewHolder;
        }

        private void dispatchClick(int position) {
            WordMapAdapter.this.listener.onItemClicked(WordMapAdapter.this.items.get(position).get("word"));
        }

        @Override
        public void onClick(View view) {
            if (view == this.holder.actionButton) {
                int position = (Integer)view.getTag();
                WordMapAdapter.this.listener.onItemSelected(WordMapAdapter.this.items.get(position).get("_id"), WordMapAdapter.this.items.get(position).get("word"));
            } else if (view == this.holder.itemView) {
                final int position = (Integer)view.getTag();
                // The position is captured at tap time, and dispatchClick runs 100 ms later, after
                // this callback returns, reading the word from items as they are then.
                new Handler().postDelayed(() -> dispatchClick(position), 100L);
            }
        }

    }

}
