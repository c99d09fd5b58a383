package com.example.infoxmed_android.bean.home.ai;

import com.yf.module_data.home.ai.AiChatMenuItemBean;

/** Recommended agents of the AI home; an entry is shaped like a menu card. */
public class AiChatHomeTipBean {

    public static class DataBean {

        public static class SecondBean extends AiChatMenuItemBean.DataBean.SecondBean {
        }
    }
}
