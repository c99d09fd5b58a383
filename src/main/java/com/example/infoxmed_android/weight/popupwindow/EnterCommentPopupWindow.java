package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;

import androidx.annotation.NonNull;

import com.example.infoxmed_android.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom popup with the comment input (the builder may focus it); it is given nothing but the context.
 */
public class EnterCommentPopupWindow extends BottomPopupView {

    public EnterCommentPopupWindow(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_enter_comment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_popup_close).setOnClickListener(v -> dismiss());
    }
}
