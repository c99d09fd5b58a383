/*
 * Shows second-level menu items as cards with a title, subtitle and icon, laid out in a grid
 * inside SmartAssistantAdapter. Two functionId values get extra badges. 10004 shows iv_vip. 10005
 * shows iv_new only after a network count comes back above zero. The card background depends on
 * cardType, which the parent adapter passes in. Tapping a card passes its functionId to
 * AiChatJumpManager.
 */
package com.example.infoxmed_android.adapter.home.chat

import android.content.Context
import android.widget.RelativeLayout

import com.blankj.utilcode.util.ConvertUtils
import com.example.infoxmed_android.R
import com.example.infoxmed_android.base.adapter.BaseAdapter
import com.example.infoxmed_android.base.adapter.BaseViewHolder
import com.example.infoxmed_android.bean.SuccessBean
import com.example.infoxmed_android.callback.NetworkCallback
import com.example.infoxmed_android.manager.chat.AiChatJumpManager
import com.example.infoxmed_android.net.OkHttpUtil
import com.example.infoxmed_android.util.shape.ShapeUtils
import com.yf.module_data.home.ai.AiChatMenuItemBean

class SmartAssistantTwoAdapter(context: Context, type: Int) :
    BaseAdapter<AiChatMenuItemBean.DataBean.SecondBean>(
        context,
        R.layout.item_smart_sssistant_two, false
    ) {
    /**
     * cardType 0 gives a white card with a 10dp radius. Any other value gives a F5F7FB card with a
     * 12dp radius. It is set only from the constructor.
     */
    private var cardType = type

    override fun bind(
        viewHolder: BaseViewHolder,
        itemData: AiChatMenuItemBean.DataBean.SecondBean?,
        position: Int
    ) {

        if (itemData != null) {
            viewHolder.setText(R.id.tv_title, itemData.title)
            viewHolder.setText(R.id.tv_sub_title, itemData.subTitle)
            viewHolder.setImageUrl(R.id.iv_icon, itemData.subImg)
            // Visibility is set both ways on each bind, so a recycled row never keeps iv_vip from
            // an earlier item.
            viewHolder.setVisibility(R.id.iv_vip, itemData.functionId == 10004)

            // Only this item makes a network request, and it does so again on every bind. The
            // "new" badge is set later, when the callback returns; every other item hides it.
            if (itemData.functionId == 10005) {
                OkHttpUtil.getMySubtoDocumentJournalNewCount(object :
                    NetworkCallback {
                    override fun onSuccess(o: Any?) {
                        // The safe casts turn a response that is not a SuccessBean, or data that
                        // is not a Number, into null. That counts as 0 and hides the badge. For
                        // example, data 3 shows it, and data 0 or missing hides it.
                        var successBean = o as? SuccessBean
                        var count = successBean?.data as? Number
                        // A row recycled for another item meanwhile keeps that item's badge.
                        if (viewHolder.bindingAdapterPosition == position) {
                            // toInt truncates, so a fractional count such as 0.5 becomes 0 and
                            // hides the badge.
                            viewHolder.setVisibility(R.id.iv_new, (count?.toInt() ?: 0) > 0)
                        }
                    }

                    // On failure nothing changes, so iv_new keeps whatever visibility the row
                    // already had.
                    override fun onError(e: Exception) {
                    }

                })
            } else {
                viewHolder.setVisibility(R.id.iv_new, false)
            }

            // Both branches fetch the same linearlayout view and differ only in radius and colour.
            if (cardType == 0) {
                val linearLayout = viewHolder.getView<RelativeLayout>(R.id.linearlayout)
                linearLayout.background = ShapeUtils.createRoundRect(
                    ConvertUtils.dp2px(10f),
                    context.getColor(R.color.color_FFFFFF)
                )
            } else {
                val linearLayout = viewHolder.getView<RelativeLayout>(R.id.linearlayout)
                linearLayout.background = ShapeUtils.createRoundRect(
                    ConvertUtils.dp2px(12f),
                    context.getColor(R.color.color_F5F7FB)
                )
            }

            viewHolder.itemView.setOnClickListener {
                // The click routes only by functionId, matching how the parent screen's other
                // menus jump.
                AiChatJumpManager.handleFunctionClick(context, itemData.functionId)
            }
        }

    }

}
