/*
 * Gives a screen a ViewModel of the class getViewModelClass names, fetched through
 * ViewModelProvider so the same instance survives configuration changes and is shared with
 * anything else scoped to this activity.
 */
package com.example.infoxmed_android.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseVMActivity<VM extends BaseViewModel> extends BaseActivity {

    protected VM mViewModel;

    protected abstract Class<VM> getViewModelClass();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Before super: BaseActivity.onCreate calls initView, which may use the ViewModel.
        mViewModel = new ViewModelProvider(this).get(getViewModelClass());
        super.onCreate(savedInstanceState);
    }
}
