package com.example.infoxmed_android.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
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
    private final List<T> data = new ArrayList<>();
    private BaseViewHolder.OnItemClickListener<T> onItemClickListener;

    /**
     * @param unused kept for the callers' three-argument form (they all pass false); it changes nothing
     */
    public BaseAdapter(Context context, int layoutId, boolean unused) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public abstract void bind(BaseViewHolder holder, T item, int position);

    /** Shows list instead of the rows shown so far. */
    public void refreshAdapter(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** The first page replaces the rows, a later page is appended. */
    public void refreshAdapter(List<T> list, boolean isFirstPage) {
        if (isFirstPage) {
            refreshAdapter(list);
        } else if (list != null && !list.isEmpty()) {
            int start = data.size();
            data.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }
    }

    public List<T> getData() {
        return data;
    }

    /** A tap on a row calls onItemClick, a long tap onItemLongClick (payload null). */
    public void setOnItemClickListener(BaseViewHolder.OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Set before bind(), so a subclass that sets its own row listener keeps it.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder, pos, data.get(pos), null);
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                int pos = holder.getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    onItemClickListener.onItemLongClick(holder, pos, data.get(pos), null);
                    return true;
                }
                return false;
            });
        }
        bind(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
