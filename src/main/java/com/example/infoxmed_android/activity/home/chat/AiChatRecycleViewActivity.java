/*
 * Runs one chat thread with an AI function. Each sent question becomes a new row with a null
 * answer, sending is switched off, and AiChatAskManager.ask sends the question through the
 * presenter with the current conversation id and the functionId extra. The presenter's reply
 * arrives at success or error, and both go to answer(). answer() fills the last row, switches
 * sending back on and scrolls down. Because it writes into the last row, it relies on no further
 * question having been added while one is awaited.
 */
package com.example.infoxmed_android.activity.home.chat;

import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.home.ai.AiChatAnswerBean;
import com.example.infoxmed_android.databinding.ActivityRecycleviewChatBinding;
import com.example.infoxmed_android.manager.chat.AiChatAskManager;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;

import java.util.Collections;

/**
 * Chat with one AI function (agent). Extras: "functionId", "title", "isShowKeyboard" (focus the
 * input and show the keyboard on open). The next question can be sent once the answer is in.
 */
public class AiChatRecycleViewActivity extends BaseActivity implements MyView {

    /**
     * Constructed with this activity as its MyView, which receives the replies through success and
     * error.
     */
    private final MyPresenterImpl presenter = new MyPresenterImpl(this);
    private ActivityRecycleviewChatBinding binding;
    /** Rows {question, answer}; the answer is null while it is awaited. */
    private BaseAdapter<String[]> adapter;
    /** The conversation the first answer opened; later questions continue it. */
    private String conversationId;

    @Override
    public int intiLayout() {
        return R.layout.activity_recycleview_chat;
    }

    @Override
    public void initView() {
        // Binds to the first child of the content frame, the view tree already set from
        // intiLayout's layout, rather than inflating a second copy.
        binding = ActivityRecycleviewChatBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        String title = getIntent().getStringExtra("title");
        binding.titleText.setText(title == null ? getString(R.string.ai_menus_chat_default_title) : title);
        binding.titleLeftIco.setOnClickListener(v -> finish());
        adapter = new BaseAdapter<String[]>(this, R.layout.item_ai_chat_question_answer, false) {
            @Override
            public void bind(BaseViewHolder holder, String[] row, int position) {
                holder.setText(R.id.tv_chat_question, row[0]);
                holder.setText(R.id.tv_chat_answer, row[1] == null ? getString(R.string.ai_menus_chat_thinking) : row[1]);
            }
        };
        binding.recyclerviewChat.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerviewChat.setAdapter(adapter);
        binding.customAiEditTextView.setOnSendListener(question -> {
            adapter.refreshAdapter(Collections.singletonList(new String[]{question, null}), false);
            // Sending stays off until success or error calls answer(), which keeps the pending row
            // as the last one.
            binding.customAiEditTextView.setSendEnabled(false);
            scrollToBottom();
            // conversationId is still null for the first question; functionId is 0 when the extra
            // is absent.
            AiChatAskManager.ask(presenter, question, conversationId, getIntent().getIntExtra("functionId", 0));
        });
        if (getIntent().getBooleanExtra("isShowKeyboard", false)) {
            binding.customAiEditTextView.getEditText().requestFocus();
            // Asks the window to show the soft keyboard for the focused input as the screen opens.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void success(Object data) {
        AiChatAnswerBean.DataBean answer = ((AiChatAnswerBean) data).getData();
        // Each reply overwrites conversationId, so the next question goes out with the latest
        // conversation.
        conversationId = answer.getConversationId();
        answer(answer.getAnswer());
    }

    @Override
    public void error(String errorMsg) {
        // A failure also fills the pending row, here with the error text, so sending is switched
        // back on and the thread doesn't stall.
        answer(getString(R.string.ai_menus_chat_failed, errorMsg));
    }

    private void answer(String text) {
        int last = adapter.getItemCount() - 1;
        adapter.getData().get(last)[1] = text;
        adapter.notifyItemChanged(last);
        binding.customAiEditTextView.setSendEnabled(true);
        scrollToBottom();
    }

    private void scrollToBottom() {
        // Posting defers the scroll until after layout, so getBottom already includes the row just
        // added or changed.
        binding.nestedScrollView.post(() -> binding.nestedScrollView.smoothScrollTo(0, binding.recyclerviewChat.getBottom()));
    }
}
