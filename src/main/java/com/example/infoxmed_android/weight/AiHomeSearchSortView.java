/*
 * Same bar as HomeSearchSortView under another class name. It adds only the inflating constructor,
 * which passes both arguments through.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * AI 文献检索页的排序筛选条，行为全部来自 {@link HomeSearchSortView}。
 */
public class AiHomeSearchSortView extends HomeSearchSortView {

    public AiHomeSearchSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
