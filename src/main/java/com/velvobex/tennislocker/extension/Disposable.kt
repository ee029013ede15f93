package com.velvobex.tennislocker.extension

import com.velvobex.tennislocker.base.BaseViewModel2
import io.reactivex.disposables.Disposable

/**
 * Ties this subscription to the view model: it is disposed when the view model is cleared.
 */
fun Disposable.add(viewModel: BaseViewModel2) {
    viewModel.compositeDisposable.add(this)
}
