/*
 * Builds each group's check boxes on every bind instead of using a nested list. The row layout
 * keeps its title as child 0, and everything after it is removed and recreated from the group's
 * entries. Each box starts from its entry's selected flag. A tap writes the box's new state into
 * the bean before the callback runs, so a rebind shows the data list's state.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.home.ConfirmationSelectDataBean;

import java.util.List;

/**
 * One row per group: its title, then a check box per entry. A tap toggles the entry's selected
 * flag, then calls back with the entry and its group/child position.
 */
public class ConfirmationSelectDataBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnChildItemClickCallback {
        void onItemClicked(ConfirmationSelectDataBean.DataBean dataBean, int groupPosition, int childPosition);
    }

    private final Context context;
    private final List<ConfirmationSelectDataBean> dataList;
    private final OnChildItemClickCallback callback;

    public ConfirmationSelectDataBaseAdapter(Context context, List<ConfirmationSelectDataBean> dataList, OnChildItemClickCallback callback) {
        this.context = context;
        this.dataList = dataList;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the
        // views are looked up at bind time.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_database_group, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int groupPosition) {
        LinearLayout group = (LinearLayout) holder.itemView;
        ((TextView) group.findViewById(R.id.tv_select_group_title)).setText(dataList.get(groupPosition).getTitle());
        // Removes everything but the title, which must be the layout's first child; the boxes
        // removed here come from an earlier bind of this recycled row.
        group.removeViews(1, group.getChildCount() - 1);
        List<ConfirmationSelectDataBean.DataBean> children = dataList.get(groupPosition).getSelectDataBeans();
        for (int i = 0; i < children.size(); i++) {
            ConfirmationSelectDataBean.DataBean child = children.get(i);
            CheckBox box = new CheckBox(context);
            box.setText(child.getTitle());
            box.setChecked(child.isSelected());
            // Copies i into an effectively final local so the click lambda can capture it.
            int childPosition = i;
            box.setOnClickListener(v -> {
                child.setSelected(box.isChecked());
                callback.onItemClicked(child, groupPosition, childPosition);
            });
            group.addView(box);
        }
    }
}
