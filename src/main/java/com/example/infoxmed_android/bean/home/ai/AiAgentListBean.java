package com.example.infoxmed_android.bean.home.ai;

import com.example.infoxmed_android.data.repository.BaseResponse;
import com.yf.module_data.home.ai.AiChatMenuItemBean;

import java.util.List;

/** Answer of "ai/agent/enterprise" and "ai/agent/recent": agents shaped like menu cards. */
public class AiAgentListBean extends BaseResponse<List<AiChatMenuItemBean.DataBean.SecondBean>> {
}
