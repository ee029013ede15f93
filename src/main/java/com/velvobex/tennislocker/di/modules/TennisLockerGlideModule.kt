package com.velvobex.tennislocker.di.modules

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module. GlideApp, GlideRequests and GlideRequest in this package are generated
 * from it, and Glide finds it at start through GeneratedAppGlideModuleImpl, which makes
 * GlideApp.with() hand out GlideRequests. It keeps Glide's default options and components.
 */
@GlideModule
class TennisLockerGlideModule : AppGlideModule()
