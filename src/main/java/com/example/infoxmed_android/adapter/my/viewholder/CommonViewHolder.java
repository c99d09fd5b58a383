/*
 * Holds the two grids of the function row, looked up once by id; ViewHolderBinder.bindType3Data
 * gives each grid its own layout manager and adapter.
 */
package com.example.infoxmed_android.adapter.my.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;

public class CommonViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView mRecycleContent;
    public RecyclerView mRecycleCommon;

    public CommonViewHolder(View itemView) {
        super(itemView);
        mRecycleContent = itemView.findViewById(R.id.recycle_content);
        mRecycleCommon = itemView.findViewById(R.id.recycle_common);
    }
}
