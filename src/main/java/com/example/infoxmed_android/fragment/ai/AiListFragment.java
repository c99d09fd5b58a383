/*
 * onStart posts an empty JSON object to path through the presenter; success or error then fills
 * the list or shows an empty or failure line. Subclasses supply the path, the reply class, the
 * empty text and, through createAdapter, the list's layout.
 */
package com.example.infoxmed_android.fragment.ai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.data.repository.BaseResponse;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A list the backend serves at path, or a line saying why it is empty. Loaded on each start, so
 * what was used meanwhile shows up.
 */
public abstract class AiListFragment<T> extends Fragment implements MyView {

    /**
     * Created with the fragment rather than its view, so a reply can arrive after the view is
     * gone; the callbacks check isAdded and getView for that reason.
     */
    private final MyPresenterImpl presenter = new MyPresenterImpl(this);
    private final String path;
    /**
     * Handed to the presenter with the request; success casts whatever arrives to a BaseResponse
     * holding a list, so this class must be such a response.
     */
    private final Class<? extends BaseResponse<List<T>>> beanClass;
    private final int emptyText;
    private BaseAdapter<T> adapter;
    private TextView tvEmpty;

    protected AiListFragment(String path, Class<? extends BaseResponse<List<T>>> beanClass, int emptyText) {
        this.path = path;
        this.beanClass = beanClass;
        this.emptyText = emptyText;
    }

    /** Sets the list's layout and returns its adapter. */
    protected abstract BaseAdapter<T> createAdapter(RecyclerView recyclerView);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ai_menus_list, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.ai_list_recycler);
        tvEmpty = view.findViewById(R.id.ai_list_empty);
        adapter = createAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The body is the two characters {}, an empty JSON object.
        presenter.getpost(path, RequestBody.create(MediaType.parse("application/json"), "{}"), beanClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void success(Object data) {
        if (!isAdded()) {
            return;
        }
        show(((BaseResponse<List<T>>) data).getData(), getString(emptyText));
    }

    @Override
    public void error(String errorMsg) {
        if (!isAdded()) {
            return;
        }
        // The failure text is a format resource with the error message as its one argument, and
        // the list is cleared.
        show(null, getString(R.string.ai_menus_load_failed, errorMsg));
    }

    private void show(List<T> list, String text) {
        if (getView() == null) {
            return;
        }
        // Null and an empty list both count as empty: the adapter gets a fresh empty list and the
        // line is shown; otherwise the line is hidden.
        boolean empty = list == null || list.isEmpty();
        adapter.refreshAdapter(empty ? new ArrayList<>() : list);
        tvEmpty.setText(text);
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
