package com.example.infoxmed_android.net.utils;

import com.example.infoxmed_android.base.BaseViewModel;
import com.example.infoxmed_android.data.model.Optional;
import com.example.infoxmed_android.data.repository.BaseResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * Operators shared by the view models' request chains.
 */
public class RxUtils {

    /**
     * BaseResponse&lt;T&gt; to Optional&lt;T&gt; (empty when data is null); a code other than
     * BaseResponse.SUCCESS_CODE becomes an ApiException error.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, Optional<T>> applyResult() {
        return upstream -> upstream.map(response -> {
            if (response.getCode() != BaseResponse.SUCCESS_CODE) {
                throw new ApiException(response.getCode(), response.getMsg());
            }
            return new Optional<>(response.getData());
        });
    }

    /**
     * Ties the request to the view model: its subscription is added to the view model, so
     * clearing the view model cancels it.
     */
    public static <T> ObservableTransformer<T, T> applyViewModel(BaseViewModel viewModel) {
        return applyViewModel(viewModel, false);
    }

    /**
     * As {@link #applyViewModel(BaseViewModel)}; firstOnly keeps just the first result and then
     * completes (a screen that wants one merged answer).
     */
    public static <T> ObservableTransformer<T, T> applyViewModel(BaseViewModel viewModel, boolean firstOnly) {
        return upstream -> {
            Observable<T> bound = upstream.doOnSubscribe(viewModel::addDisposable);
            return firstOnly ? bound.take(1) : bound;
        };
    }

    /**
     * A BaseResponse whose code is not the success code.
     */
    public static class ApiException extends RuntimeException {
        private final int code;

        public ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
