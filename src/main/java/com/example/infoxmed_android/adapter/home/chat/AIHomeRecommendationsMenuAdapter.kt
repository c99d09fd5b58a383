/*
 * Shows AI home tips as rows with a title, subtitle and picture. One entry, matched by its exact
 * title, is drawn as a single title line and acts as a link to SmartAssistantMenuActivity. The tab
 * it opens there depends on the type given to the constructor. Every other entry is passed by its
 * functionId to AiChatJumpManager, which decides where it leads. The visibility of the three title
 * views is reset on every bind, so recycled rows show the right layout.
 */
package com.example.infoxmed_android.adapter.home.chat

import android.content.Context
import android.os.Bundle

import com.example.infoxmed_android.R
import com.example.infoxmed_android.activity.home.chat.SmartAssistantMenuActivity
import com.example.infoxmed_android.base.adapter.BaseAdapter
import com.example.infoxmed_android.base.adapter.BaseViewHolder
import com.example.infoxmed_android.bean.home.ai.AiChatHomeTipBean
import com.example.infoxmed_android.manager.chat.AiChatJumpManager
import com.example.infoxmed_android.util.IntentUtils

/**
 * type is fixed per adapter instance and is read only when the special entry is tapped.
 */
class AIHomeRecommendationsMenuAdapter(context: Context, private val type: Int) :
    BaseAdapter<AiChatHomeTipBean.DataBean.SecondBean>(
        context,
        R.layout.item_ai_home_recommendations_menu, false
    ) {


    override fun bind(
        viewHolder: BaseViewHolder,
        itemData: AiChatHomeTipBean.DataBean.SecondBean?,
        position: Int
    ) {
        itemData?.let {
            viewHolder.setText(R.id.title, it.title)
            viewHolder.setText(R.id.sub_title, it.subTitle)
            viewHolder.setImageUrl(R.id.iv_pic, it.subImg)
            // Rows are recycled, so title1 is hidden and the title and subtitle shown first; the
            // matching entry turns them round.
            viewHolder.setVisibility(R.id.title1, false)
            viewHolder.setVisibility(R.id.title, true)
            viewHolder.setVisibility(R.id.sub_title, true)
            // This uses the same exact title match as the click handler below. Both must keep the
            // same string, or a row that looks like the link will act like a normal entry, or the
            // other way round.
            if (it.title == "更多智能体") {
                viewHolder.setText(R.id.title1, it.title)
                viewHolder.setVisibility(R.id.title1, true)
                viewHolder.setVisibility(R.id.title, false)
                viewHolder.setVisibility(R.id.sub_title, false)
            }
            viewHolder.itemView.setOnClickListener {
                if (itemData != null) {
                    if (itemData.title == "更多智能体") {
                        // Tab index of the assistant menu screen for this list type
                        val bundle = Bundle()
                        // type maps to a tab as 1→0, 3→1, 2→2 and 6→3. For example, type 3 opens
                        // tab 1. Any other type sends a Bundle with no index.
                        if (type == 1) {
                            bundle.putInt("index", 0)
                        } else if (type == 3) {
                            bundle.putInt("index", 1)
                        } else if (type == 2) {
                            bundle.putInt("index", 2)
                        } else if (type == 6) {
                            bundle.putInt("index", 3)
                        }
                        IntentUtils.getIntents().Intent(
                            context,
                            SmartAssistantMenuActivity::class.java,
                            bundle
                        )
                    } else {
                        // Normal entries are routed only by functionId; their title plays no part
                        // here.
                        AiChatJumpManager.handleFunctionClick(context, itemData.functionId)
                    }
                }
            }
        }

    }

}
