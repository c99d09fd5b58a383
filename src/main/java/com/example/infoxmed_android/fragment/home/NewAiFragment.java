/*
 * Holds the chat as TextView bubbles built in code inside a LinearLayout within a
 * NestedScrollView. sendQuestion disables sending, adds the question and a placeholder, and asks
 * through AiChatAskManager. The presenter calls back on the main thread, and if the generation
 * still matches, onAnswer or showAnswer replaces the placeholder and re-enables sending. mSId, the
 * evidence list and mIsCanSend last across questions until setNewChat resets them.
 */
package com.example.infoxmed_android.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.home.ai.AiChatAnswerBean;
import com.example.infoxmed_android.bean.home.ai.EvidenceCorroborationBean;
import com.example.infoxmed_android.manager.chat.AiChatAskManager;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.edittext.CustomChatEditTextBottomView;
import com.yf.module_data.event.EventMessageBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The evidence assistant's chat: each question goes to the backend (with the sId when there is one),
 * the answer is shown and its evidence kept, and EventMessageBean(1099) tells the host once evidence
 * is held. One question may be pending at a time.
 */
public class NewAiFragment extends Fragment {

    /**
     * Starts from the "sId" argument and is replaced by any non-empty conversationId in an answer,
     * so follow-up questions stay in the same conversation.
     */
    private String mSId;
    /**
     * Kept apart from the input view so onCreateView can restore the state onto a newly inflated
     * view.
     */
    private boolean mIsCanSend = true;
    /** Bumped by setNewChat, so the answer to an abandoned question is dropped. */
    private int mChatGeneration;
    /**
     * Deduplicated by id across every answer of the current chat, and
     * getEvidenceCorroborationBeanList hands out this same list.
     */
    private final List<EvidenceCorroborationBean> mEvidenceCorroborationBeanList = new ArrayList<>();
    private NestedScrollView mScrollView;
    private LinearLayout mMessages;
    private CustomChatEditTextBottomView mInputView;
    /**
     * The placeholder bubble for the pending question; showAnswer removes it before adding the
     * reply.
     */
    private TextView mPendingView;

    public static NewAiFragment newInstance(String sId) {
        NewAiFragment fragment = new NewAiFragment();
        Bundle args = new Bundle();
        args.putString("sId", sId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, so recreating the view does not overwrite an id learned from an
        // answer.
        mSId = requireArguments().getString("sId");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_ai, container, false);
        mScrollView = view.findViewById(R.id.sv_chat);
        mMessages = view.findViewById(R.id.ll_chat);
        mInputView = view.findViewById(R.id.custom_chat_edit_text);
        mInputView.setOnSendListener(this::sendQuestion);
        setCanSend(mIsCanSend);
        return view;
    }

    private void sendQuestion(String question) {
        setCanSend(false);
        addMessage(question, true);
        mPendingView = addMessage("正在检索证据并生成回答…", false);
        // Captured before the request so the callbacks can tell whether setNewChat ran meanwhile;
        // for example, a question asked at generation 3 that is answered after a new chat
        // (generation 4) is ignored.
        int generation = mChatGeneration;
        AiChatAskManager.ask(new MyPresenterImpl(new MyView() {
            @Override
            public void success(Object data) {
                if (generation == mChatGeneration) {
                    onAnswer(((AiChatAnswerBean) data).getData());
                }
            }

            @Override
            public void error(String message) {
                if (generation == mChatGeneration) {
                    showAnswer("回答失败：" + message);
                }
            }
        }), question, mSId, 0);
    }

    private void onAnswer(AiChatAnswerBean.DataBean answer) {
        if (answer == null) {
            showAnswer("回答失败：答复为空");
            return;
        }
        // An empty conversationId keeps the current id instead of clearing it.
        if (!TextUtils.isEmpty(answer.getConversationId())) {
            mSId = answer.getConversationId();
        }
        showAnswer(answer.getAnswer());
        if (answer.getEvidence() != null) {
            for (EvidenceCorroborationBean item : answer.getEvidence()) {
                // Held ids {a, b} and answer evidence [b, c] leave {a, b, c}.
                if (!isHeld(item.getId())) {
                    mEvidenceCorroborationBeanList.add(item);
                }
            }
        }
        if (!mEvidenceCorroborationBeanList.isEmpty()) {
            // Posted after every answer while any evidence is held, not only when new items
            // arrived.
            EventBus.getDefault().post(new EventMessageBean(1099));
        }
    }

    private boolean isHeld(String id) {
        for (EvidenceCorroborationBean held : mEvidenceCorroborationBeanList) {
            // Calls equals on the held id, so each held item is expected to carry a non-null id.
            if (held.getId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    private void showAnswer(String text) {
        mMessages.removeView(mPendingView);
        addMessage(text, false);
        setCanSend(true);
    }

    /** A bubble: questions blue on the right, answers white on the left. */
    private TextView addMessage(String text, boolean isQuestion) {
        // 10 dp in pixels serves as the padding, the corner radius and the unit for the margins.
        int padding = ConvertUtils.dp2px(10);
        TextView message = new TextView(mMessages.getContext());
        message.setText(text);
        message.setTextSize(15);
        message.setPadding(padding, padding, padding, padding);
        message.setTextColor(isQuestion ? 0xFFFFFFFF : 0xFF121826);
        message.setBackground(ShapeUtils.createRoundRect(padding, isQuestion ? 0xFF3D7FFF : 0xFFFFFFFF));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = isQuestion ? Gravity.END : Gravity.START;
        // The far side gets five paddings (50 dp) of margin, left of a question and right of an
        // answer, which keeps a gap opposite each bubble.
        params.setMargins(isQuestion ? padding * 5 : padding, padding, isQuestion ? padding : padding * 5, 0);
        mMessages.addView(message, params);
        // Posted so the scroll runs after the new bubble has been laid out.
        mScrollView.post(() -> mScrollView.fullScroll(View.FOCUS_DOWN));
        return message;
    }

    private void setCanSend(boolean canSend) {
        mIsCanSend = canSend;
        mInputView.setSendEnabled(canSend);
    }

    /** Starts over: empties the chat and the evidence, forgets the conversation and any pending answer. */
    public void setNewChat() {
        // Any answer captured under the old value is now dropped by the generation checks.
        mChatGeneration++;
        mSId = null;
        mEvidenceCorroborationBeanList.clear();
        mMessages.removeAllViews();
        // Re-enables sending even if a question was pending, because that answer will be ignored.
        setCanSend(true);
    }

    public List<EvidenceCorroborationBean> getEvidenceCorroborationBeanList() {
        return mEvidenceCorroborationBeanList;
    }

    /** False while an answer is pending. */
    public boolean getIsCanSend() {
        return mIsCanSend;
    }
}
