/*
 * Shows the points-for-sharing layout in a bottom popup. The close button is the only control
 * wired up here.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.infoxmed_android.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom popup about points earned by sharing; it is given nothing but the context.
 */
public class IntegralSharePopupWindow extends BottomPopupView {

    public IntegralSharePopupWindow(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_integral_share;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Close dismisses the popup; other views in the layout get no click handling here.
        findViewById(R.id.tv_popup_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
