/*
 * Opens a link. http and https addresses go to the in-app web screen with its title bar shown; any
 * other link goes to an app that handles it, or to a toast when none does.
 */
package com.example.infoxmed_android.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseWebViewActivity;

public class JumpUtil {

    /** Web addresses open in the app's web screen with its title bar, others in an app that handles them. */
    public static void mNewJump(Context context, String url) {
        String link = url == null ? "" : url.trim();
        if (link.matches("(?i)https?://.*")) {
            Bundle bundle = new Bundle();
            bundle.putString("url", link);
            bundle.putInt("isShowTitleBar", 1);
            IntentUtils.getIntents().Intent(context, BaseWebViewActivity.class, bundle);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A null or blank url becomes "" and reaches this check, so it shows the toast instead of
        // starting an empty view intent.
        if (!link.isEmpty() && intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastUtil.showImageToas(context, context.getString(R.string.core_link_cannot_open));
        }
    }
}
