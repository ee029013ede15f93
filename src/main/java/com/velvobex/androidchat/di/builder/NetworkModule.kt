/*
 * Makes the inherited BaseNetworkModule bindings installable as a Dagger module.
 */
package com.velvobex.androidchat.di.builder

import com.velvobex.tennislocker.di.modules.BaseNetworkModule
import dagger.Module

@Module
class NetworkModule : BaseNetworkModule()
