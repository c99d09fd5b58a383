package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.infoxmed_android.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom popup "likes and collections": shows the three counts it is given (works published,
 * likes received, collections received).
 */
public class LikesAndCollectionsPopupWindow extends BottomPopupView {

    private final String worksCount;
    private final String likesCount;
    private final String collectionsCount;

    public LikesAndCollectionsPopupWindow(@NonNull Context context, String worksCount,
                                          String likesCount, String collectionsCount) {
        super(context);
        this.worksCount = worksCount == null ? "0" : worksCount;
        this.likesCount = likesCount == null ? "0" : likesCount;
        this.collectionsCount = collectionsCount == null ? "0" : collectionsCount;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_likes_and_collections;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvWorks = findViewById(R.id.tv_works_count);
        TextView tvLikes = findViewById(R.id.tv_likes_count);
        TextView tvCollections = findViewById(R.id.tv_collections_count);
        tvWorks.setText(getResources().getString(R.string.test_screen_likes_works_count, worksCount));
        tvLikes.setText(getResources().getString(R.string.test_screen_likes_likes_count, likesCount));
        tvCollections.setText(getResources().getString(R.string.test_screen_likes_collections_count, collectionsCount));
        findViewById(R.id.tv_popup_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
