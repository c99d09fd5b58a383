/*
 * Rows use the layout id the caller passes, which must contain tv_title, tv_author, tv_journal and
 * tv_pdf. The journal line joins journal and publish time with two spaces.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.LiteratureBean;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

/**
 * 文献检索结果：标题、作者、期刊与发表时间，有全文时显示 PDF 标记。
 */
public class AiChatLiteratureReadingAdapter extends BaseAdapter<LiteratureBean.DataBean> {

    /**
     * @param data 首批数据，null 表示先空着（之后经 refreshAdapter 填入）
     */
    public AiChatLiteratureReadingAdapter(Context context, int layoutId, List<LiteratureBean.DataBean> data) {
        super(context, layoutId, false);
        refreshAdapter(data);
    }

    @Override
    public void bind(BaseViewHolder holder, LiteratureBean.DataBean item, int position) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_author, item.getAuthor());
        holder.setText(R.id.tv_journal, StringUtils.joinWith("  ", item.getJournal(), item.getPublishTime()));
        // The PDF mark shows only when the qiniuUrl field equals "1"; null or any other value
        // hides it.
        holder.setVisibility(R.id.tv_pdf, "1".equals(item.getQiniuUrl()));
    }
}
