package com.velvobex.androidchat.base

import dagger.android.support.DaggerAppCompatActivity

/**
 * Parent of the chat's activity: the Android injector comes from DaggerAppCompatActivity, so the
 * chat's fragments are injected from the activity's own injector.
 */
abstract class BaseActivity : DaggerAppCompatActivity()
