// Stand-in for the Toaster library's com.hjq.toast.ToastUtils (the library is not served): an Android Toast.
package com.hjq.toast;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtils {

    /** Shows the text in a short Toast; callable from any thread. */
    public static void show(CharSequence text) {
        Runnable toast = () -> Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }
}
