/*
 * A plain LinearLayout. Its constructor that takes attributes is what lets a layout file inflate
 * it.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 主界面底部导航栏的容器（水平排列的标签由使用方加入）。
 */
public class BottomBar extends LinearLayout {

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
