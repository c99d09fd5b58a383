package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;

import java.util.List;

/**
 * 已选筛选条件的标签（有PDF、近一年……），只做展示；清除由页面的“清除”完成。
 */
public class SearchScreenResultAdapter extends RecyclerView.Adapter<SearchScreenResultAdapter.ViewHolder> {

    private final Context context;
    private final List<String> list;

    public SearchScreenResultAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_screen_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvScreen.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvScreen;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvScreen = itemView.findViewById(R.id.tv_screen_result);
        }
    }
}
