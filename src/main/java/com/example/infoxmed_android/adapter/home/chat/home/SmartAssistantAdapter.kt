/*
 * Shows each menu group as a row with its title and a nested two-column grid of that group's
 * second-level items. For every bound group it sets up the inner RecyclerView and makes a
 * SmartAssistantTwoAdapter with the same cardType. It then loads the group's second list into that
 * adapter.
 */
package com.example.infoxmed_android.adapter.home.chat.home

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.example.infoxmed_android.R
import com.example.infoxmed_android.adapter.home.chat.SmartAssistantTwoAdapter
import com.example.infoxmed_android.base.adapter.BaseAdapter
import com.example.infoxmed_android.base.adapter.BaseViewHolder
import com.example.infoxmed_android.weight.ItemDecorationPowerful
import com.yf.module_data.home.ai.AiChatMenuItemBean

class SmartAssistantAdapter(context: Context?, type: Int) :
    BaseAdapter<AiChatMenuItemBean.DataBean>(
        context,
        R.layout.item_smart_sssistant, false
    ) {

    var cardType = type
    override fun bind(viewHolder: BaseViewHolder, itemData: AiChatMenuItemBean.DataBean?, position: Int) {

        if (itemData != null) {
            viewHolder.setText(R.id.tv_title, itemData.title)
            recyclerView =viewHolder.getView<RecyclerView>(R.id.twoRecyclerView)
            // Rows are recycled, so without this check each rebind would add another decoration
            // and the gaps would grow. The decoration uses 2 columns, a transparent colour and
            // 10dp spacing.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(
                    ItemDecorationPowerful(
                        2,
                        ContextCompat.getColor(context, R.color.color_00000000),
                        ConvertUtils.dp2px(10f)
                    ))
            }
            // The grid layout manager is replaced on every bind, so the inner list always has 2
            // columns whatever it had before.
            recyclerView.layoutManager = GridLayoutManager(context, 2)

            // A new child adapter is made on each bind. It receives this adapter's cardType so its
            // cards use the same style.
            smartAssistantTwoAdapter = SmartAssistantTwoAdapter(context, cardType)
            recyclerView.adapter = smartAssistantTwoAdapter
            // The child adapter is filled from itemData.second, the group's own items.
            smartAssistantTwoAdapter.refreshAdapter(itemData.second)
        }
    }

    /**
     * Each bind overwrites these two fields, so they refer to the most recently bound row. Reading
     * either one before any bind throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var smartAssistantTwoAdapter: SmartAssistantTwoAdapter

}
