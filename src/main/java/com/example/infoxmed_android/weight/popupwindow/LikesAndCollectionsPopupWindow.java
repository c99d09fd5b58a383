/*
 * Bottom popup that, once the library has inflated its layout, writes the three counts from its
 * constructor into labelled text views and closes when its close control is tapped.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;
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
        this.worksCount = worksCount;
        this.likesCount = likesCount;
        this.collectionsCount = collectionsCount;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_likes_and_collections;
    }

    @Override
    protected void onCreate() {
        // Each count is appended to its label as given, with no formatting. A null count therefore
        // shows as the text "null" after its label.
        super.onCreate();
        ((TextView) findViewById(R.id.tv_works_count)).setText("当前发布作品数：" + worksCount);
        ((TextView) findViewById(R.id.tv_likes_count)).setText("获得点赞：" + likesCount);
        ((TextView) findViewById(R.id.tv_collections_count)).setText("获得收藏：" + collectionsCount);
        findViewById(R.id.tv_popup_close).setOnClickListener(v -> dismiss());
    }
}
