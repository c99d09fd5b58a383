/*
 * Sets single line, marquee ellipsizing and endless repeat in the constructor.
 */
package com.example.infoxmed_android.weight.marquee;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行跑马灯文字：文字超出宽度时一直滚动。
 */
public class MarqueeView extends AppCompatTextView {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        // A marquee scrolls only while its view is selected or focused, so the view selects
        // itself.
        setSelected(true);
    }
}
