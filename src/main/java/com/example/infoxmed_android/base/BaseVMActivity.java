package com.example.infoxmed_android.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

/**
 * A screen with a ViewModel of type VM, created before initView() runs.
 */
public abstract class BaseVMActivity<VM extends BaseViewModel> extends BaseActivity {

    protected VM mViewModel;

    protected abstract Class<VM> getViewModelClass();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // BaseActivity.onCreate calls initView, which may already use the ViewModel.
        mViewModel = new ViewModelProvider(this).get(getViewModelClass());
        super.onCreate(savedInstanceState);
    }
}
