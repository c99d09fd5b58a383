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

import java.util.ArrayList;
import java.util.List;

/**
 * 功能网格：每一项显示图标和名称，点击打开该项的链接。
 */
public class CommonFunctionsAdapter extends RecyclerView.Adapter<CommonFunctionsAdapter.ViewHolder> {

    protected final Context context;
    private final List<HomeCustomMenuBean.DataBean> list;
    // number is the most entries the grid shows (the first `number` entries); 0 or less shows all.
    private final int number;

    public CommonFunctionsAdapter(Context context, List<HomeCustomMenuBean.DataBean> list, int number) {
        this.context = context;
        this.list = list == null ? new ArrayList<>() : list;
        this.number = number;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_function_grid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeCustomMenuBean.DataBean bean = list.get(position);
        holder.mName.setText(bean.getName());
        String icon = TextUtils.isEmpty(bean.getIcon()) ? null : bean.getIcon();
        Glide.with(context)
                .load(icon)
                .placeholder(R.drawable.my_shape_function_icon)
                .error(R.drawable.my_shape_function_icon)
                .fallback(R.drawable.my_shape_function_icon)
                .into(holder.mIcon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bean.getLink())) {
                    JumpUtil.mNewJump(context, bean.getLink());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return number > 0 ? Math.min(number, list.size()) : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIcon;
        public TextView mName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.iv_function_icon);
            mName = itemView.findViewById(R.id.tv_function_name);
        }
    }
}
