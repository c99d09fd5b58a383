package com.example.infoxmed_android.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseWebViewActivity;

import java.util.Locale;

public class JumpUtil {

    /**
     * Opens url: web addresses in the app's web screen (with its title bar), anything else with an
     * app that handles it, or a toast when none does.
     */
    public static void mNewJump(Context context, String url) {
        String link = url == null ? "" : url.trim();
        String lower = link.toLowerCase(Locale.ROOT);
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            Bundle bundle = new Bundle();
            bundle.putString("url", link);
            bundle.putInt("isShowTitleBar", 1);
            IntentUtils.getIntents().Intent(context, BaseWebViewActivity.class, bundle);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        if (!link.isEmpty() && intent.resolveActivity(context.getPackageManager()) != null) {
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else {
            ToastUtil.showImageToas(context, context.getString(R.string.core_link_cannot_open));
        }
    }
}
