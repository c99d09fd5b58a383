package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;

import androidx.annotation.NonNull;

import com.example.infoxmed_android.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom popup for the charts of a piece of literature; it is given nothing but the context.
 */
public class ChartLiteraturePopupWindow extends BottomPopupView {

    public ChartLiteraturePopupWindow(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_chart_literature;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_popup_close).setOnClickListener(v -> dismiss());
    }
}
