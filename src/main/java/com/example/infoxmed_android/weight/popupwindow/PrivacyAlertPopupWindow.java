package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;

import androidx.annotation.NonNull;

import com.example.infoxmed_android.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom popup with the privacy notice. It closes from its own control, and also from back press
 * and outside touch unless the builder turns those off.
 */
public class PrivacyAlertPopupWindow extends BottomPopupView {

    public PrivacyAlertPopupWindow(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_privacy_alert;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_popup_close).setOnClickListener(v -> dismiss());
    }
}
