package com.example.infoxmed_android.weight.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.example.infoxmed_android.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom sheet that shares a link: its share control opens the system chooser with an
 * ACTION_SEND text carrying the title (subject) and the title plus url (text).
 */
public class SharePop extends BottomPopupView {

    private final String mTitle;
    private final String mContent;
    private final String mUrl;
    private final String mImageUrl;
    /** True shows the share image (imageUrl) in the sheet as a preview. */
    private final boolean mShowImage;

    public SharePop(@NonNull Context context, String title, String content, String url, String imageUrl, boolean showImage) {
        super(context);
        mTitle = title;
        mContent = content;
        mUrl = url;
        mImageUrl = imageUrl;
        mShowImage = showImage;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_share;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_share_title);
        TextView tvContent = findViewById(R.id.tv_share_content);
        TextView tvUrl = findViewById(R.id.tv_share_url);
        ImageView ivImage = findViewById(R.id.iv_share_image);

        tvTitle.setText(mTitle);
        tvContent.setText(mContent);
        tvContent.setVisibility(TextUtils.isEmpty(mContent) ? View.GONE : View.VISIBLE);
        tvUrl.setText(mUrl);
        if (mShowImage && !TextUtils.isEmpty(mImageUrl)) {
            ivImage.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(mImageUrl).into(ivImage);
        } else {
            ivImage.setVisibility(View.GONE);
        }

        findViewById(R.id.tv_share).setOnClickListener(v -> share());
        findViewById(R.id.tv_share_cancel).setOnClickListener(v -> dismiss());
    }

    private void share() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, mTitle);
        send.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(mTitle) ? mUrl : mTitle + "\n" + mUrl);
        Intent chooser = Intent.createChooser(send, "分享到");
        if (!(getContext() instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        dismiss();
        getContext().startActivity(chooser);
    }
}
