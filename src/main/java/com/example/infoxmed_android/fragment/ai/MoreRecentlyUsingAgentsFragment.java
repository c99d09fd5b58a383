package com.example.infoxmed_android.fragment.ai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.SmartAssistantTwoAdapter;
import com.example.infoxmed_android.bean.home.ai.AiAgentListBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The recently used agents ("ai/agent/recent"), most recent first. A card reopens its agent
 * (SmartAssistantTwoAdapter hands its functionId to AiChatJumpManager).
 */
public class MoreRecentlyUsingAgentsFragment extends Fragment implements MyView {

    private final MyPresenterImpl presenter = new MyPresenterImpl(this);
    private SmartAssistantTwoAdapter adapter;
    private TextView tvEmpty;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ai_menus_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.ai_list_recycler);
        tvEmpty = view.findViewById(R.id.ai_list_empty);
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        recyclerView.addItemDecoration(new ItemDecorationPowerful(2,
                ContextCompat.getColor(requireContext(), R.color.color_00000000), ConvertUtils.dp2px(10)));
        // Type 1: grey cards on the history screen's white page.
        adapter = new SmartAssistantTwoAdapter(requireContext(), 1);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloaded each time the screen comes back, so an agent used meanwhile shows up.
        presenter.getpost("ai/agent/recent",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"pageNum\":1,\"pageSize\":20}"),
                AiAgentListBean.class);
    }

    @Override
    public void success(Object data) {
        if (!(data instanceof AiAgentListBean) || getView() == null) {
            return;
        }
        AiAgentListBean bean = (AiAgentListBean) data;
        if (bean.getCode() != 200) {
            showEmpty(getString(R.string.ai_menus_load_failed, bean.getMsg()));
            return;
        }
        if (bean.getData() == null || bean.getData().isEmpty()) {
            showEmpty(getString(R.string.ai_menus_no_recent_agents));
        } else {
            adapter.refreshAdapter(bean.getData());
            tvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void error(String errorMsg) {
        if (getView() == null) {
            return;
        }
        showEmpty(getString(R.string.ai_menus_load_failed, errorMsg));
    }

    private void showEmpty(String text) {
        adapter.refreshAdapter(new ArrayList<>());
        tvEmpty.setText(text);
        tvEmpty.setVisibility(View.VISIBLE);
    }
}
