package com.example.infoxmed_android.net.utils;

import com.example.infoxmed_android.base.BaseViewModel;
import com.example.infoxmed_android.data.model.Optional;
import com.example.infoxmed_android.data.repository.BaseResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;

public class RxUtils {

    /** The answer's data (empty when null); a code other than the success code fails the stream. */
    public static <T> ObservableTransformer<BaseResponse<T>, Optional<T>> applyResult() {
        return upstream -> upstream.map(response -> {
            if (response.getCode() != BaseResponse.SUCCESS_CODE) {
                throw new Exception(response.getCode() + " " + response.getMsg());
            }
            return new Optional<>(response.getData());
        });
    }

    /** Clearing the view model cancels the request. */
    public static <T> ObservableTransformer<T, T> applyViewModel(BaseViewModel viewModel) {
        return applyViewModel(viewModel, false);
    }

    /** firstOnly keeps the first result and then completes. */
    public static <T> ObservableTransformer<T, T> applyViewModel(BaseViewModel viewModel, boolean firstOnly) {
        return upstream -> {
            Observable<T> bound = upstream.doOnSubscribe(viewModel::addDisposable);
            return firstOnly ? bound.take(1) : bound;
        };
    }
}
