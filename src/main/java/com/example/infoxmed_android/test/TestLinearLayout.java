package com.example.infoxmed_android.test;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Vertical list of buttons: a tap on any child calls the listener with that child's index.
 */
public class TestLinearLayout extends LinearLayout {

    private onListener listener;

    public interface onListener {
        void OnListener(int position);
    }

    public TestLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // The index is looked up at tap time, so it stays right if children are added or removed later.
        child.setOnClickListener(v -> {
            int position = indexOfChild(v);
            if (listener != null && position >= 0) {
                listener.OnListener(position);
            }
        });
    }
}
