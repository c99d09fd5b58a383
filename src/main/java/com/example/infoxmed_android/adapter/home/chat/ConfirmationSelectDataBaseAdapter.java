package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.home.ConfirmationSelectDataBean;

import java.util.Collections;
import java.util.List;

/**
 * The selectable databases: each group's title row followed by its entries. A tap on an entry
 * toggles its selected flag, redraws it, then calls back with the entry and its group/child
 * position.
 */
public class ConfirmationSelectDataBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnChildItemClickCallback {
        void onItemClicked(ConfirmationSelectDataBean.DataBean dataBean, int groupPosition, int childPosition);
    }

    private static final int TYPE_GROUP = 0;
    private static final int TYPE_CHILD = 1;

    private final Context context;
    private final List<ConfirmationSelectDataBean> dataList;
    private final OnChildItemClickCallback callback;

    public ConfirmationSelectDataBaseAdapter(Context context, List<ConfirmationSelectDataBean> dataList, OnChildItemClickCallback callback) {
        this.context = context;
        this.dataList = dataList;
        this.callback = callback;
    }

    /** {group, child} of an adapter position; child is -1 for the group's title row. */
    private int[] locate(int position) {
        int remaining = position;
        for (int group = 0; group < dataList.size(); group++) {
            if (remaining == 0) {
                return new int[]{group, -1};
            }
            remaining--;
            int childCount = children(group).size();
            if (remaining < childCount) {
                return new int[]{group, remaining};
            }
            remaining -= childCount;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    private List<ConfirmationSelectDataBean.DataBean> children(int group) {
        List<ConfirmationSelectDataBean.DataBean> children = dataList.get(group).getSelectDataBeans();
        return children == null ? Collections.emptyList() : children;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (dataList != null) {
            for (int group = 0; group < dataList.size(); group++) {
                count += 1 + children(group).size();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_GROUP) {
            return new GroupHolder(inflater.inflate(R.layout.item_select_database_group, parent, false));
        }
        return new ChildHolder(inflater.inflate(R.layout.item_select_database_child, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] location = locate(position);
        ConfirmationSelectDataBean group = dataList.get(location[0]);
        if (holder instanceof GroupHolder) {
            ((GroupHolder) holder).tvTitle.setText(group.getTitle());
            return;
        }
        ChildHolder childHolder = (ChildHolder) holder;
        ConfirmationSelectDataBean.DataBean child = children(location[0]).get(location[1]);
        childHolder.tvTitle.setText(child.getTitle());
        childHolder.tvTitle.setTextColor(ContextCompat.getColor(context,
                child.isSelected() ? R.color.color_3D7FFF : R.color.color_333333));
        childHolder.cbSelected.setChecked(child.isSelected());
        childHolder.itemView.setOnClickListener(v -> {
            int adapterPosition = childHolder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            int[] at = locate(adapterPosition);
            ConfirmationSelectDataBean.DataBean tapped = children(at[0]).get(at[1]);
            tapped.setSelected(!tapped.isSelected());
            notifyItemChanged(adapterPosition);
            if (callback != null) {
                callback.onItemClicked(tapped, at[0], at[1]);
            }
        });
    }

    static class GroupHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;

        GroupHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_select_group_title);
        }
    }

    static class ChildHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final CheckBox cbSelected;

        ChildHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_select_child_title);
            cbSelected = itemView.findViewById(R.id.cb_select_child);
        }
    }
}
