package com.velvobex.androidchat.extension

import com.velvobex.androidchat.base.BaseViewModel
import io.reactivex.disposables.Disposable

/**
 * Ties the subscription to the view model: it is disposed when the view model is cleared.
 */
fun Disposable.add(viewModel: BaseViewModel) {
    viewModel.compositeDisposable.add(this)
}
