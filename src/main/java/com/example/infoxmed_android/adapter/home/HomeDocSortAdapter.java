/*
 * The adapter holds the selected index itself: the constructor picks it from the given field, and
 * setSelePosition moves it and rebinds every row. A tap only reports its position to the listener,
 * so the caller decides whether to call setSelePosition.
 */
package com.example.infoxmed_android.adapter.home;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.util.shape.ShapeUtils;

import java.util.List;

/**
 * 检索字段（全部、标题、作者……）横向选择条：选中的一项高亮，点击交给 onListener。
 */
public class HomeDocSortAdapter extends BaseAdapter<String> {

    private int selePosition;
    private onListener listener;

    /**
     * @param selected 当前字段；空或未知时选中第一项（全部）
     */
    public HomeDocSortAdapter(Context context, List<String> list, String selected) {
        super(context, R.layout.item_home_doc_sort, false);
        refreshAdapter(list);
        // indexOf gives -1 for null or unknown values, which max lifts to 0. For example, "作者" in
        // [全部, 标题, 作者] selects 2, while "x" selects 0.
        selePosition = Math.max(list.indexOf(selected), 0);
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public void setSelePosition(int position) {
        selePosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void bind(BaseViewHolder holder, String item, int position) {
        boolean selected = position == selePosition;
        TextView textView = (TextView) holder.itemView;
        textView.setText(item);
        textView.setTextColor(context.getColor(selected ? R.color.color_FFFFFF : R.color.color_333333));
        textView.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(14),
                context.getColor(selected ? R.color.color_3D7FFF : R.color.color_FFFFFF)));
        textView.setOnClickListener(v -> {
            // The position is read at tap time because the bound one can be stale; NO_POSITION
            // (-1), returned while the row is being removed, is ignored.
            int at = holder.getBindingAdapterPosition();
            if (listener != null && at >= 0) {
                listener.OnListener(at);
            }
        });
    }

    public interface onListener {
        void OnListener(int position);
    }
}
