/*
 * Builds the Retrofit instance for the Dagger graph by collecting a Context, a RetrofitBuilder and
 * two interceptors from their providers and passing all four to
 * BaseNetworkModule.providesRetrofit. The four providers are held from construction and asked only
 * when get() runs. The static providesRetrofit does the null check, so both get() and outside
 * callers share it.
 */
package com.velvobex.tennislocker.di.modules;

import android.content.Context;

import com.velvobex.tennislocker.data.remote.builder.RetrofitBuilder;
import com.velvobex.tennislocker.data.remote.interceptor.HeaderEncodingInterceptor;
import com.velvobex.tennislocker.data.remote.interceptor.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetworkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final BaseNetworkModule module;

  /**
   * Each field below is asked exactly once per get(), and none of the values is kept between
   * calls.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<HeaderEncodingInterceptor> headerEncodingInterceptorProvider;

  public BaseNetworkModule_ProvidesRetrofitFactory(
      BaseNetworkModule module,
      Provider<Context> contextProvider,
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<HeaderEncodingInterceptor> headerEncodingInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.headerEncodingInterceptorProvider = headerEncodingInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates these arguments left to right, so the providers are asked in this order:
    // context, builder, header interceptor, then header-encoding interceptor; if one throws, the
    // later ones are never asked.
    return providesRetrofit(
        module,
        contextProvider.get(),
        retrofitBuilderProvider.get(),
        headerInterceptorProvider.get(),
        headerEncodingInterceptorProvider.get());
  }

  /**
   * Takes the same five arguments, in the same order, as the constructor, so swapping the two
   * interceptor providers would compile only if their types matched.
   */
  public static BaseNetworkModule_ProvidesRetrofitFactory create(
      BaseNetworkModule module,
      Provider<Context> contextProvider,
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<HeaderEncodingInterceptor> headerEncodingInterceptorProvider) {
    return new BaseNetworkModule_ProvidesRetrofitFactory(
        module,
        contextProvider,
        retrofitBuilderProvider,
        headerInterceptorProvider,
        headerEncodingInterceptorProvider);
  }

  /**
   * A null Retrofit from the module throws NullPointerException with the message below rather than
   * reaching the callers of get().
   */
  public static Retrofit providesRetrofit(
      BaseNetworkModule instance,
      Context context,
      RetrofitBuilder retrofitBuilder,
      HeaderInterceptor headerInterceptor,
      HeaderEncodingInterceptor headerEncodingInterceptor) {
    return Preconditions.checkNotNull(
        instance.providesRetrofit(
            context, retrofitBuilder, headerInterceptor, headerEncodingInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
