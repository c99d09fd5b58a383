/*
 * Keeps the two text views of one area row, looked up by id once in the constructor, so binding
 * code uses the public fields instead of searching the row each time.
 */
package com.example.infoxmed_android.adapter.my.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;

public class AreaViewHolder extends RecyclerView.ViewHolder {
    public TextView mMovablePoster;
    public TextView mFunction;

    public AreaViewHolder(View itemView) {
        super(itemView);
        mMovablePoster = itemView.findViewById(R.id.tv_movable_poster);
        mFunction = itemView.findViewById(R.id.tv_function);
    }
}
