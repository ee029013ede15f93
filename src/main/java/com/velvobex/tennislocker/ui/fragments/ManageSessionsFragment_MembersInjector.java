/*
 * Gives a ManageSessionsFragment its view-model factory. The Provider from create or the
 * constructor is queried once on each injectMembers call, and the result is written into the
 * fragment's field by the static helper. The helper can also be called directly with a ready
 * factory.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageSessionsFragment_MembersInjector implements MembersInjector<ManageSessionsFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public ManageSessionsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ManageSessionsFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new ManageSessionsFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ManageSessionsFragment instance) {
        // Each injection asks the Provider again, so no factory is cached in this object.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(ManageSessionsFragment instance, ViewModelFactory viewModelFactory) {
        // A plain field write with no null check; a null from the Provider is stored as it is.
        instance.viewModelFactory = viewModelFactory;
    }
}
