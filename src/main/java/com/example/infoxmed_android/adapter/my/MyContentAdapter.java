/*
 * Adds nothing to CommonFunctionsAdapter: its one constructor hands the context, the menu entries
 * and number unchanged to the superclass, which does all the work.
 */
package com.example.infoxmed_android.adapter.my;

import android.content.Context;

import com.example.infoxmed_android.adapter.CommonFunctionsAdapter;
import com.example.infoxmed_android.bean.HomeCustomMenuBean;

import java.util.List;

/**
 * "我的内容"分组的网格，项与常用功能网格相同。
 */
public class MyContentAdapter extends CommonFunctionsAdapter {

    public MyContentAdapter(Context context, List<HomeCustomMenuBean.DataBean> list, int number) {
        super(context, list, number);
    }
}
