/*
 * A bottom popup lists grouped, selectable items read from a raw JSON resource and restores the
 * earlier picks kept in SharedPreferences. On confirm it saves the picks and passes their keys to
 * a listener. onCreate runs initView and then initData. initData calls getConfirmable, which loads
 * the stored selection into the json field before it builds dataList and the adapter, and then
 * wires the confirm button. mFunctionId chooses both the raw resource and the preference key; ids
 * other than 6 and 8 neither restore nor save a selection. isEnable is shared by initView and the
 * adapter callback to set the confirm button's state.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.ConfirmationSelectDataBaseAdapter;
import com.example.infoxmed_android.bean.home.ConfirmationSelectDataBean;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BottomPopupView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.extern.log4j.Log4j2;
import org.json.JSONArray;
import org.json.JSONException;

@Log4j2
public class ConfirmationSelectDataPopupWindow extends BottomPopupView {
    private RecyclerView mSelectRecycle;
    private TextView mBtSure;
    private List<ConfirmationSelectDataBean> dataList;
    public static String CONFIRMABLE_JSON = "confirmable.json";
    public static String CONFIRMATION = "询证";
    public static String INTELLIGENT_QUESTION_ANSWERING = "智能问答";
    /**
     * Called only from the confirm handler; when it is null, confirm still saves the selection but
     * neither dismisses the popup nor reports keys.
     */
    private onListener listener;
    /**
     * Starts true, so the confirm button is enabled on first show even before anything is checked.
     * After that, each child click recomputes it.
     */
    private boolean isEnable = true;
    /**
     * Receives the getKey() values of every selected child, in group order and then child order.
     */
    public interface onListener {
        void OnListener(List<String> stringList);
    }

    /**
     * Stays 0 with the one-argument constructor, which gives the default confirmable resource and
     * no stored selection.
     */
    private int mFunctionId;

    public ConfirmationSelectDataPopupWindow(@NonNull Context context) {
        super(context);
    }

    public ConfirmationSelectDataPopupWindow(@NonNull Context context, int statusId) {
        super(context);
        mFunctionId = statusId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // 初始化UI
        initView();
        // 初始化数据
        initData();
    }

    private void initView() {
        mSelectRecycle = findViewById(R.id.select_recycle);
        mBtSure = findViewById(R.id.bt_sure);
        // Adds a 1dp divider in color_F1F1F1 between rows.
        mSelectRecycle.addItemDecoration(new ItemDecorationPowerful(1, ContextCompat.getColor(getContext(), R.color.color_F1F1F1), ConvertUtils.dp2px(1), true));
        // 设置布局管理器
        mSelectRecycle.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // This runs in onCreate before any item click, so it always takes the enabled branch here.
        if (isEnable) {
            mBtSure.setEnabled(true);
            mBtSure.setBackgroundResource(R.drawable.bg_button_enabled);
        } else {
            mBtSure.setEnabled(false);
            mBtSure.setBackgroundResource(R.drawable.bg_button_disabled);
        }
    }
    /**
     * Stored selection for the current function id. It stays null when the id is neither 6 nor 8,
     * which skips the restore step.
     */
    String json;
    private void initData() {
        // 加载 JSON 并设置适配器
        getConfirmable();
        mBtSure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is loaded when the resource could not be read or parsed, so confirm does
                // nothing.
                if (dataList == null || dataList.isEmpty()) return;

                List<ConfirmationSelectDataBean.DataBean> selectedItems = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    ConfirmationSelectDataBean selectionData = dataList.get(i);
                    List<ConfirmationSelectDataBean.DataBean> selectDataBeans = selectionData.getSelectDataBeans();
                    // Collects checked children across all groups into one flat list.
                    for (int j = 0; j < selectDataBeans.size(); j++) {
                        if (selectionData.getSelectDataBeans().get(j).isSelected()) {
                            selectedItems.add(selectionData.getSelectDataBeans().get(j));
                        }
                    }
                }
                // With no checked items the popup stays open, and nothing is saved or reported.
                if (selectedItems.isEmpty()) return;

                Gson gson = new Gson();
                // 保存选中的数据
                if (mFunctionId == 8) {
                    SPUtils.getInstance().put("intelligent_question_answering_library", gson.toJson(selectedItems));
                } else if (mFunctionId == 6) {
                    SPUtils.getInstance().put("my_custom_image_group_sp", gson.toJson(selectedItems));
                }
                // 处理点击选中数据的逻辑

                if (listener != null) {
                    // Dismisses before building the key list and calling the listener.
                    dismiss();
                    List<String> stringList = new ArrayList<>();
                    for (int i = 0; i < selectedItems.size(); i++) {
                        stringList.add(selectedItems.get(i).getKey());
                    }
                    listener.OnListener(stringList);
                }
            }
        });
    }


    /**
     * 获取询证配置的JSON
     */
    private void getConfirmable() {
        // Must run before the restore step below, which reads json to pre-check items.
        if (mFunctionId == 8) {
            json = SPUtils.getInstance().getString("intelligent_question_answering_library");
        } else if (mFunctionId == 6) {
            json = SPUtils.getInstance().getString("my_custom_image_group_sp");
        }

        String jsonContent = "";
        // Id 8 reads intelligent_question_config; every other id reads confirmable.
        int resId = R.raw.confirmable;
        if (mFunctionId == 8) {
            resId = R.raw.intelligent_question_config;
        }
        // 尝试读取 JSON 文件内容
        try (InputStreamReader inputStreamReader = new InputStreamReader(getResources().openRawResource(resId), StandardCharsets.UTF_8);
             BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {

            StringBuilder stringBuilder = new StringBuilder();
            String line;
            // readLine drops line breaks, and the lines are joined with no separator. Valid JSON
            // survives this because a newline is only whitespace between tokens.
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            jsonContent = stringBuilder.toString();

        } catch (IOException e) {
            e.printStackTrace();
            Log.e("getConfirmable", "读取 confirmable.json 失败", e);
        }

        // 解析 JSON 并初始化 Adapter
        if (!TextUtils.isEmpty(jsonContent)) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<ConfirmationSelectDataBean>>() {}.getType();
                dataList = gson.fromJson(jsonContent, listType);

                // Gson returns null for a JSON null literal, so both null and an empty list end up
                // in the warning branch.
                if (dataList != null && !dataList.isEmpty()) {
                    // 从 SharedPreferences 获取之前选中的数据
                    List<ConfirmationSelectDataBean.DataBean> selectedFileNames = new ArrayList<>();
                    // With no stored selection, each child keeps the selected value parsed from
                    // the resource.
                    if (!StringUtils.isEmpty(json)) {
                        try {
                            JSONArray jsonArray = new JSONArray(json);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                ConfirmationSelectDataBean.DataBean dataBean = new ConfirmationSelectDataBean.DataBean();
                                dataBean.setTitle(jsonArray.getJSONObject(i).getString("title"));
                                selectedFileNames.add(dataBean);
                            }
                        } catch (JSONException e) {
                            // A malformed stored string is rethrown as an unchecked exception
                            // rather than logged.
                            throw new RuntimeException(e);
                        }
// 构建一个 Set 用于快速查找
                        Set<String> selectedSet = new HashSet<>();
                        for (ConfirmationSelectDataBean.DataBean item : selectedFileNames) {
                            selectedSet.add(item.getTitle());
                        }
                        // 根据 Set 设置选中状态
                        for (ConfirmationSelectDataBean data : dataList) {
                            List<ConfirmationSelectDataBean.DataBean> dataBeans = data.getSelectDataBeans();
                            for (ConfirmationSelectDataBean.DataBean child : dataBeans) {
                                child.setSelected(selectedSet.contains(child.getTitle()));
                            }
                        }
                    }
                    // The callback is invoked after a child is tapped, and the adapter holds the
                    // same dataList instances that the confirm handler scans.
                    ConfirmationSelectDataBaseAdapter adapter = new ConfirmationSelectDataBaseAdapter(getContext(), dataList, new ConfirmationSelectDataBaseAdapter.OnChildItemClickCallback() {
                        @Override
                        public void onItemClicked(ConfirmationSelectDataBean.DataBean dataBean, int groupPosition, int childPosition) {
                            // Recomputed from scratch on each click. The break leaves only the
                            // inner loop, but once isEnable is true nothing resets it, so the
                            // result is whether any child in any group is selected.
                            isEnable = false;
                            for (int i = 0; i < dataList.size(); i++) {
                                ConfirmationSelectDataBean selectionData = dataList.get(i);
                                List<ConfirmationSelectDataBean.DataBean> selectDataBeans = selectionData.getSelectDataBeans();
                                for (int j = 0; j < selectDataBeans.size(); j++) {
                                    if (selectionData.getSelectDataBeans().get(j).isSelected()) {
                                        isEnable = true;
                                        break;
                                    }
                                }
                            }
                            if (isEnable) {
                                mBtSure.setEnabled(true);
                                mBtSure.setBackgroundResource(R.drawable.bg_button_enabled);
                            } else {
                                mBtSure.setEnabled(false);
                                mBtSure.setBackgroundResource(R.drawable.bg_button_disabled);
                            }
                        }
                    });
                    mSelectRecycle.setAdapter(adapter);
                } else {
                    Log.w("getConfirmable", "数据为空或解析失败");
                }

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                Log.e("getConfirmable", "JSON 解析异常", e);
            }
        } else {
            Log.w("getConfirmable", "读取的 JSON 字符串为空");
        }
    }


    /**
     * Supplies the content layout that holds select_recycle and bt_sure, the views initView looks
     * up.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_select_database;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at the screen height minus 120dp. For example, a 2400px screen at density
        // 3 gives 2400 - 360 = 2040px.
        return ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(120);
    }

    /**
     * The listener is read at click time, so it can be set any time before the user confirms.
     */
    public void setListener(onListener listener) {
        this.listener = listener;
    }
}
