package com.example.infoxmed_android.base.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * Row holder of BaseAdapter: finds the row's views by id (once) and fills them.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public interface OnItemClickListener<T> {
        void onItemClick(BaseViewHolder holder, int position, T bean, Object payload);

        void onItemLongClick(BaseViewHolder holder, int position, T bean, Object payload);
    }

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int id, CharSequence text) {
        TextView textView = getView(id);
        textView.setText(text);
        return this;
    }

    /** Loads the picture at url; an empty url clears the view. */
    public BaseViewHolder setImageUrl(int id, String url) {
        ImageView imageView = getView(id);
        if (TextUtils.isEmpty(url)) {
            Glide.with(imageView).clear(imageView);
            imageView.setImageDrawable(null);
        } else {
            Glide.with(imageView).load(url).into(imageView);
        }
        return this;
    }

    /** VISIBLE when visible, else GONE. */
    public BaseViewHolder setVisibility(int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
