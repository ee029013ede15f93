/*
 * Fills the oauthRefreshAuthenticator field of a RetrofitBuilder that already exists.
 * injectMembers takes an authenticator from the stored provider and passes it to the static
 * injectOauthRefreshAuthenticator. RetrofitBuilder_Factory also calls that static method directly
 * after it constructs an object.
 */
package com.velvobex.tennislocker.data.remote.builder;

import com.velvobex.tennislocker.data.remote.auth.OauthRefreshAuthenticator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetrofitBuilder_MembersInjector implements MembersInjector<RetrofitBuilder> {
  private final Provider<OauthRefreshAuthenticator> oauthRefreshAuthenticatorProvider;

  public RetrofitBuilder_MembersInjector(
      Provider<OauthRefreshAuthenticator> oauthRefreshAuthenticatorProvider) {
    this.oauthRefreshAuthenticatorProvider = oauthRefreshAuthenticatorProvider;
  }

  public static MembersInjector<RetrofitBuilder> create(
      Provider<OauthRefreshAuthenticator> oauthRefreshAuthenticatorProvider) {
    return new RetrofitBuilder_MembersInjector(oauthRefreshAuthenticatorProvider);
  }

  @Override
  public void injectMembers(RetrofitBuilder instance) {
    injectOauthRefreshAuthenticator(instance, oauthRefreshAuthenticatorProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. Calling this again
   * overwrites the authenticator that was set before.
   */
  public static void injectOauthRefreshAuthenticator(RetrofitBuilder instance,
      OauthRefreshAuthenticator oauthRefreshAuthenticator) {
    instance.oauthRefreshAuthenticator = oauthRefreshAuthenticator;
  }
}
