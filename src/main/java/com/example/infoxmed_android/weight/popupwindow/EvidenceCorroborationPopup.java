package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.home.ai.EvidenceCorroborationBean;
import com.example.infoxmed_android.util.IntentUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the evidence behind the assistant's answers (title and source); a tap opens the
 * document. When an answer is still pending (isCanSend false) a line says the list may grow.
 */
public class EvidenceCorroborationPopup extends BottomPopupView {

    private final List<EvidenceCorroborationBean> mList = new ArrayList<>();
    private final boolean mIsCanSend;

    public EvidenceCorroborationPopup(@NonNull Context context, List<EvidenceCorroborationBean> list, boolean isCanSend) {
        super(context);
        // A copy, so a new chat started behind the popup does not empty it while it is shown.
        if (list != null) {
            mList.addAll(list);
        }
        mIsCanSend = isCanSend;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_evidence_corroboration;
    }

    @Override
    protected int getMaxHeight() {
        return (int) (ScreenUtils.getScreenHeight() * 0.7f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_evidence_title);
        TextView tvPending = findViewById(R.id.tv_evidence_pending);
        TextView tvEmpty = findViewById(R.id.tv_evidence_empty);
        TextView tvClose = findViewById(R.id.tv_evidence_close);
        RecyclerView recyclerView = findViewById(R.id.rv_evidence);

        tvTitle.setText("循证证据（" + mList.size() + "）");
        tvPending.setVisibility(mIsCanSend ? View.GONE : View.VISIBLE);
        tvEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        tvClose.setOnClickListener(v -> dismiss());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(new EvidenceAdapter());
    }

    private void openDocument(EvidenceCorroborationBean bean) {
        dismiss();
        IntentUtils.getIntents().toDocumentDetailsActivity(getContext(), bean.getId(), null);
    }

    private class EvidenceAdapter extends RecyclerView.Adapter<EvidenceAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_evidence_corroboration, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            EvidenceCorroborationBean bean = mList.get(position);
            holder.tvTitle.setText(bean.getTitle());
            holder.tvSource.setText(bean.getSource());
            holder.tvSource.setVisibility(TextUtils.isEmpty(bean.getSource()) ? View.GONE : View.VISIBLE);
            holder.itemView.setOnClickListener(v -> openDocument(bean));
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView tvTitle;
            final TextView tvSource;

            Holder(@NonNull View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_evidence_item_title);
                tvSource = itemView.findViewById(R.id.tv_evidence_item_source);
            }
        }
    }
}
