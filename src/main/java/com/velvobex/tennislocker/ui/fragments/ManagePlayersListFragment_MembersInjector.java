/*
 * Injects a ManagePlayersListFragment in a fixed order: the Android injector of the support
 * DaggerFragment first, then the view-model factory and logged-in user that BaseFragment declares,
 * and finally the fragment's own loggedUser field. The inherited fields are set through the
 * superclasses' static injector helpers, and only loggedUser is written here. A single LoggedUser
 * Provider feeds both user fields.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ManagePlayersListFragment_MembersInjector implements MembersInjector<ManagePlayersListFragment> {
    /**
     * Supplies the DispatchingAndroidInjector for the DaggerFragment layer.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * One Provider serves both BaseFragment's logged-in user and this class's loggedUser, which is
     * why its name joins the two.
     */
    private final Provider<LoggedUser> loggedInUserAndLoggedUserProvider;

    public ManagePlayersListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<LoggedUser> loggedInUserAndLoggedUserProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.loggedInUserAndLoggedUserProvider = loggedInUserAndLoggedUserProvider;
    }

    public static MembersInjector<ManagePlayersListFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<LoggedUser> loggedInUserAndLoggedUserProvider) {
        return new ManagePlayersListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserAndLoggedUserProvider);
    }

    @Override
    public void injectMembers(ManagePlayersListFragment instance) {
        // Superclass fields are injected before the subclass field, matching the order of
        // inheritance.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // get is called here and again on the next line, so the two user fields hold the same
        // object only if the binding returns a shared instance.
        BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserAndLoggedUserProvider.get());
        injectLoggedUser(instance, loggedInUserAndLoggedUserProvider.get());
    }

    public static void injectLoggedUser(ManagePlayersListFragment instance, LoggedUser loggedUser) {
        // Only the subclass's own field is set here; the inherited ones go through
        // BaseFragment_MembersInjector.
        instance.loggedUser = loggedUser;
    }
}
