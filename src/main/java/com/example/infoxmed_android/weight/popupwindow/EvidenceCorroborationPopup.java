/*
 * Shows the evidence list in a bottom popup. The constructor keeps a copy of the list and the
 * pending flag. onCreate fills in the title count, shows or hides the pending line and binds one
 * item per row; tapping a row closes the popup and opens that document's details.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.home.ai.EvidenceCorroborationBean;
import com.example.infoxmed_android.util.IntentUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the evidence behind the assistant's answers (title and source); a tap opens the document.
 * While an answer is still pending (isCanSend false) a line says the list may still grow.
 */
public class EvidenceCorroborationPopup extends BottomPopupView {

    private final List<EvidenceCorroborationBean> mList;
    private final boolean mIsCanSend;

    /**
     * list must not be null, since the copy is taken from it.
     */
    public EvidenceCorroborationPopup(@NonNull Context context, List<EvidenceCorroborationBean> list, boolean isCanSend) {
        super(context);
        // A copy, so a new chat started behind the popup does not empty it while it is shown.
        mList = new ArrayList<>(list);
        mIsCanSend = isCanSend;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_evidence_corroboration;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 70% of the screen height; for example, 2000 px gives 1400 px. Integer
        // division rounds down.
        return ScreenUtils.getScreenHeight() * 7 / 10;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_evidence_title)).setText("循证证据（" + mList.size() + "）");
        findViewById(R.id.tv_evidence_pending).setVisibility(mIsCanSend ? GONE : VISIBLE);
        BaseAdapter<EvidenceCorroborationBean> adapter = new BaseAdapter<EvidenceCorroborationBean>(getContext(), R.layout.item_evidence_corroboration, false) {
            @Override
            public void bind(BaseViewHolder holder, EvidenceCorroborationBean item, int position) {
                holder.setText(R.id.tv_evidence_item_title, item.getTitle());
                holder.setText(R.id.tv_evidence_item_source, item.getSource());
                holder.itemView.setOnClickListener(v -> {
                    // Closes the popup before opening the document, passing only the item's id and
                    // no extra bundle.
                    dismiss();
                    IntentUtils.getIntents().toDocumentDetailsActivity(getContext(), item.getId(), null);
                });
            }
        };
        RecyclerView recyclerView = findViewById(R.id.rv_evidence);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Rows are supplied after the adapter is attached to the list.
        adapter.refreshAdapter(mList);
    }
}
