package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;

import androidx.annotation.NonNull;

import com.example.infoxmed_android.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom popup shown on a long press of a comment; it is given nothing but the context.
 */
public class CommentActionPopupWindow extends BottomPopupView {

    public CommentActionPopupWindow(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_comment_action;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_popup_close).setOnClickListener(v -> dismiss());
    }
}
