/*
 * Row holder for BaseAdapter, with shortcuts that find a child by id and set its text, image or
 * visibility; each call searches the row again. OnItemClickListener is how BaseAdapter reports
 * taps and long presses.
 */
package com.example.infoxmed_android.base.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public interface OnItemClickListener<T> {
        void onItemClick(BaseViewHolder holder, int position, T bean, Object payload);

        void onItemLongClick(BaseViewHolder holder, int position, T bean, Object payload);
    }

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The return type is inferred from the caller, so a wrong type fails with ClassCastException
     * only where the result is used.
     */
    public <T extends View> T getView(int id) {
        return itemView.findViewById(id);
    }

    public void setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
    }

    /** An empty or null url fails the load, which clears the view. */
    public void setImageUrl(int id, String url) {
        ImageView imageView = getView(id);
        Glide.with(imageView).load(url).into(imageView);
    }

    public void setVisibility(int id, boolean visible) {
        // Hidden views use GONE, so they take no room in the row.
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
