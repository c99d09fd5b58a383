package com.example.infoxmed_android.base;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.infoxmed_android.util.SystemUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the screens: sets the layout from intiLayout(), then calls initView() and initData().
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Whether a touch outside the focused input hides the keyboard. */
    private boolean disappearKeyboard = true;

    public abstract int intiLayout();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(intiLayout());
        initView();
        initData();
    }

    public void setDisappearKeyboard(boolean disappearKeyboard) {
        this.disappearKeyboard = disappearKeyboard;
    }

    public boolean isLogin() {
        return SystemUtil.isLogin();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (disappearKeyboard && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focus = getCurrentFocus();
            if (focus instanceof EditText && !isInside(focus, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private static boolean isInside(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = ev.getRawX();
        float y = ev.getRawY();
        return x >= location[0] && x <= location[0] + view.getWidth()
                && y >= location[1] && y <= location[1] + view.getHeight();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
