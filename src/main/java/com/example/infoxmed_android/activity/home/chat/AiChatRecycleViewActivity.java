package com.example.infoxmed_android.activity.home.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.AiChatQuestionAnswerAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.home.ai.AiChatAnswerBean;
import com.example.infoxmed_android.databinding.ActivityRecycleviewChatBinding;
import com.example.infoxmed_android.manager.chat.AiChatAskManager;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.hjq.toast.ToastUtils;

/**
 * Chat with one AI function (agent). Extras: "functionId" (the agent), "title" (shown in the
 * title bar), "isShowKeyboard" (focus the input and show the keyboard on open). One question at a
 * time: the next can be sent once the answer (or its failure) is in.
 */
public class AiChatRecycleViewActivity extends BaseActivity implements MyView {

    private ActivityRecycleviewChatBinding binding;
    private AiChatQuestionAnswerAdapter adapter;
    private final MyPresenterImpl presenter = new MyPresenterImpl(this);
    private int functionId;
    /** The conversation the backend opened for the first answer; later questions continue it. */
    private String conversationId;
    /** Row of the question waiting for its answer, or -1. */
    private int pendingPosition = -1;

    @Override
    public int intiLayout() {
        return R.layout.activity_recycleview_chat;
    }

    @Override
    public void initView() {
        binding = ActivityRecycleviewChatBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        functionId = getIntent().getIntExtra("functionId", 0);
        String title = getIntent().getStringExtra("title");
        binding.titleText.setText(TextUtils.isEmpty(title) ? getString(R.string.ai_menus_chat_default_title) : title);
        binding.titleLeftIco.setOnClickListener(v -> finish());

        adapter = new AiChatQuestionAnswerAdapter(this);
        binding.recyclerviewChat.setLayoutManager(new LinearLayoutManager(this));
        // The list scrolls inside nestedScrollView.
        binding.recyclerviewChat.setNestedScrollingEnabled(false);
        binding.recyclerviewChat.setAdapter(adapter);

        binding.customAiEditTextView.setOnSendListener(this::ask);

        if (getIntent().getBooleanExtra("isShowKeyboard", false)) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            EditText editText = binding.customAiEditTextView.getEditText();
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            editText.post(() -> {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            });
        }
    }

    @Override
    public void initData() {
    }

    private void ask(String question) {
        if (pendingPosition >= 0) {
            ToastUtils.show(getString(R.string.ai_menus_chat_wait_answer));
            return;
        }
        pendingPosition = adapter.addQuestion(question);
        binding.customAiEditTextView.setSendEnabled(false);
        scrollToBottom();
        AiChatAskManager.ask(presenter, question, conversationId, functionId);
    }

    @Override
    public void success(Object data) {
        if (!(data instanceof AiChatAnswerBean) || pendingPosition < 0) {
            return;
        }
        AiChatAnswerBean bean = (AiChatAnswerBean) data;
        AiChatAnswerBean.DataBean answer = bean.getData();
        if (bean.getCode() != 200 || answer == null) {
            finishPending(true, TextUtils.isEmpty(bean.getMsg()) ? getString(R.string.ai_menus_chat_failed) : bean.getMsg());
            return;
        }
        if (!TextUtils.isEmpty(answer.getConversationId())) {
            conversationId = answer.getConversationId();
        }
        String text = answer.getAnswer();
        finishPending(false, TextUtils.isEmpty(text) ? getString(R.string.ai_menus_chat_no_answer) : text);
    }

    @Override
    public void error(String errorMsg) {
        if (pendingPosition < 0) {
            return;
        }
        finishPending(true, getString(R.string.ai_menus_chat_failed) + (TextUtils.isEmpty(errorMsg) ? "" : "：" + errorMsg));
    }

    private void finishPending(boolean failed, String text) {
        if (failed) {
            adapter.setFailed(pendingPosition, text);
        } else {
            adapter.setAnswer(pendingPosition, text);
        }
        pendingPosition = -1;
        binding.customAiEditTextView.setSendEnabled(true);
        scrollToBottom();
    }

    private void scrollToBottom() {
        binding.nestedScrollView.post(() ->
                binding.nestedScrollView.smoothScrollTo(0, binding.recyclerviewChat.getBottom()));
    }
}
