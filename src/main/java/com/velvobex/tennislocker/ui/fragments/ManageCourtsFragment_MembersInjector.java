/*
 * Fills a ManageCourtsFragment's view-model factory field. The constructor or create keeps a
 * Provider. Each injectMembers call takes one factory from that Provider and writes it through the
 * static helper. The helper can also be called directly when a factory is already at hand.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageCourtsFragment_MembersInjector implements MembersInjector<ManageCourtsFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public ManageCourtsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ManageCourtsFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new ManageCourtsFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ManageCourtsFragment instance) {
        // get runs on every injection, so a fragment that is recreated gets whichever factory the
        // binding's scope hands out at that moment.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(ManageCourtsFragment instance, ViewModelFactory viewModelFactory) {
        // A plain field write with no null check, so a null factory is stored as it is.
        instance.viewModelFactory = viewModelFactory;
    }
}
