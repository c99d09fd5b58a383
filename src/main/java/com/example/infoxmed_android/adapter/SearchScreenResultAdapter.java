/*
 * Shows each chosen filter label as the text of its row's root view, so the root of
 * item_search_screen_result must be a TextView. The list is loaded once, in the constructor.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;

import java.util.List;

/**
 * 已选筛选条件的标签（有PDF、近一年……），清除由页面的“清除”完成。
 */
public class SearchScreenResultAdapter extends BaseAdapter<String> {

    public SearchScreenResultAdapter(Context context, List<String> list) {
        super(context, R.layout.item_search_screen_result, false);
        refreshAdapter(list);
    }

    @Override
    public void bind(BaseViewHolder holder, String item, int position) {
        ((TextView) holder.itemView).setText(item);
    }
}
