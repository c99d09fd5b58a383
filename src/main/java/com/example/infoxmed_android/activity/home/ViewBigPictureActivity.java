package com.example.infoxmed_android.activity.home;

import com.example.infoxmed_android.base.TitledPageActivity;

/**
 * Big-screen view of a mind map; it is given no extras.
 */
public class ViewBigPictureActivity extends TitledPageActivity {

    public ViewBigPictureActivity() {
        super("导图大屏", "暂无导图");
    }
}
