// Stand-in for the XPopup library's BottomPopupView (the library is not served): inflates getImplLayoutId()
// into itself before onCreate(), on a white card with rounded top corners, no taller than getMaxHeight().
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
        float r = 15 * getResources().getDisplayMetrics().density;
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        setBackground(card);
    }

    /** The popup's layout. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Greatest height in px; 0 = no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected void initPopupContent() {
        if (getChildCount() == 0 && getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = getMaxHeight();
        if (max > 0) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            int size = MeasureSpec.getSize(heightMeasureSpec);
            heightMeasureSpec = mode == MeasureSpec.UNSPECIFIED
                    ? MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
