/*
 * Shows recommended menu items as white rounded cards with a title and picture. Tapping a card
 * checks login. A logged-in user goes to AiChatRecycleViewActivity with the item's functionId and
 * a title in a Bundle. Anyone else goes to the login screen. One entry, matched by its exact
 * title, also asks for the keyboard to show and uses a fixed chat title in place of its own.
 */
package com.example.infoxmed_android.adapter.home.chat

import android.content.Context
import android.os.Bundle

import com.blankj.utilcode.util.ConvertUtils
import com.example.infoxmed_android.R
import com.example.infoxmed_android.activity.home.chat.AiChatRecycleViewActivity
import com.example.infoxmed_android.base.adapter.BaseAdapter
import com.example.infoxmed_android.base.adapter.BaseViewHolder
import com.example.infoxmed_android.util.IntentUtils
import com.example.infoxmed_android.util.SystemUtil
import com.example.infoxmed_android.util.shape.ShapeUtils
import com.yf.module_data.home.ai.AiChatMenuItemBean

class AIHomeBottomRecommendationsMenuAdapter(context: Context) :
    BaseAdapter<AiChatMenuItemBean.DataBean.SecondBean>(
        context,
        R.layout.item_ai_home_bottom_recommendations_menu, false
    ) {

    override fun bind(
        viewHolder: BaseViewHolder,
        itemData: AiChatMenuItemBean.DataBean.SecondBean?,
        position: Int
    ) {
        if (itemData != null) {
            viewHolder.setText(R.id.textView, itemData.title)
            viewHolder.setImageUrl(R.id.iv_pic, itemData.subImg)
            // The background is built again on every bind. The 6dp corner radius is turned into
            // pixels for the current screen, and the fill is white.
            viewHolder.itemView.background = ShapeUtils.createRoundRect(
                ConvertUtils.dp2px(6f), context.getColor(R.color.color_FFFFFF)
            )
            viewHolder.itemView.setOnClickListener {
                if (itemData != null) {
                    // Login is checked at tap time, not at bind time. A user who logs in after the
                    // list was drawn reaches the chat screen with no rebind.
                    if (SystemUtil.isLogin()) {
                        val bundle = Bundle()
                        bundle.putInt("functionId", itemData.functionId)
                        // This is an exact string match. Any other title, even one differing only
                        // in spacing, takes the else branch and passes its own title.
                        if (itemData.title == "DeepSeek-R1 满血版") {
                            bundle.putBoolean("isShowKeyboard", true)
                            bundle.putString("title", "智能对话")
                        } else {
                            bundle.putString("title", itemData.title)
                        }
                        // The chat screen is handed functionId, title and, for the matching entry
                        // only, isShowKeyboard.
                        IntentUtils.getIntents().Intent(
                            context,
                            AiChatRecycleViewActivity::class.java,
                            bundle
                        )
                    } else {
                        IntentUtils.getIntents().toLoginActivity(context)
                    }
                }
            }
        }
    }

}
