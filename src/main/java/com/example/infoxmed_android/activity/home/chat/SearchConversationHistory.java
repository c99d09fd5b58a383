package com.example.infoxmed_android.activity.home.chat;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.AiConversationHistoryAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.home.ai.AiConversationListBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Finds recorded AI conversations by a typed word ("ai/conversation/search").
 */
public class SearchConversationHistory extends BaseActivity implements MyView {

    private final MyPresenterImpl presenter = new MyPresenterImpl(this);
    private EditText etSearch;
    private TextView tvEmpty;
    private AiConversationHistoryAdapter adapter;

    @Override
    public int intiLayout() {
        return R.layout.activity_search_conversation_history;
    }

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText(getString(R.string.ai_menus_search_history_title))
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(v -> finish());
        etSearch = findViewById(R.id.et_search_conversation);
        tvEmpty = findViewById(R.id.tv_search_conversation_empty);
        RecyclerView recyclerView = findViewById(R.id.rv_search_conversation);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ItemDecorationPowerful(1, getColor(R.color.color_F1F1F1), ConvertUtils.dp2px(1)));
        adapter = new AiConversationHistoryAdapter(this);
        recyclerView.setAdapter(adapter);

        findViewById(R.id.tv_search_conversation).setOnClickListener(v -> search());
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    @Override
    public void initData() {
    }

    private void search() {
        String keyword = etSearch.getText().toString().trim();
        if (keyword.isEmpty()) {
            ToastUtils.show(getString(R.string.ai_menus_search_hint));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("pageNum", 1);
        map.put("pageSize", 20);
        presenter.getpost("ai/conversation/search",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)),
                AiConversationListBean.class);
    }

    @Override
    public void success(Object data) {
        if (!(data instanceof AiConversationListBean)) {
            return;
        }
        AiConversationListBean bean = (AiConversationListBean) data;
        if (bean.getCode() != 200) {
            showEmpty(getString(R.string.ai_menus_load_failed, bean.getMsg()));
        } else if (bean.getData() == null || bean.getData().isEmpty()) {
            showEmpty(getString(R.string.ai_menus_no_search_result));
        } else {
            adapter.refreshAdapter(bean.getData());
            tvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void error(String errorMsg) {
        showEmpty(getString(R.string.ai_menus_load_failed, errorMsg));
    }

    private void showEmpty(String text) {
        adapter.refreshAdapter(new ArrayList<>());
        tvEmpty.setText(text);
        tvEmpty.setVisibility(View.VISIBLE);
    }
}
