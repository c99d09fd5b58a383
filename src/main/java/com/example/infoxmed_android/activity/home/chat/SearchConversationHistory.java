/*
 * Sends the trimmed keyword to ai/conversation/search as the JSON body {"keyword": …} when the
 * search button is tapped or the keyboard action fires, and lists the conversations that come
 * back. Success and error both go through show(). show() replaces the adapter contents and shows
 * the empty text only when no row is left. That text is the no-result message after a success and
 * the load error after a failure.
 */
package com.example.infoxmed_android.activity.home.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.AiConversationHistoryAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.home.ai.AiConversationListBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Finds AI conversations by a typed word. */
public class SearchConversationHistory extends BaseActivity implements MyView {

    private final MyPresenterImpl presenter = new MyPresenterImpl(this);
    private final AiConversationHistoryAdapter adapter = new AiConversationHistoryAdapter(this);
    private EditText etSearch;
    private TextView tvEmpty;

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
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_search_conversation).setOnClickListener(v -> search());
        // Any editor action runs a search, and search returns true so the action counts as
        // handled.
        etSearch.setOnEditorActionListener((v, actionId, event) -> search());
    }

    @Override
    public void initData() {
    }

    private boolean search() {
        String keyword = etSearch.getText().toString().trim();
        // A blank or whitespace-only keyword sends nothing and leaves the current results on
        // screen.
        if (!keyword.isEmpty()) {
            JsonObject body = new JsonObject();
            body.addProperty("keyword", keyword);
            // success casts the reply to AiConversationListBean, the class passed here.
            presenter.getpost("ai/conversation/search",
                    RequestBody.create(MediaType.parse("application/json"), body.toString()), AiConversationListBean.class);
        }
        return true;
    }

    @Override
    public void success(Object data) {
        show(((AiConversationListBean) data).getData(), getString(R.string.ai_menus_no_search_result));
    }

    @Override
    public void error(String errorMsg) {
        // Passes no list, so the error text appears whenever the adapter ends up empty.
        show(null, getString(R.string.ai_menus_load_failed, errorMsg));
    }

    private void show(List<AiConversationListBean.DataBean> list, String text) {
        adapter.refreshAdapter(list);
        tvEmpty.setText(text);
        tvEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
