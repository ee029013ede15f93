package com.velvobex.coachapp.lib.utils

import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Work runs on the io scheduler and results come back on the main thread. A given loading flag is
 * set true on subscribe and false once the stream ends (success, error or dispose).
 */
object RxUtils {

    @JvmStatic
    @JvmOverloads
    fun <T> applySingleScheduler(loading: MutableLiveData<Boolean>? = null): SingleTransformer<T, T> {
        return SingleTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { loading?.value = true }
                    .doFinally { loading?.value = false }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun applyCompletableScheduler(loading: MutableLiveData<Boolean>? = null): CompletableTransformer {
        return CompletableTransformer { upstream: Completable ->
            upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { loading?.value = true }
                    .doFinally { loading?.value = false }
        }
    }
}
