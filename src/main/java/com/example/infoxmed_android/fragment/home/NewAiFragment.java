package com.example.infoxmed_android.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.home.ai.AiChatAnswerBean;
import com.example.infoxmed_android.bean.home.ai.EvidenceCorroborationBean;
import com.example.infoxmed_android.manager.chat.AiChatAskManager;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.edittext.CustomChatEditTextBottomView;
import com.yf.module_data.event.EventMessageBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The evidence assistant's chat. Each question goes to the backend (with the conversation's sId
 * when there is one); the answer is shown and its evidence kept. Once evidence is held,
 * EventMessageBean(1099) tells the host. Only one question may be pending at a time.
 */
public class NewAiFragment extends Fragment {

    private static final String ARG_SID = "sId";
    private static final int SUCCESS_CODE = 200;

    private static final int TYPE_QUESTION = 0;
    private static final int TYPE_ANSWER = 1;
    private static final int TYPE_PENDING = 2;
    private static final int TYPE_ERROR = 3;

    private String mSId;
    private boolean mIsCanSend = true;
    /** Bumped by setNewChat and onDestroy, so an answer to an abandoned question is dropped. */
    private int mChatGeneration = 0;

    private final List<ChatItem> mChatItems = new ArrayList<>();
    private final List<EvidenceCorroborationBean> mEvidenceCorroborationBeanList = new ArrayList<>();

    private RecyclerView mRecyclerView;
    private TextView mTvEmptyHint;
    private CustomChatEditTextBottomView mInputView;
    private ChatAdapter mAdapter;

    public static NewAiFragment newInstance(String sId) {
        NewAiFragment fragment = new NewAiFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SID, sId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSId = getArguments().getString(ARG_SID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_ai, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.rv_chat);
        mTvEmptyHint = view.findViewById(R.id.tv_empty_hint);
        mInputView = view.findViewById(R.id.custom_chat_edit_text);

        mAdapter = new ChatAdapter(mChatItems);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.setAdapter(mAdapter);

        mInputView.setSendEnabled(mIsCanSend);
        mInputView.setOnSendListener(this::sendQuestion);
        refreshChat();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRecyclerView = null;
        mTvEmptyHint = null;
        mInputView = null;
        mAdapter = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mChatGeneration++;
    }

    private void sendQuestion(String question) {
        if (!mIsCanSend) {
            Toast.makeText(requireContext(), "请等待当前回答完成后再发送", Toast.LENGTH_SHORT).show();
            return;
        }
        setCanSend(false);
        mChatItems.add(new ChatItem(TYPE_QUESTION, question));
        mChatItems.add(new ChatItem(TYPE_PENDING, "正在检索证据并生成回答…"));
        refreshChat();

        final int generation = mChatGeneration;
        MyPresenterImpl presenter = new MyPresenterImpl(new MyView() {
            @Override
            public void success(Object data) {
                if (generation == mChatGeneration) {
                    onAnswer(data);
                }
            }

            @Override
            public void error(String throwable) {
                if (generation == mChatGeneration) {
                    onAnswerError(throwable);
                }
            }
        });
        AiChatAskManager.ask(presenter, question, mSId, 0);
    }

    private void onAnswer(Object data) {
        if (!(data instanceof AiChatAnswerBean)) {
            onAnswerError(null);
            return;
        }
        AiChatAnswerBean bean = (AiChatAnswerBean) data;
        if (bean.getCode() != SUCCESS_CODE || bean.getData() == null) {
            onAnswerError(bean.getMsg());
            return;
        }
        AiChatAnswerBean.DataBean answer = bean.getData();
        if (!TextUtils.isEmpty(answer.getConversationId())) {
            // Follow-up questions continue the same conversation.
            mSId = answer.getConversationId();
        }
        removePendingItem();
        mChatItems.add(new ChatItem(TYPE_ANSWER,
                TextUtils.isEmpty(answer.getAnswer()) ? "暂无回答" : answer.getAnswer()));
        addEvidence(answer.getEvidence());
        setCanSend(true);
        refreshChat();
        if (!mEvidenceCorroborationBeanList.isEmpty()) {
            EventBus.getDefault().post(new EventMessageBean(1099));
        }
    }

