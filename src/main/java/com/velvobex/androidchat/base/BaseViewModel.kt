package com.velvobex.androidchat.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Common parent of the chat's view models. Subscriptions added with Disposable.add(viewModel) are
 * disposed when the view model is cleared.
 */
abstract class BaseViewModel : ViewModel() {

    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
