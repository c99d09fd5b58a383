// Stand-in for the Toaster library's com.hjq.toast.ToastUtils (the library is not served): an Android Toast.
package com.hjq.toast;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtils {

    public static void show(CharSequence text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
