/*
 * Injects a NotesFragment using only its superclasses' injectors. It sets the DaggerFragment
 * Android injector first, then BaseFragment's view-model factory and logged-in user, each value
 * taken fresh from its own Provider on every injectMembers call. No field declared by
 * NotesFragment itself is written here, so this class has no static helpers of its own. Everything
 * the fragment receives here comes from those inherited layers.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NotesFragment_MembersInjector implements MembersInjector<NotesFragment> {
    /**
     * Supplies the DispatchingAndroidInjector that the DaggerFragment layer needs.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Feeds only BaseFragment's logged-in user, so get is called once per injection, unlike the
     * player list injector.
     */
    private final Provider<LoggedUser> loggedInUserProvider;

    public NotesFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<LoggedUser> loggedInUserProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.loggedInUserProvider = loggedInUserProvider;
    }

    public static MembersInjector<NotesFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<LoggedUser> loggedInUserProvider) {
        return new NotesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserProvider);
    }

    @Override
    public void injectMembers(NotesFragment instance) {
        // The order runs from the outermost superclass to BaseFragment, matching the inheritance
        // chain.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // After this call every injected field is set; nothing further runs for the NotesFragment
        // class itself.
        BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
    }
}
