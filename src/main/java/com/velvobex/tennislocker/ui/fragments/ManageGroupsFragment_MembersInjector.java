/*
 * Gives a ManageGroupsFragment its view-model factory. The Provider passed to create or the
 * constructor is queried once per injectMembers call. The result is written into the fragment
 * through the static helper, which callers can also use with a factory they already hold.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageGroupsFragment_MembersInjector implements MembersInjector<ManageGroupsFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public ManageGroupsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ManageGroupsFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new ManageGroupsFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ManageGroupsFragment instance) {
        // Each injection asks the Provider again instead of caching one factory in this object.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(ManageGroupsFragment instance, ViewModelFactory viewModelFactory) {
        // No null check is made, so whatever the Provider yields is stored.
        instance.viewModelFactory = viewModelFactory;
    }
}
