package com.example.infoxmed_android.fragment.home.chart;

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

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.home.SmartAssistantAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yf.module_data.home.ai.AiChatMenuItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the assistant menu: its groups of agent cards, shown with SmartAssistantAdapter.
 */
public class SmartAssistantFragment extends Fragment {

    /** The groups as Gson JSON: DataBean is an inner class, neither Serializable nor Parcelable. */
    private static final String ARG_DATA_JSON = "dataJson";

    public static SmartAssistantFragment newInstance(List<AiChatMenuItemBean.DataBean> list) {
        SmartAssistantFragment fragment = new SmartAssistantFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DATA_JSON, new Gson().toJson(list == null ? new ArrayList<>() : list));
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ai_menus_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.ai_list_recycler);
        TextView tvEmpty = view.findViewById(R.id.ai_list_empty);
        List<AiChatMenuItemBean.DataBean> list = readList();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Type 0: white cards on the menu's grey page.
        SmartAssistantAdapter adapter = new SmartAssistantAdapter(requireContext(), 0);
        recyclerView.setAdapter(adapter);
        adapter.refreshAdapter(list);
        tvEmpty.setText(R.string.ai_menus_no_agents);
        tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private List<AiChatMenuItemBean.DataBean> readList() {
        String json = getArguments() == null ? null : getArguments().getString(ARG_DATA_JSON);
        List<AiChatMenuItemBean.DataBean> list = null;
        if (json != null) {
            list = new Gson().fromJson(json, new TypeToken<List<AiChatMenuItemBean.DataBean>>() {
            }.getType());
        }
        return list == null ? new ArrayList<>() : list;
    }
}
