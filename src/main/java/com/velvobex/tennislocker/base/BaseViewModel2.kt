package com.velvobex.tennislocker.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Parent of the video editor and camera view models. Subscriptions added with
 * Disposable.add(viewModel) are disposed when the view model is cleared.
 */
abstract class BaseViewModel2 : ViewModel() {

    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
