package com.example.infoxmed_android.test;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Vertical list of buttons: a tap on any child calls the listener with that child's index.
 * Every child gets its click listener when it is added, however it is added.
 */
public class TestLinearLayout extends LinearLayout {

    private onListener listener;

    public interface onListener {
        void OnListener(int position);
    }

    public TestLinearLayout(@NonNull Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public TestLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public TestLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is looked up at tap time, so it stays right if children are added or
                // removed later.
                int position = indexOfChild(v);
                if (listener != null && position >= 0) {
                    listener.OnListener(position);
                }
            }
        });
    }
}
