/*
 * Adapts a list to RecyclerView rows, each row the platform's single-line text item filled with
 * the item's string form.
 */
package com.garvalia.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each item of a list as one plain text row.
 */
public class SimpleAdapter<T> extends RecyclerView.Adapter<SimpleAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so later edits to the caller's list show once the adapter is
     * notified of them.
     */
    private final List<T> items;

    public SimpleAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The platform layout's root is a TextView, which the cast in onBindViewHolder relies on;
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
