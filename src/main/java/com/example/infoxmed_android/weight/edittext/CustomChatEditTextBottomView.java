package com.example.infoxmed_android.weight.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.example.infoxmed_android.R;

/**
 * The chat input bar: an EditText and a send control. A tap on send (or the keyboard's send
 * action) hands the trimmed, non-empty text to the {@link OnSendListener} and clears the field.
 * While sending is disabled (an answer is pending) the text is kept and a toast says why.
 */
public class CustomChatEditTextBottomView extends LinearLayout {

    public interface OnSendListener {
        void onSend(String text);
    }

    private EditText mEditText;
    private TextView mSendView;
    private OnSendListener mOnSendListener;
    private boolean mSendEnabled = true;

    public CustomChatEditTextBottomView(Context context) {
        this(context, null);
    }

    public CustomChatEditTextBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomChatEditTextBottomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_custom_chat_edit_text_bottom_view, this, true);
        mEditText = findViewById(R.id.et_chat_input);
        mSendView = findViewById(R.id.tv_chat_send);

        mSendView.setOnClickListener(v -> trySend());
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                trySend();
                return true;
            }
            return false;
        });
        showSendState();
    }

    private void trySend() {
        String text = mEditText.getText() == null ? "" : mEditText.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        if (!mSendEnabled) {
            Toast.makeText(getContext(), "请等待当前回答完成后再发送", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mOnSendListener == null) {
            return;
        }
        mEditText.setText("");
        mOnSendListener.onSend(text);
    }

    private void showSendState() {
        mSendView.setBackgroundResource(mSendEnabled
                ? R.drawable.bg_chat_bottom_send_enabled
                : R.drawable.bg_chat_bottom_send_disabled);
        mSendView.setTextColor(ContextCompat.getColor(getContext(), mSendEnabled
                ? R.color.color_FFFFFF
                : R.color.evidence_send_disabled_text));
    }

    public EditText getEditText() {
        return mEditText;
    }

    public void setOnSendListener(OnSendListener listener) {
        mOnSendListener = listener;
    }

    public void setSendEnabled(boolean enabled) {
        mSendEnabled = enabled;
        showSendState();
    }
}
