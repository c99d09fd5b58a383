/*
 * newInstance stores the menu groups as JSON in the arguments, and onCreateView turns them back
 * into DataBean objects and fills a SmartAssistantAdapter once. Because the data lives in the
 * arguments, it survives fragment recreation.
 */
package com.example.infoxmed_android.fragment.home.chart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

import java.util.List;

/** One tab of the assistant menu: its groups of agent cards. */
public class SmartAssistantFragment extends Fragment {

    /** The groups travel as JSON: DataBean is neither Serializable nor Parcelable. */
    public static SmartAssistantFragment newInstance(List<AiChatMenuItemBean.DataBean> list) {
        SmartAssistantFragment fragment = new SmartAssistantFragment();
        Bundle args = new Bundle();
        // Gson writes a null list as "null", and fromJson reads that back as null.
        args.putString("groups", new Gson().toJson(list));
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ai_menus_list, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.ai_list_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        SmartAssistantAdapter adapter = new SmartAssistantAdapter(requireContext(), 0);
        recyclerView.setAdapter(adapter);
        // The TypeToken keeps the generic element type, so Gson rebuilds DataBean objects instead
        // of plain maps.
        adapter.refreshAdapter(new Gson().fromJson(requireArguments().getString("groups"),
                new TypeToken<List<AiChatMenuItemBean.DataBean>>() {
                }.getType()));
        return view;
    }
}
