/*
 * A view model with no members of its own; all its behavior comes from BaseViewModel.
 */
package com.example.infoxmed_android.model.system;

import com.example.infoxmed_android.base.BaseViewModel;

public class DownloadViewModel extends BaseViewModel {
}
