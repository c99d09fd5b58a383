package com.example.infoxmed_android.weight.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.infoxmed_android.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom sheet that shares a link: it shows the title and content, and its button opens the system
 * chooser with an ACTION_SEND text carrying the title (subject) and the title and url (text).
 * Every caller shares the link (shareImage false), so imageUrl is not used.
 */
public class SharePop extends BottomPopupView {

    private final String mTitle;
    private final String mContent;
    private final String mUrl;

    public SharePop(@NonNull Context context, String title, String content, String url, String imageUrl, boolean shareImage) {
        super(context);
        mTitle = title;
        mContent = content;
        mUrl = url;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_share;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_share_title)).setText(mTitle);
        ((TextView) findViewById(R.id.tv_share_content)).setText(mContent);
        findViewById(R.id.tv_share).setOnClickListener(v -> {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, mTitle)
                    .putExtra(Intent.EXTRA_TEXT, mTitle + "\n" + mUrl);
            Intent chooser = Intent.createChooser(send, "分享到");
            if (!(getContext() instanceof Activity)) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            dismiss();
            getContext().startActivity(chooser);
        });
    }
}
