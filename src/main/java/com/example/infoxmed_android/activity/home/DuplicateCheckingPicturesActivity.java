package com.example.infoxmed_android.activity.home;

import com.example.infoxmed_android.base.TitledPageActivity;

/**
 * Picture duplicate checking screen; it is given no extras.
 */
public class DuplicateCheckingPicturesActivity extends TitledPageActivity {

    public DuplicateCheckingPicturesActivity() {
        super("图片查重", "暂无查重图片");
    }
}
