/*
 * Base for screens: onCreate sets the layout from intiLayout and then calls initView and initData
 * in that order, so views exist before data is loaded. Every touch passes through
 * dispatchTouchEvent, which may hide the soft keyboard first, and onDestroy drops any EventBus
 * registration the subclass made.
 */
package com.example.infoxmed_android.base;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.infoxmed_android.util.SystemUtil;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity {

    private boolean disappearKeyboard = true;

    public abstract int intiLayout();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView, because findViewById finds nothing until a
        // layout is in place.
        setContentView(intiLayout());
        initView();
        initData();
    }

    /** When true, a touch outside the focused EditText hides the keyboard. */
    public void setDisappearKeyboard(boolean disappearKeyboard) {
        this.disappearKeyboard = disappearKeyboard;
    }

    public boolean isLogin() {
        return SystemUtil.isLogin();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View focus = getWindow().getDecorView().findFocus();
        Rect rect = new Rect();
        // Only a press (ACTION_DOWN) counts, only when the focused view is an EditText, and only
        // when the press lands outside that field's visible rectangle; a press inside the field
        // keeps the keyboard open.
        if (disappearKeyboard && ev.getAction() == MotionEvent.ACTION_DOWN && focus instanceof EditText
                && !(focus.getGlobalVisibleRect(rect) && rect.contains((int) ev.getX(), (int) ev.getY()))) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        // Checked first, since screens that never registered also pass through here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
