package com.example.infoxmed_android.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.AiConversationHistoryAdapter;
import com.example.infoxmed_android.bean.home.ai.AiConversationListBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The recent AI conversations ("ai/conversation/recent"), newest first.
 */
public class LiteratureChartViewFragment extends Fragment implements MyView {

    private final MyPresenterImpl presenter = new MyPresenterImpl(this);
    private AiConversationHistoryAdapter adapter;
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
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new ItemDecorationPowerful(1,
                requireContext().getColor(R.color.color_F1F1F1), ConvertUtils.dp2px(1)));
        adapter = new AiConversationHistoryAdapter(requireContext());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloaded each time the screen comes back, so a conversation held meanwhile shows up.
        presenter.getpost("ai/conversation/recent",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"pageNum\":1,\"pageSize\":20}"),
                AiConversationListBean.class);
    }

    @Override
    public void success(Object data) {
        if (!(data instanceof AiConversationListBean) || getView() == null) {
            return;
        }
        AiConversationListBean bean = (AiConversationListBean) data;
        if (bean.getCode() != 200) {
            showEmpty(getString(R.string.ai_menus_load_failed, bean.getMsg()));
        } else if (bean.getData() == null || bean.getData().isEmpty()) {
            showEmpty(getString(R.string.ai_menus_no_conversations));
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
