package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.LiteratureBean;

import java.util.List;

/**
 * 文献检索结果列表：标题、作者、期刊与发表时间，有全文时显示 PDF 标记。
 */
public class AiChatLiteratureReadingAdapter extends BaseAdapter<LiteratureBean.DataBean> {

    /**
     * @param data first rows, or null to start empty (rows then come through refreshAdapter)
     */
    public AiChatLiteratureReadingAdapter(Context context, int layoutId, List<LiteratureBean.DataBean> data) {
        super(context, layoutId, false);
        if (data != null) {
            refreshAdapter(data);
        }
    }

    @Override
    public void bind(BaseViewHolder holder, LiteratureBean.DataBean item, int position) {
        if (item == null) {
            return;
        }
        holder.setText(R.id.tv_title, item.getTitle() == null ? "" : item.getTitle());
        holder.setText(R.id.tv_author, item.getAuthor() == null ? "" : item.getAuthor());

        StringBuilder source = new StringBuilder();
        if (item.getJournal() != null) {
            source.append(item.getJournal());
        }
        if (item.getPublishTime() != null && !item.getPublishTime().isEmpty()) {
            if (source.length() > 0) {
                source.append("  ");
            }
            source.append(item.getPublishTime());
        }
        holder.setText(R.id.tv_journal, source);
        holder.setVisibility(R.id.tv_author, item.getAuthor() != null && !item.getAuthor().isEmpty());
        holder.setVisibility(R.id.tv_pdf, "1".equals(item.getQiniuUrl()));
    }
}
