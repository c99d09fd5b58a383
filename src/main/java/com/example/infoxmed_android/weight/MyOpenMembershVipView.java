/*
 * A text view whose text and color follow one member flag.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.my.MyFragmentBean;

/**
 * "我的"页头部的会员条：显示用户是否已开通会员。
 */
public class MyOpenMembershVipView extends AppCompatTextView {

    public MyOpenMembershVipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * data must not be null. When isVip is true the view shows the opened text in its own color;
     * otherwise it shows the open prompt in blue.
     */
    public void setData(MyFragmentBean data) {
        setText(data.isVip() ? R.string.my_vip_opened : R.string.my_vip_open);
        setTextColor(ContextCompat.getColor(getContext(), data.isVip() ? R.color.my_member_opened_text : R.color.color_3D7FFF));
    }
}
