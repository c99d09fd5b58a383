package com.example.infoxmed_android.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.my.MyFragmentBean;

/**
 * "我的"页头部的会员条：显示用户是否已开通会员。
 */
public class MyOpenMembershVipView extends LinearLayout {

    private final TextView mTvState;

    public MyOpenMembershVipView(Context context) {
        this(context, null);
    }

    public MyOpenMembershVipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyOpenMembershVipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mTvState = new TextView(context);
        mTvState.setTextSize(14);
        addView(mTvState, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        showState(false);
    }

    public void setData(MyFragmentBean data) {
        showState(data != null && data.isVip());
    }

    private void showState(boolean vip) {
        mTvState.setText(vip ? getContext().getString(R.string.my_vip_opened) : getContext().getString(R.string.my_vip_open));
        mTvState.setTextColor(ContextCompat.getColor(getContext(), vip ? R.color.my_member_opened_text : R.color.my_member_open_text));
    }
}
