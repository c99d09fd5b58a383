package com.example.infoxmed_android.util.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.shape.ShapeUtils;

/**
 * A small centred "loading" box over the screen while a request runs.
 */
public class LoadingPopupManager {

    private final Context context;
    private Dialog dialog;
    private TextView textView;

    public LoadingPopupManager(Context context) {
        this.context = context;
    }

    /**
     * Shows the box (once, however often it is called before dismissLoadingPopup).
     *
     * @param textResId the text under the spinner; 0 = the default "加载中…"
     */
    public void showLoadingPopup(int textResId) {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);

            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            int padding = ConvertUtils.dp2px(20);
            box.setPadding(padding, padding, padding, padding);
            box.setMinimumWidth(ConvertUtils.dp2px(110));
            box.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(10), 0xCC000000));
            box.addView(new ProgressBar(context));
            textView = new TextView(context);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(14);
            textView.setPadding(0, ConvertUtils.dp2px(10), 0, 0);
            box.addView(textView);
            dialog.setContentView(box);

            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        textView.setText(textResId != 0 ? textResId : R.string.core_loading);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissLoadingPopup() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
