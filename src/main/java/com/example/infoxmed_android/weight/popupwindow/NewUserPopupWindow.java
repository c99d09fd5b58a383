package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;

import androidx.annotation.NonNull;

import com.example.infoxmed_android.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom popup welcoming a new user. Its caller disables back press and outside touch, so it
 * closes only from its own close control.
 */
public class NewUserPopupWindow extends BottomPopupView {

    public NewUserPopupWindow(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_new_user;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_popup_close).setOnClickListener(v -> dismiss());
    }
}
