/*
 * Keeps its own list of items: refreshAdapter replaces or extends it and redraws,
 * onCreateViewHolder inflates the row layout, and onBindViewHolder wires the optional click
 * listener before the subclass's bind fills the row. A click is resolved to the row's position at
 * the moment it happens, not the position the row had when it was bound.
 */
package com.example.infoxmed_android.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of T shown with one row layout; subclasses fill each row in bind().
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context context;
    private final int layoutId;
    /**
     * Owned by the adapter: a caller's list is copied in, so later changes to that list show only
     * after another refresh.
     */
    private final List<T> data = new ArrayList<>();
    private BaseViewHolder.OnItemClickListener<T> onItemClickListener;

    /** The callers' third argument (always false) changes nothing. */
    public BaseAdapter(Context context, int layoutId, boolean unused) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public abstract void bind(BaseViewHolder holder, T item, int position);

    public void refreshAdapter(List<T> list) {
        refreshAdapter(list, true);
    }

    /** The first page replaces the rows, a later page is appended. */
    public void refreshAdapter(List<T> list, boolean isFirstPage) {
        if (isFirstPage) {
            data.clear();
        }
        if (list != null) {
            data.addAll(list);
        }
        // Redraws all visible rows rather than only the added ones.
        notifyDataSetChanged();
    }

    public List<T> getData() {
        // Returns the live list; after changing it, the caller must send a notify call before the
        // screen reflects the change.
        return data;
    }

    public void setOnItemClickListener(BaseViewHolder.OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
        // Rebinds the rows so that each one picks up the new listener.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Set before bind(), so a subclass that sets its own row listener keeps it.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> click(holder, false));
            holder.itemView.setOnLongClickListener(v -> click(holder, true));
        }
        bind(holder, data.get(position), position);
    }

    private boolean click(BaseViewHolder holder, boolean isLong) {
        // The position is read at click time, so after rows move the listener receives the item
        // now at that row; a row being removed reports NO_POSITION, and the click is ignored and
        // left unhandled.
        int pos = holder.getBindingAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
            return false;
        }
        if (isLong) {
            onItemClickListener.onItemLongClick(holder, pos, data.get(pos), null);
        } else {
            onItemClickListener.onItemClick(holder, pos, data.get(pos), null);
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
