/*
 * Fills a ModifyPlayerAttendanceDialog's view-model factory field. The Provider given to create or
 * the constructor is queried once per injectMembers call, and its result is written through the
 * static helper. The helper can also be called directly when a factory is already at hand. Only
 * this one field is set.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPlayerAttendanceDialog_MembersInjector implements MembersInjector<ModifyPlayerAttendanceDialog> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public ModifyPlayerAttendanceDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ModifyPlayerAttendanceDialog> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new ModifyPlayerAttendanceDialog_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ModifyPlayerAttendanceDialog instance) {
        // A new get on each injection, so the dialog gets whatever factory the binding's scope
        // yields at that time.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(ModifyPlayerAttendanceDialog instance, ViewModelFactory viewModelFactory) {
        // No null check is made before the assignment.
        instance.viewModelFactory = viewModelFactory;
    }
}
