package com.velvobex.tennislocker.base

import android.os.Bundle
import butterknife.ButterKnife
import dagger.android.support.DaggerAppCompatActivity

/**
 * An injected activity that shows [layoutId] with its ButterKnife views bound and then calls [afterView] to set up its views.
 */
abstract class BaseActivity : DaggerAppCompatActivity() {

    abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        ButterKnife.bind(this)
        afterView()
    }

    /** Runs once the content view is set. */
    open fun afterView() {}
}