    private void onAnswerError(String message) {
        removePendingItem();
        mChatItems.add(new ChatItem(TYPE_ERROR,
                "回答失败：" + (TextUtils.isEmpty(message) ? "请稍后重试" : message)));
        setCanSend(true);
        refreshChat();
    }

    /** Adds the answer's evidence, skipping documents already held. */
    private void addEvidence(List<EvidenceCorroborationBean> evidence) {
        if (evidence == null) {
            return;
        }
        Set<String> heldIds = new HashSet<>();
        for (EvidenceCorroborationBean held : mEvidenceCorroborationBeanList) {
            heldIds.add(held.getId());
        }
        for (EvidenceCorroborationBean item : evidence) {
            if (item != null && heldIds.add(item.getId())) {
                mEvidenceCorroborationBeanList.add(item);
            }
        }
    }

    private void removePendingItem() {
        for (int i = mChatItems.size() - 1; i >= 0; i--) {
            if (mChatItems.get(i).type == TYPE_PENDING) {
                mChatItems.remove(i);
            }
        }
    }

    private void setCanSend(boolean canSend) {
        mIsCanSend = canSend;
        if (mInputView != null) {
            mInputView.setSendEnabled(canSend);
        }
    }

    private void refreshChat() {
        if (mAdapter == null) {
            return;
        }
        mAdapter.notifyDataSetChanged();
        mTvEmptyHint.setVisibility(mChatItems.isEmpty() ? View.VISIBLE : View.GONE);
        if (!mChatItems.isEmpty()) {
            mRecyclerView.scrollToPosition(mChatItems.size() - 1);
        }
    }

    /**
     * Starts over: empties the chat and the evidence, forgets the conversation and any pending
     * answer, and allows sending again.
     */
    public void setNewChat() {
        mChatGeneration++;
        mSId = null;
        mChatItems.clear();
        mEvidenceCorroborationBeanList.clear();
        setCanSend(true);
        refreshChat();
    }

    public List<EvidenceCorroborationBean> getEvidenceCorroborationBeanList() {
        return mEvidenceCorroborationBeanList;
    }

    /** False while an answer is pending. */
    public boolean getIsCanSend() {
        return mIsCanSend;
    }

    private static class ChatItem {
        final int type;
        final String text;

        ChatItem(int type, String text) {
            this.type = type;
            this.text = text;
        }
    }

    private static class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.Holder> {
        private final List<ChatItem> items;

        ChatAdapter(List<ChatItem> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_ai_chat_message, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ChatItem item = items.get(position);
            holder.tvMessage.setText(item.text);
            int background;
            int textColor;
            switch (item.type) {
                case TYPE_QUESTION:
                    background = R.drawable.bg_chat_question;
                    textColor = R.color.color_FFFFFF;
                    break;
                case TYPE_ERROR:
                    background = R.drawable.bg_chat_error;
                    textColor = R.color.evidence_error_text;
                    break;
                case TYPE_PENDING:
                    background = R.drawable.bg_chat_pending;
                    textColor = R.color.evidence_pending_text;
                    break;
                default:
                    background = R.drawable.bg_chat_answer;
                    textColor = R.color.color_121826;
                    break;
            }
            holder.row.setGravity(item.type == TYPE_QUESTION ? Gravity.END : Gravity.START);
            holder.tvMessage.setBackgroundResource(background);
            holder.tvMessage.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), textColor));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final LinearLayout row;
            final TextView tvMessage;

            Holder(@NonNull View itemView) {
                super(itemView);
                row = (LinearLayout) itemView;
                tvMessage = itemView.findViewById(R.id.tv_message);
            }
        }
    }
}
