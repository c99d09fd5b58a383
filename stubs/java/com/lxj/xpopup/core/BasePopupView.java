// Stand-in for the XPopup library's BasePopupView (the library is not served): the popup is this FrameLayout,
// shown in a Dialog whose window sits at the bottom of the screen.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;

public class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** Called once, before the popup first shows. */
    protected void onCreate() {
    }

    protected int getPopupWindowHeight() {
        return LayoutParams.WRAP_CONTENT;
    }

    public BasePopupView show() {
        if (dialog == null) {
            onCreate();
            dialog = new Dialog(getContext()) {
                @Override
                public void onBackPressed() {
                    if (popupInfo.dismissOnBackPressed) {
                        super.onBackPressed();
                    }
                }
            };
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setCanceledOnTouchOutside(popupInfo.dismissOnTouchOutside);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(LayoutParams.MATCH_PARENT, getPopupWindowHeight());
            window.setGravity(Gravity.BOTTOM);
            if (popupInfo.popupAnimation == PopupAnimation.NoAnimation) {
                window.setWindowAnimations(0);
            }
            for (View view : getFocusables(FOCUS_FORWARD)) {
                if (popupInfo.autoFocusEditText && view instanceof EditText) {
                    view.requestFocus();
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    break;
                }
            }
        }
        dialog.show();
        return this;
    }

    /**
     * Closes the dialog at once; unlike the library, no dismiss animation runs first and nothing
     * is delayed.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}
