/*
 * Shows a list of strings as cards, each with a label and an image button, and reports two kinds
 * of taps to one listener set through setListener. Binding stores the position as a tag on both
 * the button and the row, and attaches one click handler that tells the two apart by identity. The
 * button's initial selected state comes from the parallel selected array. A button tap selects it
 * once and reports the string, while a row tap reports the string 100 ms later.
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

public class SelectableStringAdapter
extends RecyclerView.Adapter {
    /**
     * Source of the row labels and of the strings handed to the listener; its size is the row
     * count.
     */
    private ArrayList<String> items;
    /**
     * Selection flags read on each bind, with index i matching items.get(i).
     */
    private boolean[] selected;
    private OnItemActionListener listener;

    /**
     * Both arguments are kept by reference, and selected must be at least as long as items or
     * binding a later row throws.
     */
    public SelectableStringAdapter(ArrayList<String> items, boolean[] selected) {
        this.items = items;
        this.selected = selected;
    }

    public void setListener(OnItemActionListener onItemActionListener) {
        this.listener = onItemActionListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SelectableViewHolder selectableViewHolder = (SelectableViewHolder)viewHolder;
        selectableViewHolder.labelView.setText(this.items.get(position));
        // A new handler per bind is tied to this holder, so onClick can compare the clicked view
        // with this holder's own button and row.
        ItemClickHandler itemClickHandler = new ItemClickHandler(selectableViewHolder);
        // The position travels as a boxed Integer tag and is read back in onClick.
        selectableViewHolder.actionButton.setTag(position);
        selectableViewHolder.actionButton.setOnClickListener(itemClickHandler);
        selectableViewHolder.actionButton.setSelected(this.selected[position]);
        selectableViewHolder.itemView.setTag(position);
        selectableViewHolder.itemView.setOnClickListener(itemClickHandler);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SelectableViewHolder(CardItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    public static interface OnItemActionListener {
        public void onItemClicked(String item);

        public void onItemSelected(String item);
    }

    static class SelectableViewHolder
    extends RecyclerView.ViewHolder {
        View rootView;
        TextView labelView;
        ImageButton actionButton;

        private SelectableViewHolder(CardItemBinding cardItemBinding) {
            super(cardItemBinding.getRoot());
            this.rootView = cardItemBinding.getRoot();
            this.labelView = cardItemBinding.labelView;
            this.actionButton = cardItemBinding.actionButton;
        }
    }

    private class ItemClickHandler
    implements View.OnClickListener {
        private SelectableViewHolder holder;

        private ItemClickHandler(SelectableViewHolder selectableViewHolder) {
            this.holder = selectableViewHolder;
        }

        @Override
        public void onClick(View view) {
            // Only an unselected button reacts. With selected {false, true}, tapping row 0's
            // button selects it and reports items.get(0), while tapping row 1's button does
            // nothing.
            if (view == this.holder.actionButton) {
                if (!view.isSelected()) {
                    int position = (Integer)view.getTag();
                    this.holder.actionButton.setSelected(true);
                    SelectableStringAdapter.this.listener.onItemSelected(SelectableStringAdapter.this.items.get(position));
                }
            } else if (view == this.holder.itemView) {
                final int position = (Integer)view.getTag();
                // The row tap reaches the listener through postDelayed, so onItemClicked runs 100
                // ms later, after this callback has returned.
                new Handler().postDelayed(new Runnable(){

                    @Override
                    public void run() {
                        SelectableStringAdapter.this.listener.onItemClicked(SelectableStringAdapter.this.items.get(position));
                    }
                }, 100L);
            }
        }

    }

}
