/*
 * Builds a three-tab assistant panel. The first two tabs are SmartAssistantFragment pages fed menu
 * items parsed from a bundled raw JSON resource, and the third is a SmartAssistant1Fragment. The
 * init block runs initializeView, which inflates the layout, styles the tab strip and reads the
 * JSON once per data key through getAiDataList. It then wires one PageAdapter to both the pager
 * and the tab strip, and selects the starting page. The host context must be a FragmentActivity,
 * since the adapter needs its fragment manager.
 */
package com.example.infoxmed_android.weight.chat.menu

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ConvertUtils
import com.example.infoxmed_android.R
import com.example.infoxmed_android.adapter.viewpager.PageAdapter
import com.example.infoxmed_android.fragment.ai.SmartAssistant1Fragment
import com.example.infoxmed_android.fragment.home.chart.SmartAssistantFragment
import com.example.infoxmed_android.util.shape.ShapeUtils
import com.example.infoxmed_android.weight.tablayout.SlidingTabLayout
import com.example.infoxmed_android.weight.viewpager.OuterViewPager
import com.google.gson.Gson
import com.yf.module_data.home.ai.AiChatMenuItemBean
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import org.json.JSONObject

/**
 * The type value is the zero-based index of the tab shown first, so 2 opens the enterprise tab.
 */
class SmartAssistantMenuView(
    context: Context,
    private val type: Int
) : LinearLayout(context) {
    lateinit var viewPager: OuterViewPager
    lateinit var tabLayout: SlidingTabLayout
    lateinit var adapter: PageAdapter
    /**
     * Titles are matched by position to the fragments list below, so reordering one list requires
     * reordering the other.
     */
    private val arrayOfMenu: Array<String> =
        arrayOf("科研智能体", "图书馆智能体", "企业智能体")

    init {
        initializeView()
    }

    private fun initializeView() {
        LayoutInflater.from(context).inflate(R.layout.layout_smart_assistant_menu_view, this, true)
        tabLayout = findViewById(R.id.tabLayout)
        viewPager = findViewById(R.id.outerViewpager)
        // Passing false tells ancestor views they may still intercept touch events from the pager.
        viewPager.requestDisallowInterceptTouchEvent(false)

        tabLayout.background = ShapeUtils.createRoundRect(
            ConvertUtils.dp2px(20f),
            context.getColor(R.color.color_F5F7FB)
        )

        // 添加三个 Fragment，与 arrayOfMenu 的标签一一对应
        val fragments = mutableListOf<Fragment>(
            SmartAssistantFragment.newInstance(getAiDataList("data2")),
            SmartAssistantFragment.newInstance(getAiDataList("data1")),
            SmartAssistant1Fragment.newInstance()
        )

        // A safe cast turns any non-activity context into null, so construction fails with an
        // exception instead of leaving adapter uninitialized.
        val fragmentActivity = context as? FragmentActivity
        if (fragmentActivity != null) {
            adapter = PageAdapter(fragmentActivity.supportFragmentManager, fragments, arrayOfMenu.toList())
            viewPager.adapter = adapter
            tabLayout.setViewPager(viewPager)
        } else {
            throw IllegalArgumentException("Context 必须是 FragmentActivity 类型")
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // This is set only after the adapter is attached, so the index is resolved against the
        // three pages.
        viewPager.currentItem = type
    }

    /**
     * Rereads the whole raw resource on every call. A missing key, unreadable file or malformed
     * JSON gives an empty list instead of throwing, and items parsed before a failing entry are
     * kept.
     */
    private fun getAiDataList(dataKey: String): List<AiChatMenuItemBean.DataBean> {
        var jsonString = ""
        try {
            val isr = InputStreamReader(resources.openRawResource(R.raw.ai_chat_menu), "UTF-8")
            val br = BufferedReader(isr)
            val builder = StringBuilder()
            var line: String?
            while (br.readLine().also { line = it } != null) {
                builder.append(line)
            }
            isr.close()
            br.close()
            jsonString = builder.toString()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        val dataList = mutableListOf<AiChatMenuItemBean.DataBean>()
        // An empty string here means the read failed or the resource was empty, so parsing is
        // skipped.
        if (jsonString.isNotEmpty()) {
            try {
                val jsonObject = JSONObject(jsonString)
                val gson = Gson()
                // 判断 key 是否存在
                if (jsonObject.has(dataKey)) {
                    val dataJsonArray = jsonObject.getJSONArray(dataKey)
                    for (i in 0 until dataJsonArray.length()) {
                        val itemJsonObject = dataJsonArray.getJSONObject(i)
                        // Each object is turned back into text so that Gson can map its fields
                        // onto DataBean.
                        val dataBean = gson.fromJson(itemJsonObject.toString(), AiChatMenuItemBean.DataBean::class.java)
                        dataList.add(dataBean)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return dataList
    }

}
