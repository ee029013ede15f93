/*
 * Injects a NotificationContainerFragment in superclass-first order. It sets the DaggerFragment
 * Android injector, then BaseFragment's view-model factory and logged-in user, then the fragment's
 * own loggedUser and currentPlayer fields. Each value comes from a Provider queried on every
 * injectMembers call. One LoggedUser Provider feeds both user fields, and the current player
 * arrives as LiveData, so the fragment observes it rather than receiving a fixed Player. The
 * subclass fields are written through static helpers that can also be called alone.
 */
package com.velvobex.tennislocker.ui.fragments;

import androidx.lifecycle.LiveData;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;
import com.velvobex.tennislocker.models.Player;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NotificationContainerFragment_MembersInjector implements MembersInjector<NotificationContainerFragment> {
    /**
     * Supplies the DispatchingAndroidInjector for the DaggerFragment layer.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Shared by BaseFragment's logged-in user and this class's loggedUser; the name joins the two
     * targets.
     */
    private final Provider<LoggedUser> loggedInUserAndLoggedUserProvider;

    /**
     * Yields a LiveData holder, not a Player, so its value may be absent or change after
     * injection.
     */
    private final Provider<LiveData<Player>> currentPlayerProvider;

    public NotificationContainerFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<LoggedUser> loggedInUserAndLoggedUserProvider, Provider<LiveData<Player>> currentPlayerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.loggedInUserAndLoggedUserProvider = loggedInUserAndLoggedUserProvider;
        this.currentPlayerProvider = currentPlayerProvider;
    }

    public static MembersInjector<NotificationContainerFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<LoggedUser> loggedInUserAndLoggedUserProvider, Provider<LiveData<Player>> currentPlayerProvider) {
        return new NotificationContainerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserAndLoggedUserProvider, currentPlayerProvider);
    }

    @Override
    public void injectMembers(NotificationContainerFragment instance) {
        // Inherited fields are injected first, so the subclass fields are written onto a fragment
        // whose base state is already set.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // get is called here and again on the next line, so the two user fields hold one object
        // only if the binding returns a shared instance.
        BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserAndLoggedUserProvider.get());
        injectLoggedUser(instance, loggedInUserAndLoggedUserProvider.get());
        // Injected last; nothing else in injectMembers depends on the current player.
        injectCurrentPlayer(instance, currentPlayerProvider.get());
    }

    public static void injectLoggedUser(NotificationContainerFragment instance, LoggedUser loggedUser) {
        // Writes only the subclass's own user field; BaseFragment's copy is set through its own
        // injector.
        instance.loggedUser = loggedUser;
    }

    public static void injectCurrentPlayer(NotificationContainerFragment instance,
            LiveData<Player> currentPlayer) {
        // Stores the LiveData reference itself, so observers on the fragment follow later changes
        // to the player.
        instance.currentPlayer = currentPlayer;
    }
}
