package com.example.infoxmed_android.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.shape.ShapeUtils;

import java.util.List;

/**
 * 检索字段（全部、标题、作者……）横向选择条。选中的一项高亮，点击交给 onListener。
 */
public class HomeDocSortAdapter extends RecyclerView.Adapter<HomeDocSortAdapter.ViewHolder> {

    private final Context context;
    private final List<String> list;
    private int selePosition;
    private onListener listener;

    /**
     * @param selected the field chosen now; empty or unknown selects the first entry ("全部")
     */
    public HomeDocSortAdapter(Context context, List<String> list, String selected) {
        this.context = context;
        this.list = list;
        int index = selected == null || selected.isEmpty() ? -1 : list.indexOf(selected);
        this.selePosition = Math.max(index, 0);
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public void setSelePosition(int position) {
        this.selePosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_doc_sort, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvSort.setText(list.get(position));
        boolean selected = position == selePosition;
        holder.tvSort.setSelected(selected);
        holder.tvSort.setTextColor(context.getColor(selected ? R.color.color_FFFFFF : R.color.color_333333));
        holder.tvSort.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(14),
                context.getColor(selected ? R.color.color_3D7FFF : R.color.color_FFFFFF)));
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                listener.OnListener(adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvSort;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSort = itemView.findViewById(R.id.tv_sort);
        }
    }

    public interface onListener {
        void OnListener(int position);
    }
}
