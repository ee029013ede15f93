/*
 * Injects a ViewModelFactory into the viewModelFactory field of a PdfRendererBasicFragment.
 * injectMembers gets the factory from the provider and hands it to the static
 * injectViewModelFactory, which writes the field directly. That field therefore needs to be
 * reachable from this package.
 */
package com.velvobex.tennislocker.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfRendererBasicFragment_MembersInjector
        implements MembersInjector<PdfRendererBasicFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public PdfRendererBasicFragment_MembersInjector(
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<PdfRendererBasicFragment> create(
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new PdfRendererBasicFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(PdfRendererBasicFragment instance) {
        // The provider is called on each injection, so each fragment instance may receive a
        // different ViewModelFactory.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(
            PdfRendererBasicFragment instance, ViewModelFactory viewModelFactory) {
        // Plain field write with no null check; whatever value is passed in is stored.
        instance.viewModelFactory = viewModelFactory;
    }
}
