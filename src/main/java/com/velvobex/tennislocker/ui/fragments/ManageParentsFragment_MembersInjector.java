/*
 * Fills two fields of a ManageParentsFragment: its view-model factory and the logged-in user. Each
 * value comes from its own Provider, and each injectMembers call queries both Providers afresh.
 * The factory is written first, then the user, each through a static helper that can also be
 * called on its own. The two writes do not depend on each other.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageParentsFragment_MembersInjector implements MembersInjector<ManageParentsFragment> {
    /**
     * Queried once per injection for the factory.
     */
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Queried once per injection for the LoggedUser; whether each call returns the same user
     * depends on how the binding is scoped.
     */
    private final Provider<LoggedUser> loggedUserProvider;

    public ManageParentsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<LoggedUser> loggedUserProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.loggedUserProvider = loggedUserProvider;
    }

    public static MembersInjector<ManageParentsFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<LoggedUser> loggedUserProvider) {
        return new ManageParentsFragment_MembersInjector(viewModelFactoryProvider, loggedUserProvider);
    }

    @Override
    public void injectMembers(ManageParentsFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // Both assignments finish before injectMembers returns, so the fragment should read either
        // field only after injection.
        injectLoggedUser(instance, loggedUserProvider.get());
    }

    public static void injectViewModelFactory(ManageParentsFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectLoggedUser(ManageParentsFragment instance, LoggedUser loggedUser) {
        // A direct field write with no null check, so the fragment sees exactly what the Provider
        // returned.
        instance.loggedUser = loggedUser;
    }
}
