package com.example.infoxmed_android.util.loading;

import android.app.ProgressDialog;
import android.content.Context;

import com.example.infoxmed_android.R;

/**
 * A "loading" box over the screen while a request runs.
 */
public class LoadingPopupManager {

    private final ProgressDialog dialog;

    public LoadingPopupManager(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setCanceledOnTouchOutside(false);
    }

    /** textResId: the text beside the spinner; 0 = "加载中…". */
    public void showLoadingPopup(int textResId) {
        dialog.setMessage(dialog.getContext().getString(textResId != 0 ? textResId : R.string.core_loading));
        dialog.show();
    }

    public void dismissLoadingPopup() {
        dialog.dismiss();
    }
}
