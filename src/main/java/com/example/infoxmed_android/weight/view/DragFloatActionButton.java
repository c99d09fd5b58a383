/*
 * Image view that follows the finger by changing its translation, clamped so it stays inside its
 * parent's bounds, and treats a touch that never moved beyond the system touch slop as a click.
 * ACTION_DOWN stores the finger position minus the current translation, so each move yields the
 * new translation directly. ACTION_MOVE sets dragging once that translation is farther than the
 * slop from the current one. ACTION_UP calls performClick only when no drag happened.
 */
package com.example.infoxmed_android.weight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 悬浮按钮：手指拖动时跟随移动（不超出父布局），没有拖动时按一次点击处理。
 */
public class DragFloatActionButton extends AppCompatImageView {

    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX() - getTranslationX();
                downY = event.getRawY() - getTranslationY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX() - downX;
                float y = event.getRawY() - downY;
                // The |= keeps dragging set for the rest of the gesture, so later small moves
                // still move the button. For example, with a slop of 8 px, a 10 px move turns
                // dragging on.
                dragging |= Math.hypot(x - getTranslationX(), y - getTranslationY()) > touchSlop;
                if (dragging) {
                    View parent = (View) getParent();
                    // -getLeft() is the translation that puts the left edge at the parent's 0.
                    // parent width minus getRight() is the translation that puts the right edge at
                    // the parent's right edge. The same applies vertically on the next line.
                    setTranslationX(Math.max(-getLeft(), Math.min(parent.getWidth() - getRight(), x)));
                    setTranslationY(Math.max(-getTop(), Math.min(parent.getHeight() - getBottom(), y)));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
