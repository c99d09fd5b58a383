/*
 * Binds each menu item to a cell inflated from item_my_function_grid. The cell shows the item's
 * name and an icon loaded by Glide, and a tap passes the item's link to JumpUtil.mNewJump.
 * getItemCount caps how many leading entries of the list are shown.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.HomeCustomMenuBean;
import com.example.infoxmed_android.util.JumpUtil;

import java.util.List;

/**
 * 功能网格：每一项显示图标和名称，点击打开该项的链接。number 为最多显示的项数，0 或更小显示全部。
 */
public class CommonFunctionsAdapter extends RecyclerView.Adapter<CommonFunctionsAdapter.ViewHolder> {

    private final Context context;
    private final List<HomeCustomMenuBean.DataBean> list;
    private final int number;

    public CommonFunctionsAdapter(Context context, List<HomeCustomMenuBean.DataBean> list, int number) {
        this.context = context;
        // The list is kept by reference, not copied, so its owner must notify the adapter after
        // changing it.
        this.list = list;
        this.number = number;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_function_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeCustomMenuBean.DataBean bean = list.get(position);
        holder.mName.setText(bean.getName());
        Glide.with(context).load(bean.getIcon()).into(holder.mIcon);
        holder.itemView.setOnClickListener(v -> {
            // A null or empty link makes the tap do nothing.
            if (!TextUtils.isEmpty(bean.getLink())) {
                JumpUtil.mNewJump(context, bean.getLink());
            }
        });
    }

    @Override
    public int getItemCount() {
        // With number 8 and 12 items, the grid shows 8; with 5 items, it shows 5; number 0 shows
        // all 12. Positions past the cap are never bound.
        return number > 0 ? Math.min(number, list.size()) : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mIcon;
        final TextView mName;

        ViewHolder(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.iv_function_icon);
            mName = itemView.findViewById(R.id.tv_function_name);
        }
    }
}
