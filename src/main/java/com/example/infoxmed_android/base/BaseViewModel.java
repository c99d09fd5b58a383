/*
 * Collects the RxJava subscriptions a subclass registers with addDisposable and disposes all of
 * them in onCleared, so requests stop once the owning screen is finished for good.
 */
package com.example.infoxmed_android.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class BaseViewModel extends ViewModel {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}
