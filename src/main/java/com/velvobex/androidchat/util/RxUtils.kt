package com.velvobex.androidchat.util

import androidx.lifecycle.MutableLiveData
import io.reactivex.CompletableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Work runs on the io scheduler and results come back on the main thread. A given loading flag is
 * true from subscription until the stream ends.
 */
object RxUtils {

    @JvmStatic
    @JvmOverloads
    fun <T> applySingleScheduler(loading: MutableLiveData<Boolean>? = null): SingleTransformer<T, T> =
        SingleTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading?.value = true }
                .doFinally { loading?.value = false }
        }

    @JvmStatic
    @JvmOverloads
    fun applyCompletableScheduler(loading: MutableLiveData<Boolean>? = null): CompletableTransformer =
        CompletableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading?.value = true }
                .doFinally { loading?.value = false }
        }
}
