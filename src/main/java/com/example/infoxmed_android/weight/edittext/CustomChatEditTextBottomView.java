/*
 * Builds the input bar from its layout and handles only the send tap. mSendEnabled gates sending,
 * and setSendEnabled also restyles the send control.
 */
package com.example.infoxmed_android.weight.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.hjq.toast.ToastUtils;

/**
 * The chat input bar. Send hands the trimmed, non-empty text to the OnSendListener and clears the
 * field; while sending is disabled (an answer is pending) the text stays and a toast says why.
 */
public class CustomChatEditTextBottomView extends LinearLayout {

    public interface OnSendListener {
        void onSend(String text);
    }

    private final EditText mEditText;
    private final TextView mSendView;
    private OnSendListener mOnSendListener;
    private boolean mSendEnabled;

    public CustomChatEditTextBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(context, R.layout.layout_custom_chat_edit_text_bottom_view, this);
        mEditText = findViewById(R.id.et_chat_input);
        mSendView = findViewById(R.id.tv_chat_send);
        mSendView.setOnClickListener(v -> {
            String text = mEditText.getText().toString().trim();
            // Checked before the enabled flag, so empty text or a missing listener never shows the
            // toast and the text stays.
            if (text.isEmpty() || mOnSendListener == null) {
                return;
            }
            if (!mSendEnabled) {
                ToastUtils.show("请等待当前回答完成后再发送");
                return;
            }
            // The field is cleared before onSend is called, so the listener already sees an empty
            // field while it handles the text.
            mEditText.setText("");
            mOnSendListener.onSend(text);
        });
        // Starts enabled, which also applies the enabled colors at construction.
        setSendEnabled(true);
    }

    public EditText getEditText() {
        return mEditText;
    }

    public void setOnSendListener(OnSendListener listener) {
        mOnSendListener = listener;
    }

    public void setSendEnabled(boolean enabled) {
        // Only gates the send tap; typing stays possible while sending is disabled. The background
        // is rebuilt on each call with an 18 dp corner radius.
        mSendEnabled = enabled;
        mSendView.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(18), enabled ? 0xFF3D7FFF : 0xFFE5E6EB));
        mSendView.setTextColor(enabled ? 0xFFFFFFFF : 0xFF6B7280);
    }
}
