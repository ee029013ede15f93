/*
 * Builds MemberFiltersViewModel objects for Dagger from four providers: a Firestore collection
 * reference for users, a parser turning snapshots into User objects, a paging configuration and a
 * PrefHelper. create and the constructor only store the providers; get resolves all four at call
 * time and passes them in the constructor's order, while newInstance takes values that are already
 * resolved.
 */
package com.velvobex.androidchat.ui.channel.create.members.filters;

import androidx.paging.PagedList;

import com.firebase.ui.firestore.SnapshotParser;
import com.google.firebase.firestore.CollectionReference;
import com.velvobex.androidchat.data.local.pref.PrefHelper;
import com.velvobex.androidchat.model.User;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberFiltersViewModel_Factory implements Factory<MemberFiltersViewModel> {
  private final Provider<CollectionReference> userCollectionsProvider;

  private final Provider<SnapshotParser<User>> userSnapshotParserProvider;

  private final Provider<PagedList.Config> userPagedConfigProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  public MemberFiltersViewModel_Factory(Provider<CollectionReference> userCollectionsProvider,
      Provider<SnapshotParser<User>> userSnapshotParserProvider,
      Provider<PagedList.Config> userPagedConfigProvider,
      Provider<PrefHelper> prefHelperProvider) {
    this.userCollectionsProvider = userCollectionsProvider;
    this.userSnapshotParserProvider = userSnapshotParserProvider;
    this.userPagedConfigProvider = userPagedConfigProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  /**
   * Each call resolves every provider again and constructs a new view model, so this class keeps
   * no view-model state of its own; the four values go in the same order as the view model's
   * constructor parameters.
   */
  @Override
  public MemberFiltersViewModel get() {
    return new MemberFiltersViewModel(userCollectionsProvider.get(), userSnapshotParserProvider.get(), userPagedConfigProvider.get(), prefHelperProvider.get());
  }

  public static MemberFiltersViewModel_Factory create(
      Provider<CollectionReference> userCollectionsProvider,
      Provider<SnapshotParser<User>> userSnapshotParserProvider,
      Provider<PagedList.Config> userPagedConfigProvider,
      Provider<PrefHelper> prefHelperProvider) {
    return new MemberFiltersViewModel_Factory(userCollectionsProvider, userSnapshotParserProvider, userPagedConfigProvider, prefHelperProvider);
  }

  public static MemberFiltersViewModel newInstance(CollectionReference userCollections,
      SnapshotParser<User> userSnapshotParser, PagedList.Config userPagedConfig,
      PrefHelper prefHelper) {
    return new MemberFiltersViewModel(userCollections, userSnapshotParser, userPagedConfig, prefHelper);
  }
}
