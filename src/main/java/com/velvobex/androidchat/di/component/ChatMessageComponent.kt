/*
 * Dagger component that builds the chat feature's singleton graph and injects the application
 * class.
 */
package com.velvobex.androidchat.di.component

import com.velvobex.androidchat.di.builder.ChatMessageModule
import com.velvobex.tennislocker.TennisLockerPlayerParentApp
import com.velvobex.tennislocker.di.features.ChatMessageFeature

import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector

import javax.inject.Singleton

/**
 * Singleton bindings live as long as this component, and ChatMessageFeature.Dependencies must be
 * supplied when building it.
 */
@Singleton
@Component(
    modules = [AndroidInjectionModule::class, ChatMessageModule::class],
    dependencies = [ChatMessageFeature.Dependencies::class]
)
interface ChatMessageComponent : AndroidInjector<TennisLockerPlayerParentApp> {
    fun chatMessageFeature(): ChatMessageFeature
}
