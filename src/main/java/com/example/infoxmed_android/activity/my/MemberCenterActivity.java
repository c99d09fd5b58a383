package com.example.infoxmed_android.activity.my;

import com.example.infoxmed_android.base.TitledPageActivity;

/**
 * Member centre screen; it is given no extras.
 */
public class MemberCenterActivity extends TitledPageActivity {

    public MemberCenterActivity() {
        super("会员中心", "暂无会员权益信息");
    }
}
