/*
 * Wires the chat feature's object graph. A Builder collects module instances and a required
 * Dependencies object, and the constructor runs initialize, which chains Provider fields so that
 * each binding is built from bindings assigned before it. The component then serves two entry
 * points: inject fills an application object with four class-keyed dispatching injectors, and
 * chatMessageFeature hands out a feature object. Each listed activity, fragment or service class
 * maps to a nested factory that creates a small subcomponent, whose inject method writes the
 * shared ViewModelFactory, repositories or helpers into the target. Providers wrapped by
 * DoubleCheck give one instance per component; the others build a new object on every get.
 */
package com.velvobex.androidchat.di.component;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.firebase.ui.firestore.SnapshotParser;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.velvobex.androidchat.ChatMessageFeatureImpl;
import com.velvobex.androidchat.MainActivity;
import com.velvobex.androidchat.MainActivity_MembersInjector;
import com.velvobex.androidchat.MainViewModel;
import com.velvobex.androidchat.MainViewModel_Factory;
import com.velvobex.androidchat.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.velvobex.androidchat.base.BaseBottomSheetFullScreenDialogFragment_MembersInjector;
import com.velvobex.androidchat.base.BaseDialogFragment_MembersInjector;
import com.velvobex.androidchat.base.BaseFragment_MembersInjector;
import com.velvobex.androidchat.data.ChannelRepository;
import com.velvobex.androidchat.data.ChatRepository;
import com.velvobex.androidchat.data.UserRepository;
import com.velvobex.androidchat.data.local.pref.AppPrefs;
import com.velvobex.androidchat.data.local.pref.AppPrefs_Factory;
import com.velvobex.androidchat.data.local.pref.PrefHelper;
import com.velvobex.androidchat.data.local.resource.ResourceProvider;
import com.velvobex.androidchat.data.local.resource.ResourceProviderImpl;
import com.velvobex.androidchat.data.local.resource.ResourceProviderImpl_Factory;
import com.velvobex.androidchat.data.repository.ChannelRepositoryImpl;
import com.velvobex.androidchat.data.repository.ChannelRepositoryImpl_Factory;
import com.velvobex.androidchat.data.repository.ChatRepositoryImpl;
import com.velvobex.androidchat.data.repository.ChatRepositoryImpl_Factory;
import com.velvobex.androidchat.data.repository.UserRepositoryImpl;
import com.velvobex.androidchat.data.repository.UserRepositoryImpl_Factory;
import com.velvobex.androidchat.di.builder.ChatMessageModule;
import com.velvobex.androidchat.di.builder.ChatMessageModule_BindChatMessageFeature$firebaseChat_productionReleaseFactory;
import com.velvobex.androidchat.di.builder.ChatMessageModule_ProviderResourceFactory;
import com.velvobex.androidchat.di.builder.FirebaseModule;
import com.velvobex.androidchat.di.builder.FirebaseModule_ProviderChannelsSnapshotParserFactory;
import com.velvobex.androidchat.di.builder.FirebaseModule_ProviderChatMessagesFactory;
import com.velvobex.androidchat.di.builder.FirebaseModule_ProviderChatSnapshotParserFactory;
import com.velvobex.androidchat.di.builder.FirebaseModule_ProviderConversationsFactory;
import com.velvobex.androidchat.di.builder.FirebaseModule_ProviderMediaPagedConfigFactory;
import com.velvobex.androidchat.di.builder.FirebaseModule_ProviderUserPagedConfigFactory;
import com.velvobex.androidchat.di.builder.FirebaseModule_ProviderUsersFactory;
import com.velvobex.androidchat.di.builder.FirebaseModule_ProviderUsersSnapshotParserFactory;
import com.velvobex.androidchat.di.builder.FragmentBuildersModule_ContributeAddMemberFragment;
import com.velvobex.androidchat.di.builder.FragmentBuildersModule_ContributeAllChannelsFragment;
import com.velvobex.androidchat.di.builder.FragmentBuildersModule_ContributeChannelInfoFragment;
import com.velvobex.androidchat.di.builder.FragmentBuildersModule_ContributeChannelsArchivedFragment;
import com.velvobex.androidchat.di.builder.FragmentBuildersModule_ContributeChatFragment;
import com.velvobex.androidchat.di.builder.FragmentBuildersModule_ContributeChatsFragment;
import com.velvobex.androidchat.di.builder.FragmentBuildersModule_ContributeCreateChannelFragment;
import com.velvobex.androidchat.di.builder.FragmentBuildersModule_ContributeCreateOptionsDialogFragment;
import com.velvobex.androidchat.di.builder.FragmentBuildersModule_ContributeDirectChannelsFragment;
import com.velvobex.androidchat.di.builder.FragmentBuildersModule_ContributeDirectMessageArchivedFragment;
import com.velvobex.androidchat.di.builder.FragmentBuildersModule_ContributeDirectMessageInfoFragment;
import com.velvobex.androidchat.di.builder.FragmentBuildersModule_ContributeFiltersFragment;
import com.velvobex.androidchat.di.builder.FragmentBuildersModule_ContributeMainActivity;
import com.velvobex.androidchat.di.builder.FragmentBuildersModule_ContributeMediaExpandedFragment;
import com.velvobex.androidchat.di.builder.FragmentBuildersModule_ContributeMediaFragment;
import com.velvobex.androidchat.di.builder.FragmentBuildersModule_ContributeMemberFiltersFragment;
import com.velvobex.androidchat.di.builder.FragmentBuildersModule_ContributeMembersFragment;
import com.velvobex.androidchat.di.builder.FragmentBuildersModule_ContributeMutedSelectionFragment;
import com.velvobex.androidchat.di.builder.FragmentBuildersModule_ContributePhotoPreviewFragment;
import com.velvobex.androidchat.di.builder.FragmentBuildersModule_ContributeTextFuncDialogFragment;
import com.velvobex.androidchat.di.builder.FragmentBuildersModule_ContributeUserInfoFragment;
import com.velvobex.androidchat.di.builder.FragmentBuildersModule_ContributeVideoPreviewFragment;
import com.velvobex.androidchat.di.builder.NetworkModule;
import com.velvobex.androidchat.di.builder.RepositoryModule;
import com.velvobex.androidchat.di.builder.RepositoryModule_ProvideChannelRepositoryFactory;
import com.velvobex.androidchat.di.builder.RepositoryModule_ProvideChatRepositoryFactory;
import com.velvobex.androidchat.di.builder.RepositoryModule_ProvidePrefHelperFactory;
import com.velvobex.androidchat.di.builder.RepositoryModule_ProvideUserRepositoryFactory;
import com.velvobex.androidchat.di.builder.ServiceBuildersModule_ContributeFirestorageUploadService;
import com.velvobex.androidchat.model.AccessSettingMapper_Factory;
import com.velvobex.androidchat.model.Channel;
import com.velvobex.androidchat.model.ChannelMapper;
import com.velvobex.androidchat.model.ChannelMapper_Factory;
import com.velvobex.androidchat.model.Chat;
import com.velvobex.androidchat.model.ChatAttachmentMapper;
import com.velvobex.androidchat.model.ChatAttachmentMapper_Factory;
import com.velvobex.androidchat.model.ChatAudioMapper;
import com.velvobex.androidchat.model.ChatAudioMapper_Factory;
import com.velvobex.androidchat.model.ChatLocationMapper;
import com.velvobex.androidchat.model.ChatLocationMapper_Factory;
import com.velvobex.androidchat.model.ChatMapper;
import com.velvobex.androidchat.model.ChatMapper_Factory;
import com.velvobex.androidchat.model.ChatPhotoMapper;
import com.velvobex.androidchat.model.ChatPhotoMapper_Factory;
import com.velvobex.androidchat.model.ChatTextMapper;
import com.velvobex.androidchat.model.ChatTextMapper_Factory;
import com.velvobex.androidchat.model.ChatVideoMapper;
import com.velvobex.androidchat.model.ChatVideoMapper_Factory;
import com.velvobex.androidchat.model.ReactionMapper;
import com.velvobex.androidchat.model.ReactionMapper_Factory;
import com.velvobex.androidchat.model.User;
import com.velvobex.androidchat.model.UserMapper_Factory;
import com.velvobex.androidchat.model.UserSettingMapper_Factory;
import com.velvobex.androidchat.service.FirestorageUploadService;
import com.velvobex.androidchat.service.FirestorageUploadService_MembersInjector;
import com.velvobex.androidchat.ui.channel.all.AllChannelsFragment;
import com.velvobex.androidchat.ui.channel.all.AllChannelsViewModel;
import com.velvobex.androidchat.ui.channel.all.AllChannelsViewModel_Factory;
import com.velvobex.androidchat.ui.channel.archived.channels.ChannelsArchivedFragment;
import com.velvobex.androidchat.ui.channel.archived.channels.ChannelsArchivedViewModel;
import com.velvobex.androidchat.ui.channel.archived.channels.ChannelsArchivedViewModel_Factory;
import com.velvobex.androidchat.ui.channel.archived.directs.DirectMessageArchivedFragment;
import com.velvobex.androidchat.ui.channel.archived.directs.DirectMessageArchivedViewModel;
import com.velvobex.androidchat.ui.channel.archived.directs.DirectMessageArchivedViewModel_Factory;
import com.velvobex.androidchat.ui.channel.channels.ChannelsFragment;
import com.velvobex.androidchat.ui.channel.channels.ChannelsViewModel;
import com.velvobex.androidchat.ui.channel.channels.ChannelsViewModel_Factory;
import com.velvobex.androidchat.ui.channel.channels.info.ChannelInfoFragment;
import com.velvobex.androidchat.ui.channel.channels.info.ChannelInfoViewModel;
import com.velvobex.androidchat.ui.channel.channels.info.ChannelInfoViewModel_Factory;
import com.velvobex.androidchat.ui.channel.create.CreateChannelFragment;
import com.velvobex.androidchat.ui.channel.create.CreateChannelViewModel;
import com.velvobex.androidchat.ui.channel.create.CreateChannelViewModel_Factory;
import com.velvobex.androidchat.ui.channel.create.members.AddMemberFragment;
import com.velvobex.androidchat.ui.channel.create.members.AddMemberViewModel;
import com.velvobex.androidchat.ui.channel.create.members.AddMemberViewModel_Factory;
import com.velvobex.androidchat.ui.channel.create.members.filters.MemberFiltersFragment;
import com.velvobex.androidchat.ui.channel.create.members.filters.MemberFiltersViewModel;
import com.velvobex.androidchat.ui.channel.create.members.filters.MemberFiltersViewModel_Factory;
import com.velvobex.androidchat.ui.channel.create.options.CreateOptionsDialogFragment;
import com.velvobex.androidchat.ui.channel.create.options.CreateOptionsViewModel;
import com.velvobex.androidchat.ui.channel.create.options.CreateOptionsViewModel_Factory;
import com.velvobex.androidchat.ui.channel.directs.DirectMessagesFragment;
import com.velvobex.androidchat.ui.channel.directs.DirectMessagesViewModel;
import com.velvobex.androidchat.ui.channel.directs.DirectMessagesViewModel_Factory;
import com.velvobex.androidchat.ui.channel.directs.info.DirectMessageInfoFragment;
import com.velvobex.androidchat.ui.channel.directs.info.DirectMessageInfoViewModel;
import com.velvobex.androidchat.ui.channel.directs.info.DirectMessageInfoViewModel_Factory;
import com.velvobex.androidchat.ui.channel.media.MediaFragment;
import com.velvobex.androidchat.ui.channel.media.MediaViewModel;
import com.velvobex.androidchat.ui.channel.media.MediaViewModel_Factory;
import com.velvobex.androidchat.ui.channel.media.exapanded.MediaExpandedFragment;
import com.velvobex.androidchat.ui.channel.members.MembersFragment;
import com.velvobex.androidchat.ui.channel.members.MembersViewModel;
import com.velvobex.androidchat.ui.channel.members.MembersViewModel_Factory;
import com.velvobex.androidchat.ui.channel.settings.MutedSelectionFragment;
import com.velvobex.androidchat.ui.channel.settings.MutedSelectionViewModel;
import com.velvobex.androidchat.ui.channel.settings.MutedSelectionViewModel_Factory;
import com.velvobex.androidchat.ui.chat.ChatActionViewModel;
import com.velvobex.androidchat.ui.chat.ChatActionViewModel_Factory;
import com.velvobex.androidchat.ui.chat.ChatFragment;
import com.velvobex.androidchat.ui.chat.ChatViewModel;
import com.velvobex.androidchat.ui.chat.ChatViewModel_Factory;
import com.velvobex.androidchat.ui.chat.func.FuncDialogFragment;
import com.velvobex.androidchat.ui.chat.func.FuncViewModel;
import com.velvobex.androidchat.ui.chat.func.FuncViewModel_Factory;
import com.velvobex.androidchat.ui.chat.preview.photo.PhotoPreviewFragment;
import com.velvobex.androidchat.ui.chat.preview.photo.PhotoPreviewViewModel;
import com.velvobex.androidchat.ui.chat.preview.photo.PhotoPreviewViewModel_Factory;
import com.velvobex.androidchat.ui.chat.preview.video.VideoPreviewFragment;
import com.velvobex.androidchat.ui.chat.preview.video.VideoPreviewViewModel;
import com.velvobex.androidchat.ui.chat.preview.video.VideoPreviewViewModel_Factory;
import com.velvobex.androidchat.ui.main.ChatsFragment;
import com.velvobex.androidchat.ui.main.ChatsViewModel;
import com.velvobex.androidchat.ui.main.ChatsViewModel_Factory;
import com.velvobex.androidchat.ui.user.UserInfoFragment;
import com.velvobex.androidchat.ui.user.UserInfoViewModel;
import com.velvobex.androidchat.ui.user.UserInfoViewModel_Factory;
import com.velvobex.tennislocker.TennisLockerPlayerParentApp;
import com.velvobex.tennislocker.TennisLockerPlayerParentApp_MembersInjector;
import com.velvobex.tennislocker.data.remote.auth.OauthRefreshAuthenticator;
import com.velvobex.tennislocker.data.remote.auth.OauthRefreshAuthenticator_Factory;
import com.velvobex.tennislocker.data.remote.builder.RetrofitBuilder;
import com.velvobex.tennislocker.data.remote.builder.RetrofitBuilder_Factory;
import com.velvobex.tennislocker.data.remote.interceptor.HeaderEncodingInterceptor_Factory;
import com.velvobex.tennislocker.data.remote.interceptor.HeaderInterceptor;
import com.velvobex.tennislocker.data.remote.interceptor.HeaderInterceptor_Factory;
import com.velvobex.tennislocker.data.remote.services.AccountService;
import com.velvobex.tennislocker.data.remote.services.CoachService;
import com.velvobex.tennislocker.data.remote.services.ParentService;
import com.velvobex.tennislocker.data.remote.services.PlayerService;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.di.ViewModelFactory_Factory;
import com.velvobex.tennislocker.di.features.ChatMessageFeature;
import com.velvobex.tennislocker.di.modules.BaseFirestoreModule;
import com.velvobex.tennislocker.di.modules.BaseFirestoreModule_ProviderFirebaseAuthFactory;
import com.velvobex.tennislocker.di.modules.BaseFirestoreModule_ProviderFirebaseFirestoreFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvideCoachServiceFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvideFirebaseStorageFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvidePlayerServiceFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvidesCoachServiceFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvidesParentServiceFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvidesPrefHelperFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvidesRetrofitFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements ChatMessageComponent by holding one Provider field per binding. The fields are
 * written once inside initialize and only read afterwards. The constructor is private, so an
 * instance can come only from Builder.build, and by the time build returns every field has been
 * assigned.
 */
public final class DaggerChatMessageComponent implements ChatMessageComponent {
  /**
   * Supplies the Context taken from the Dependencies object. It is the root input for both
   * AppPrefs types, the resource provider, the authenticator, the header interceptor, Retrofit and
   * ChatRepositoryImpl. It is not cached, so each get asks the Dependencies again and re-checks
   * the result for null.
   */
  private Provider<Context> getContextProvider;

  /**
   * Unscoped, so each get builds a new AppPrefs from the context. Only the PrefHelper that wraps
   * it is kept for the life of the component.
   */
  private Provider<AppPrefs> appPrefsProvider;

  /**
   * Chat-side PrefHelper used by most view models, both mappers that need prefs, the three
   * repositories and the upload service. DoubleCheck makes this one instance per component.
   */
  private Provider<PrefHelper> providePrefHelperProvider;

  /**
   * Users collection reference, held once per component and derived from the single
   * FirebaseFirestore.
   */
  private Provider<CollectionReference> providerUsersProvider;

  /**
   * Single FirebaseFirestore per component. The users, conversations and chat-messages collection
   * references all come from it, so it must be assigned before any of them.
   */
  private Provider<FirebaseFirestore> providerFirebaseFirestoreProvider;

  /**
   * Parser that turns user snapshots into User objects, cached once per component and shared by
   * eight consumers, including MainViewModel, ChatsViewModel and UserRepositoryImpl.
   */
  private Provider<SnapshotParser<User>> providerUsersSnapshotParserProvider;

  /**
   * Token-refresh authenticator, cached so that the RetrofitBuilder behind the cached Retrofit is
   * built with this one instance.
   */
  private Provider<OauthRefreshAuthenticator> oauthRefreshAuthenticatorProvider;

  private Provider<RetrofitBuilder> retrofitBuilderProvider;

  private Provider<HeaderInterceptor> headerInterceptorProvider;

  /**
   * One Retrofit per component; all four remote service providers are built from it.
   */
  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * Typed AccountService although it is filled by the module's ProvideCoachServiceFactory. It is a
   * separate binding from providesCoachServiceProvider, which yields CoachService. Only
   * MainViewModel reads this one.
   */
  private Provider<AccountService> provideCoachServiceProvider;

  private Provider<ParentService> providesParentServiceProvider;

  private Provider<PlayerService> providePlayerServiceProvider;

  /**
   * AppPrefs type from the second package, built from the same context. Together with
   * providesPrefHelperProvider it forms a PrefHelper distinct in type and instance from the
   * chat-side one, and only MainViewModel receives it.
   */
  private Provider<com.velvobex.tennislocker.data.local.pref.AppPrefs> appPrefsProvider2;

  private Provider<com.velvobex.tennislocker.data.local.pref.PrefHelper> providesPrefHelperProvider;

  /**
   * Unscoped: each get returns a new MainViewModel built from both PrefHelper types, the users
   * collection and parser, and the three remote services.
   */
  private Provider<MainViewModel> mainViewModelProvider;

  /**
   * This field and the 22 factory-provider fields that follow it are the values of the class-keyed
   * injector map. The anonymous providers assigned to them return a new factory object on every
   * get.
   */
  private Provider<FragmentBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<FragmentBuildersModule_ContributeChatsFragment.ChatsFragmentSubcomponent.Factory>
      chatsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuildersModule_ContributeFiltersFragment.ChannelsFragmentSubcomponent.Factory>
      channelsFragmentSubcomponentFactoryProvider;

  /**
   * Unscoped, but its only reader is providerResourceProvider, which is cached, so the module
   * receives one ResourceProviderImpl per component through this path.
   */
  private Provider<ResourceProviderImpl> resourceProviderImplProvider;

  /**
   * Single ResourceProvider per component, shared by every mapper that needs one, the repositories
   * and several view models.
   */
  private Provider<ResourceProvider> providerResourceProvider;

  /**
   * Conversations collection reference, cached and shared by the channel-side view models,
   * ChannelRepositoryImpl and the chat view models.
   */
  private Provider<CollectionReference> providerConversationsProvider;

  /**
   * Chat-messages collection reference, cached and read by ChatsViewModel, ChatViewModel,
   * FuncViewModel, ChatActionViewModel, MediaViewModel and ChatRepositoryImpl.
   */
  private Provider<CollectionReference> providerChatMessagesProvider;

  /**
   * Unscoped: each consumer gets its own ChatMapper, and all of them share the single
   * ResourceProvider.
   */
  private Provider<ChatMapper> chatMapperProvider;

  /**
   * Cached channel-snapshot parser built on ChannelMapper. It is shared by ChatsViewModel,
   * ChatViewModel, the two info view models and MembersViewModel.
   */
  private Provider<SnapshotParser<Channel>> providerChannelsSnapshotParserProvider;

  /**
   * ReactionMapper is an input of all six per-kind chat mappers and of FuncViewModel. Each get
   * makes a new instance.
   */
  private Provider<ReactionMapper> reactionMapperProvider;

  private Provider<ChatAttachmentMapper> chatAttachmentMapperProvider;

  private Provider<ChatLocationMapper> chatLocationMapperProvider;

  private Provider<ChatPhotoMapper> chatPhotoMapperProvider;

  private Provider<ChatTextMapper> chatTextMapperProvider;

  private Provider<ChatAudioMapper> chatAudioMapperProvider;

  private Provider<ChatVideoMapper> chatVideoMapperProvider;

  /**
   * One parser per component, assembled from ChatMapper and the six per-kind mappers. Because it
   * is cached, the mapper instances it received on first use stay with it for the life of the
   * component.
   */
  private Provider<SnapshotParser<Chat>> providerChatSnapshotParserProvider;

  private Provider<ChatsViewModel> chatsViewModelProvider;

  private Provider<ChannelMapper> channelMapperProvider;

  private Provider<ChannelsViewModel> channelsViewModelProvider;

  private Provider<CreateOptionsViewModel> createOptionsViewModelProvider;

  /**
   * FirebaseAuth, cached; UserRepositoryImpl is its only reader.
   */
  private Provider<FirebaseAuth> providerFirebaseAuthProvider;

  /**
   * Unscoped implementation provider, read only through the cached provideChatRepositoryProvider.
   * The interface binding therefore fixes one ChatRepositoryImpl per component.
   */
  private Provider<ChatRepositoryImpl> chatRepositoryImplProvider;

  private Provider<ChatRepository> provideChatRepositoryProvider;

  /**
   * Same pattern as the chat repository: the unscoped implementation is read once through the
   * cached interface provider below it.
   */
  private Provider<ChannelRepositoryImpl> channelRepositoryImplProvider;

  private Provider<ChannelRepository> provideChannelRepositoryProvider;

  private Provider<ChatViewModel> chatViewModelProvider;

  private Provider<CreateChannelViewModel> createChannelViewModelProvider;

  private Provider<FuncViewModel> funcViewModelProvider;

  private Provider<ChatActionViewModel> chatActionViewModelProvider;

  private Provider<ChannelInfoViewModel> channelInfoViewModelProvider;

  private Provider<DirectMessageInfoViewModel> directMessageInfoViewModelProvider;

  private Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory>
      chatFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuildersModule_ContributeCreateOptionsDialogFragment.CreateOptionsDialogFragmentSubcomponent.Factory>
      createOptionsDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuildersModule_ContributeCreateChannelFragment.CreateChannelFragmentSubcomponent.Factory>
      createChannelFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuildersModule_ContributeAddMemberFragment.AddMemberFragmentSubcomponent.Factory>
      addMemberFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuildersModule_ContributeAllChannelsFragment.AllChannelsFragmentSubcomponent.Factory>
      allChannelsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuildersModule_ContributeDirectChannelsFragment.DirectMessagesFragmentSubcomponent.Factory>
      directMessagesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuildersModule_ContributeTextFuncDialogFragment.FuncDialogFragmentSubcomponent.Factory>
      funcDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuildersModule_ContributePhotoPreviewFragment.PhotoPreviewFragmentSubcomponent.Factory>
      photoPreviewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuildersModule_ContributeVideoPreviewFragment.VideoPreviewFragmentSubcomponent.Factory>
      videoPreviewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuildersModule_ContributeChannelInfoFragment.ChannelInfoFragmentSubcomponent.Factory>
      channelInfoFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuildersModule_ContributeDirectMessageInfoFragment.DirectMessageInfoFragmentSubcomponent.Factory>
      directMessageInfoFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuildersModule_ContributeChannelsArchivedFragment.ChannelsArchivedFragmentSubcomponent.Factory>
      channelsArchivedFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuildersModule_ContributeDirectMessageArchivedFragment.DirectMessageArchivedFragmentSubcomponent.Factory>
      directMessageArchivedFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuildersModule_ContributeMembersFragment.MembersFragmentSubcomponent.Factory>
      membersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuildersModule_ContributeUserInfoFragment.UserInfoFragmentSubcomponent.Factory>
      userInfoFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuildersModule_ContributeMediaFragment.MediaFragmentSubcomponent.Factory>
      mediaFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuildersModule_ContributeMediaExpandedFragment.MediaExpandedFragmentSubcomponent.Factory>
      mediaExpandedFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuildersModule_ContributeMemberFiltersFragment.MemberFiltersFragmentSubcomponent.Factory>
      memberFiltersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuildersModule_ContributeMutedSelectionFragment.MutedSelectionFragmentSubcomponent.Factory>
      mutedSelectionFragmentSubcomponentFactoryProvider;

  private Provider<ServiceBuildersModule_ContributeFirestorageUploadService.FirestorageUploadServiceSubcomponent.Factory>
      firestorageUploadServiceSubcomponentFactoryProvider;

  /**
   * Same pattern again: the implementation is reached only through the cached
   * provideUserRepositoryProvider, whose single reader is MembersViewModel.
   */
  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<MembersViewModel> membersViewModelProvider;

  /**
   * CoachService binding from the module's ProvidesCoachServiceFactory. It is distinct from the
   * AccountService field above, even though both are built from the same Retrofit. Only
   * UserInfoViewModel reads it.
   */
  private Provider<CoachService> providesCoachServiceProvider;

  private Provider<UserInfoViewModel> userInfoViewModelProvider;

  /**
   * Paging configuration for the media list. It has the same type as
   * providerUserPagedConfigProvider, and the two are told apart only by which field each consumer
   * is given.
   */
  private Provider<PagedList.Config> providerMediaPagedConfigProvider;

  private Provider<MediaViewModel> mediaViewModelProvider;

  private Provider<PagedList.Config> providerUserPagedConfigProvider;

  private Provider<MemberFiltersViewModel> memberFiltersViewModelProvider;

  /**
   * Not wrapped in DoubleCheck, so each get calls the module method again, and nothing here caches
   * the result. FuncViewModel is the only reader of this field.
   */
  private Provider<FirebaseStorage> provideFirebaseStorageProvider;

  /**
   * One ViewModelFactory per component, written into MainActivity and into every fragment
   * subcomponent below. All of them therefore draw from the same view-model map.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Map from view-model class to the Provider that builds it. It is the single input of
   * ViewModelFactory and is assigned just before it in initialize.
   */
  private Provider<
          Map<
              Class<? extends ViewModel>,
              Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Kept after construction because the upload-service subcomponent calls the module's
   * FirebaseStorage method directly on each injection.
   */
  private final NetworkModule networkModule;

  /**
   * Kept because chatMessageFeature passes it to the module's bind method on every call. The
   * repository, Firebase and base Firestore modules are needed only inside initialize and are not
   * stored.
   */
  private final ChatMessageModule chatMessageModule;

  /**
   * Private: Builder.build is the only caller, and it guarantees that none of the six arguments is
   * null. The Dependencies argument is captured by DependenciesContextProvider rather than stored
   * in a field.
   */
  private DaggerChatMessageComponent(
      ChatMessageModule chatMessageModuleParam,
      RepositoryModule repositoryModuleParam,
      FirebaseModule firebaseModuleParam,
      BaseFirestoreModule baseFirestoreModuleParam,
      NetworkModule networkModuleParam,
      ChatMessageFeature.Dependencies dependenciesParam) {
    this.networkModule = networkModuleParam;
    this.chatMessageModule = chatMessageModuleParam;
    initialize(
        chatMessageModuleParam,
        repositoryModuleParam,
        firebaseModuleParam,
        baseFirestoreModuleParam,
        networkModuleParam,
        dependenciesParam);
  }

  /**
   * Entry point for construction. Module setters are optional, and only dependencies must be set
   * before build.
   */
  public static DaggerChatMessageComponent.Builder builder() {
    return new DaggerChatMessageComponent.Builder();
  }

  /**
   * Builds a new immutable map on every call, keyed by the concrete class to inject. Values are
   * cast to raw Provider because a Provider of a specific subcomponent Factory is not a Provider
   * of AndroidInjector.Factory under Java generics. The expected size of 23 equals the number of
   * put calls. ImmutableMap rejects null values and duplicate keys, so calling this before
   * initialize has assigned the factory providers, or adding a class twice, would throw.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(23)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(ChatsFragment.class, (Provider) chatsFragmentSubcomponentFactoryProvider)
        .put(ChannelsFragment.class, (Provider) channelsFragmentSubcomponentFactoryProvider)
        .put(ChatFragment.class, (Provider) chatFragmentSubcomponentFactoryProvider)
        .put(
            CreateOptionsDialogFragment.class,
            (Provider) createOptionsDialogFragmentSubcomponentFactoryProvider)
        .put(
            CreateChannelFragment.class,
            (Provider) createChannelFragmentSubcomponentFactoryProvider)
        .put(AddMemberFragment.class, (Provider) addMemberFragmentSubcomponentFactoryProvider)
        .put(AllChannelsFragment.class, (Provider) allChannelsFragmentSubcomponentFactoryProvider)
        .put(
            DirectMessagesFragment.class,
            (Provider) directMessagesFragmentSubcomponentFactoryProvider)
        .put(FuncDialogFragment.class, (Provider) funcDialogFragmentSubcomponentFactoryProvider)
        .put(PhotoPreviewFragment.class, (Provider) photoPreviewFragmentSubcomponentFactoryProvider)
        .put(
            VideoPreviewFragment.class,
            (Provider) videoPreviewFragmentSubcomponentFactoryProvider)
        .put(
            ChannelInfoFragment.class,
            (Provider) channelInfoFragmentSubcomponentFactoryProvider)
        .put(
            DirectMessageInfoFragment.class,
            (Provider) directMessageInfoFragmentSubcomponentFactoryProvider)
        .put(
            ChannelsArchivedFragment.class,
            (Provider) channelsArchivedFragmentSubcomponentFactoryProvider)
        .put(
            DirectMessageArchivedFragment.class,
            (Provider) directMessageArchivedFragmentSubcomponentFactoryProvider)
        .put(MembersFragment.class, (Provider) membersFragmentSubcomponentFactoryProvider)
        .put(UserInfoFragment.class, (Provider) userInfoFragmentSubcomponentFactoryProvider)
        .put(MediaFragment.class, (Provider) mediaFragmentSubcomponentFactoryProvider)
        .put(
            MediaExpandedFragment.class,
            (Provider) mediaExpandedFragmentSubcomponentFactoryProvider)
        .put(
            MemberFiltersFragment.class,
            (Provider) memberFiltersFragmentSubcomponentFactoryProvider)
        .put(
            MutedSelectionFragment.class,
            (Provider) mutedSelectionFragmentSubcomponentFactoryProvider)
        .put(
            FirestorageUploadService.class,
            (Provider) firestorageUploadServiceSubcomponentFactoryProvider)
        .build();
  }

  /**
   * The four dispatching injectors differ only in type parameter: each gets the same class-keyed
   * map and an empty string-keyed map. DispatchingAndroidInjector finds the factory by the runtime
   * class of the instance it injects and throws IllegalArgumentException when no entry matches. A
   * new map and injector are made per call.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Fragment-typed injector over the same 23 entries. Fragment classes resolve here; MainActivity
   * or the upload service would only match if passed in as those exact classes.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Service-typed injector. FirestorageUploadService is the one service class in the shared map.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * BroadcastReceiver-typed injector. No receiver class is in the map, so any receiver given to it
   * takes the no-factory path.
   */
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Runs once from the constructor. Each factory's create captures the provider objects passed to
   * it at that moment, so a provider must be assigned before any line that passes it on. Moving a
   * line above one of its inputs would hand that factory a null provider, and the failure would
   * appear only at the first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ChatMessageModule chatMessageModuleParam,
      final RepositoryModule repositoryModuleParam,
      final FirebaseModule firebaseModuleParam,
      final BaseFirestoreModule baseFirestoreModuleParam,
      final NetworkModule networkModuleParam,
      final ChatMessageFeature.Dependencies dependenciesParam) {
    // These anonymous providers delay creating factories until a dispatching injector looks one
    // up. The factories are inner classes, so they read viewModelFactoryProvider and the
    // repository providers only when inject runs, after initialize has finished. That is why they
    // can be assigned before those fields.
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<FragmentBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory
              get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    this.chatsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuildersModule_ContributeChatsFragment.ChatsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeChatsFragment.ChatsFragmentSubcomponent.Factory
              get() {
            return new ChatsFragmentSubcomponentFactory();
          }
        };
    // This factory belongs to the FragmentBuildersModule_ContributeFiltersFragment type, yet the
    // map reaches it under the ChannelsFragment.class key, so lookups go by the injected class,
    // not by the module name.
    this.channelsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuildersModule_ContributeFiltersFragment.ChannelsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeFiltersFragment.ChannelsFragmentSubcomponent.Factory
              get() {
            return new ChannelsFragmentSubcomponentFactory();
          }
        };
    this.chatFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory
              get() {
            return new ChatFragmentSubcomponentFactory();
          }
        };
    this.createOptionsDialogFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuildersModule_ContributeCreateOptionsDialogFragment.CreateOptionsDialogFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeCreateOptionsDialogFragment.CreateOptionsDialogFragmentSubcomponent.Factory
              get() {
            return new CreateOptionsDialogFragmentSubcomponentFactory();
          }
        };
    this.createChannelFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuildersModule_ContributeCreateChannelFragment.CreateChannelFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeCreateChannelFragment.CreateChannelFragmentSubcomponent.Factory
              get() {
            return new CreateChannelFragmentSubcomponentFactory();
          }
        };
    this.addMemberFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuildersModule_ContributeAddMemberFragment.AddMemberFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeAddMemberFragment.AddMemberFragmentSubcomponent.Factory
              get() {
            return new AddMemberFragmentSubcomponentFactory();
          }
        };
    this.allChannelsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuildersModule_ContributeAllChannelsFragment.AllChannelsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeAllChannelsFragment.AllChannelsFragmentSubcomponent.Factory
              get() {
            return new AllChannelsFragmentSubcomponentFactory();
          }
        };
    this.directMessagesFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuildersModule_ContributeDirectChannelsFragment.DirectMessagesFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeDirectChannelsFragment.DirectMessagesFragmentSubcomponent.Factory
              get() {
            return new DirectMessagesFragmentSubcomponentFactory();
          }
        };
    this.funcDialogFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuildersModule_ContributeTextFuncDialogFragment.FuncDialogFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeTextFuncDialogFragment.FuncDialogFragmentSubcomponent.Factory
              get() {
            return new FuncDialogFragmentSubcomponentFactory();
          }
        };
    this.photoPreviewFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuildersModule_ContributePhotoPreviewFragment.PhotoPreviewFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributePhotoPreviewFragment.PhotoPreviewFragmentSubcomponent.Factory
              get() {
            return new PhotoPreviewFragmentSubcomponentFactory();
          }
        };
    this.videoPreviewFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuildersModule_ContributeVideoPreviewFragment.VideoPreviewFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeVideoPreviewFragment.VideoPreviewFragmentSubcomponent.Factory
              get() {
            return new VideoPreviewFragmentSubcomponentFactory();
          }
        };
    this.channelInfoFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuildersModule_ContributeChannelInfoFragment.ChannelInfoFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeChannelInfoFragment.ChannelInfoFragmentSubcomponent.Factory
              get() {
            return new ChannelInfoFragmentSubcomponentFactory();
          }
        };
    this.directMessageInfoFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuildersModule_ContributeDirectMessageInfoFragment.DirectMessageInfoFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeDirectMessageInfoFragment.DirectMessageInfoFragmentSubcomponent.Factory
              get() {
            return new DirectMessageInfoFragmentSubcomponentFactory();
          }
        };
    this.channelsArchivedFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuildersModule_ContributeChannelsArchivedFragment.ChannelsArchivedFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeChannelsArchivedFragment.ChannelsArchivedFragmentSubcomponent.Factory
              get() {
            return new ChannelsArchivedFragmentSubcomponentFactory();
          }
        };
    this.directMessageArchivedFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuildersModule_ContributeDirectMessageArchivedFragment.DirectMessageArchivedFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeDirectMessageArchivedFragment.DirectMessageArchivedFragmentSubcomponent.Factory
              get() {
            return new DirectMessageArchivedFragmentSubcomponentFactory();
          }
        };
    this.membersFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuildersModule_ContributeMembersFragment.MembersFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeMembersFragment.MembersFragmentSubcomponent.Factory
              get() {
            return new MembersFragmentSubcomponentFactory();
          }
        };
    this.userInfoFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuildersModule_ContributeUserInfoFragment.UserInfoFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeUserInfoFragment.UserInfoFragmentSubcomponent.Factory
              get() {
            return new UserInfoFragmentSubcomponentFactory();
          }
        };
    this.mediaFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuildersModule_ContributeMediaFragment.MediaFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeMediaFragment.MediaFragmentSubcomponent.Factory
              get() {
            return new MediaFragmentSubcomponentFactory();
          }
        };
    this.mediaExpandedFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuildersModule_ContributeMediaExpandedFragment.MediaExpandedFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeMediaExpandedFragment.MediaExpandedFragmentSubcomponent.Factory
              get() {
            return new MediaExpandedFragmentSubcomponentFactory();
          }
        };
    this.memberFiltersFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuildersModule_ContributeMemberFiltersFragment.MemberFiltersFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeMemberFiltersFragment.MemberFiltersFragmentSubcomponent.Factory
              get() {
            return new MemberFiltersFragmentSubcomponentFactory();
          }
        };
    this.mutedSelectionFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuildersModule_ContributeMutedSelectionFragment.MutedSelectionFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeMutedSelectionFragment.MutedSelectionFragmentSubcomponent.Factory
              get() {
            return new MutedSelectionFragmentSubcomponentFactory();
          }
        };
    // The only service entry. Its subcomponent injects repositories and helpers directly and does
    // not receive a dispatching injector.
    this.firestorageUploadServiceSubcomponentFactoryProvider =
        new Provider<ServiceBuildersModule_ContributeFirestorageUploadService.FirestorageUploadServiceSubcomponent.Factory>() {
          @Override
          public ServiceBuildersModule_ContributeFirestorageUploadService.FirestorageUploadServiceSubcomponent.Factory
              get() {
            return new FirestorageUploadServiceSubcomponentFactory();
          }
        };
    // From here on, each binding is built only from bindings already assigned above it. The
    // context provider comes first because the prefs, authenticator, interceptor, resource
    // provider and chat repository all start from it.
    this.getContextProvider = new DependenciesContextProvider(dependenciesParam);
    // Unscoped AppPrefs, read by the cached chat-side PrefHelper below it.
    this.appPrefsProvider = AppPrefs_Factory.create(getContextProvider);
    // The repository module turns AppPrefs into the chat-side PrefHelper. DoubleCheck keeps the
    // first result, so later changes to the AppPrefs provider would not reach it.
    this.providePrefHelperProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidePrefHelperFactory.create(
                repositoryModuleParam, appPrefsProvider));
    // Cached Firestore handle, assigned before the three collection providers that take it as
    // input.
    this.providerFirebaseFirestoreProvider =
        DoubleCheck.provider(
            BaseFirestoreModule_ProviderFirebaseFirestoreFactory.create(
                baseFirestoreModuleParam));
    // Users collection reference derived from the cached Firestore, itself cached.
    this.providerUsersProvider =
        DoubleCheck.provider(
            FirebaseModule_ProviderUsersFactory.create(
                firebaseModuleParam, providerFirebaseFirestoreProvider));
    // The user parser is built with a UserMapper factory created inline. Because the parser is
    // cached, its mapper is created once per component through this path.
    this.providerUsersSnapshotParserProvider =
        DoubleCheck.provider(
            FirebaseModule_ProviderUsersSnapshotParserFactory.create(
                firebaseModuleParam, UserMapper_Factory.create()));
    // The authenticator needs only the context. Caching it means the Retrofit stack is set up with
    // a single authenticator.
    this.oauthRefreshAuthenticatorProvider =
        DoubleCheck.provider(OauthRefreshAuthenticator_Factory.create(getContextProvider));
    // Unscoped RetrofitBuilder from the context and the cached authenticator. The cached Retrofit
    // provider below is its only reader.
    this.retrofitBuilderProvider =
        RetrofitBuilder_Factory.create(getContextProvider, oauthRefreshAuthenticatorProvider);
    // Unscoped header interceptor from the context; like the builder, it is read only by the
    // Retrofit provider.
    this.headerInterceptorProvider = HeaderInterceptor_Factory.create(getContextProvider);
    // Retrofit is assembled from the context, the builder, the header interceptor and a
    // header-encoding interceptor whose factory is created inline. DoubleCheck holds the result,
    // so every service below shares one client.
    this.providesRetrofitProvider =
        DoubleCheck.provider(
            BaseNetworkModule_ProvidesRetrofitFactory.create(
                networkModuleParam,
                getContextProvider,
                retrofitBuilderProvider,
                headerInterceptorProvider,
                HeaderEncodingInterceptor_Factory.create()));
    // Produces the AccountService binding from the shared Retrofit, cached once per component.
    this.provideCoachServiceProvider =
        DoubleCheck.provider(
            BaseNetworkModule_ProvideCoachServiceFactory.create(
                networkModuleParam, providesRetrofitProvider));
    // Parent service from the shared Retrofit, cached and read by MainViewModel and
    // UserInfoViewModel.
    this.providesParentServiceProvider =
        DoubleCheck.provider(
            BaseNetworkModule_ProvidesParentServiceFactory.create(
                networkModuleParam, providesRetrofitProvider));
    // Player service from the shared Retrofit, cached and read by the same two view models as the
    // parent service.
    this.providePlayerServiceProvider =
        DoubleCheck.provider(
            BaseNetworkModule_ProvidePlayerServiceFactory.create(
                networkModuleParam, providesRetrofitProvider));
    // Fully qualified to tell this AppPrefs type apart from the chat-side AppPrefs imported at the
    // top.
    this.appPrefsProvider2 =
        com.velvobex.tennislocker.data.local.pref.AppPrefs_Factory.create(
            getContextProvider);
    // PrefHelper built by the network module from the second AppPrefs type. It is cached
    // separately from providePrefHelperProvider, so the two helpers never share an instance.
    this.providesPrefHelperProvider =
        DoubleCheck.provider(
            BaseNetworkModule_ProvidesPrefHelperFactory.create(
                networkModuleParam, appPrefsProvider2));
    // MainViewModel takes both PrefHelpers, a UserMapper factory created inline, the users
    // collection and parser, and the AccountService, parent and player services. The argument
    // order is positional and must follow the factory's parameters.
    this.mainViewModelProvider =
        MainViewModel_Factory.create(
            providePrefHelperProvider,
            UserMapper_Factory.create(),
            providerUsersProvider,
            providerUsersSnapshotParserProvider,
            provideCoachServiceProvider,
            providesParentServiceProvider,
            providePlayerServiceProvider,
            providesPrefHelperProvider);
    // Unscoped implementation from the context, read once through the cached interface provider
    // below.
    this.resourceProviderImplProvider = ResourceProviderImpl_Factory.create(getContextProvider);
    // The chat module binds ResourceProviderImpl to the ResourceProvider interface. This cached
    // result is the instance every mapper, repository and view model below receives.
    this.providerResourceProvider =
        DoubleCheck.provider(
            ChatMessageModule_ProviderResourceFactory.create(
                chatMessageModuleParam, resourceProviderImplProvider));
    // Conversations collection from the cached Firestore, assigned before the channel mapper
    // consumers and view models that read it.
    this.providerConversationsProvider =
        DoubleCheck.provider(
            FirebaseModule_ProviderConversationsFactory.create(
                firebaseModuleParam, providerFirebaseFirestoreProvider));
    // Chat-messages collection from the same Firestore; it must precede ChatsViewModel,
    // ChatRepositoryImpl and the chat view models.
    this.providerChatMessagesProvider =
        DoubleCheck.provider(
            FirebaseModule_ProviderChatMessagesFactory.create(
                firebaseModuleParam, providerFirebaseFirestoreProvider));
    // ChatMapper needs only the resource provider. It is assigned before ChannelMapper, the chat
    // parser and several view models that take it.
    this.chatMapperProvider = ChatMapper_Factory.create(providerResourceProvider);
    // ChannelMapper nests ChatMapper alongside user-setting and access-setting mappers whose
    // factories are created inline. It also reads the chat-side PrefHelper, so both must already
    // be assigned.
    this.channelMapperProvider =
        ChannelMapper_Factory.create(
            providePrefHelperProvider,
            UserSettingMapper_Factory.create(),
            chatMapperProvider,
            AccessSettingMapper_Factory.create());
    // Cached channel parser built from ChannelMapper. The mapper is unscoped, but the parser's
    // first build fixes the instance it keeps.
    this.providerChannelsSnapshotParserProvider =
        DoubleCheck.provider(
            FirebaseModule_ProviderChannelsSnapshotParserFactory.create(
                firebaseModuleParam, channelMapperProvider));
    // ReactionMapper must come before the six per-kind mappers below, each of which takes it as
    // its second input.
    this.reactionMapperProvider = ReactionMapper_Factory.create(providerResourceProvider);
    // The six per-kind mappers (attachment, location, photo, text, audio, video) follow the same
    // shape: the shared resource provider plus ReactionMapper. Each is unscoped, so each consumer
    // holds its own instance.
    this.chatAttachmentMapperProvider =
        ChatAttachmentMapper_Factory.create(providerResourceProvider, reactionMapperProvider);
    this.chatLocationMapperProvider =
        ChatLocationMapper_Factory.create(providerResourceProvider, reactionMapperProvider);
    this.chatPhotoMapperProvider =
        ChatPhotoMapper_Factory.create(providerResourceProvider, reactionMapperProvider);
    this.chatTextMapperProvider =
        ChatTextMapper_Factory.create(providerResourceProvider, reactionMapperProvider);
    this.chatAudioMapperProvider =
        ChatAudioMapper_Factory.create(providerResourceProvider, reactionMapperProvider);
    this.chatVideoMapperProvider =
        ChatVideoMapper_Factory.create(providerResourceProvider, reactionMapperProvider);
    // The chat parser takes ChatMapper followed by the six mappers in a fixed order of attachment,
    // location, photo, text, audio and video. Swapping two same-shaped arguments would still
    // compile only if their types matched, which they do not, so the order is checked by the
    // compiler.
    this.providerChatSnapshotParserProvider =
        DoubleCheck.provider(
            FirebaseModule_ProviderChatSnapshotParserFactory.create(
                firebaseModuleParam,
                chatMapperProvider,
                chatAttachmentMapperProvider,
                chatLocationMapperProvider,
                chatPhotoMapperProvider,
                chatTextMapperProvider,
                chatAudioMapperProvider,
                chatVideoMapperProvider));
    // ChatsViewModel reads both collections, the users collection, ChatMapper and all three
    // snapshot parsers, which makes it the widest consumer of the Firebase bindings.
    this.chatsViewModelProvider =
        ChatsViewModel_Factory.create(
            providePrefHelperProvider,
            providerResourceProvider,
            providerConversationsProvider,
            providerChatMessagesProvider,
            providerUsersProvider,
            chatMapperProvider,
            providerChannelsSnapshotParserProvider,
            providerChatSnapshotParserProvider,
            providerUsersSnapshotParserProvider);
    // ChannelsViewModel needs only prefs, conversations and ChatMapper.
    this.channelsViewModelProvider =
        ChannelsViewModel_Factory.create(
            providePrefHelperProvider, providerConversationsProvider, chatMapperProvider);
    // CreateOptionsViewModel depends only on the resource provider.
    this.createOptionsViewModelProvider = CreateOptionsViewModel_Factory.create(providerResourceProvider);
    // FirebaseAuth comes from the base Firestore module and is cached. It is assigned late because
    // UserRepositoryImpl, assigned further down, is its only reader.
    this.providerFirebaseAuthProvider =
        DoubleCheck.provider(
            BaseFirestoreModule_ProviderFirebaseAuthFactory.create(baseFirestoreModuleParam));
    // ChatRepositoryImpl takes the context, the chat-messages collection, Firestore, the six
    // per-kind mappers in an order different from the parser's, the resource provider and prefs.
    this.chatRepositoryImplProvider =
        ChatRepositoryImpl_Factory.create(
            getContextProvider,
            providerChatMessagesProvider,
            providerFirebaseFirestoreProvider,
            chatTextMapperProvider,
            chatPhotoMapperProvider,
            chatVideoMapperProvider,
            chatAudioMapperProvider,
            chatAttachmentMapperProvider,
            chatLocationMapperProvider,
            providerResourceProvider,
            providePrefHelperProvider);
    // Binds the implementation to ChatRepository. The cached result is shared by ChatViewModel,
    // ChatActionViewModel and the upload service.
    this.provideChatRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideChatRepositoryFactory.create(
                repositoryModuleParam, chatRepositoryImplProvider));
    // ChannelRepositoryImpl reads conversations, ChannelMapper, prefs and resources. Each get
    // would make a new one, but only the cached binding below reads it.
    this.channelRepositoryImplProvider =
        ChannelRepositoryImpl_Factory.create(
            providerConversationsProvider,
            channelMapperProvider,
            providePrefHelperProvider,
            providerResourceProvider);
    // Cached ChannelRepository shared by ChatViewModel, CreateChannelViewModel and the upload
    // service.
    this.provideChannelRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideChannelRepositoryFactory.create(
                repositoryModuleParam, channelRepositoryImplProvider));
    // ChatViewModel is the only view model that takes both repositories and all three parsers,
    // plus the text mapper. It is unscoped, so each get builds a fresh one.
    this.chatViewModelProvider =
        ChatViewModel_Factory.create(
            providePrefHelperProvider,
            providerUsersProvider,
            providerChatMessagesProvider,
            providerConversationsProvider,
            providerResourceProvider,
            provideChatRepositoryProvider,
            provideChannelRepositoryProvider,
            providerChatSnapshotParserProvider,
            providerUsersSnapshotParserProvider,
            providerChannelsSnapshotParserProvider,
            chatTextMapperProvider);
    // CreateChannelViewModel combines the channel repository with user lookup (collection and
    // parser) and prefs.
    this.createChannelViewModelProvider =
        CreateChannelViewModel_Factory.create(
            provideChannelRepositoryProvider,
            providerResourceProvider,
            providerUsersProvider,
            providerUsersSnapshotParserProvider,
            providePrefHelperProvider);
    // Assigned just before FuncViewModel, its only reader. It is not cached, so every
    // FuncViewModel built triggers a fresh call to the module method.
    this.provideFirebaseStorageProvider =
        BaseNetworkModule_ProvideFirebaseStorageFactory.create(networkModuleParam);
    // FuncViewModel mixes message and conversation collections, the chat parser, ReactionMapper
    // and FirebaseStorage.
    this.funcViewModelProvider =
        FuncViewModel_Factory.create(
            providePrefHelperProvider,
            providerChatMessagesProvider,
            providerConversationsProvider,
            providerChatSnapshotParserProvider,
            reactionMapperProvider,
            provideFirebaseStorageProvider);
    // ChatActionViewModel uses the chat repository but not the channel repository, and builds its
    // own UserMapper from an inline factory.
    this.chatActionViewModelProvider =
        ChatActionViewModel_Factory.create(
            providePrefHelperProvider,
            providerUsersProvider,
            providerChatMessagesProvider,
            providerConversationsProvider,
            providerResourceProvider,
            provideChatRepositoryProvider,
            UserMapper_Factory.create(),
            providerChatSnapshotParserProvider,
            providerUsersSnapshotParserProvider,
            chatTextMapperProvider,
            channelMapperProvider);
    // ChannelInfoViewModel reads conversations through the channel parser, with resources and
    // prefs.
    this.channelInfoViewModelProvider =
        ChannelInfoViewModel_Factory.create(
            providerResourceProvider,
            providerConversationsProvider,
            providerChannelsSnapshotParserProvider,
            providePrefHelperProvider);
    // DirectMessageInfoViewModel reads both users and conversations through their parsers.
    this.directMessageInfoViewModelProvider =
        DirectMessageInfoViewModel_Factory.create(
            providerUsersProvider,
            providerUsersSnapshotParserProvider,
            providerConversationsProvider,
            providerChannelsSnapshotParserProvider,
            providePrefHelperProvider);
    // UserRepositoryImpl is the sole reader of FirebaseAuth. It also takes an inline UserMapper
    // factory and the cached user parser.
    this.userRepositoryImplProvider =
        UserRepositoryImpl_Factory.create(
            providerUsersProvider,
            providerFirebaseAuthProvider,
            providerResourceProvider,
            UserMapper_Factory.create(),
            providePrefHelperProvider,
            providerUsersSnapshotParserProvider);
    // Cached UserRepository; MembersViewModel is its only reader.
    this.provideUserRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideUserRepositoryFactory.create(
                repositoryModuleParam, userRepositoryImplProvider));
    // MembersViewModel combines conversations, the channel parser, the user repository, an inline
    // user-setting mapper and resources.
    this.membersViewModelProvider =
        MembersViewModel_Factory.create(
            providerConversationsProvider,
            providerChannelsSnapshotParserProvider,
            provideUserRepositoryProvider,
            UserSettingMapper_Factory.create(),
            providerResourceProvider);
    // Built from the same cached Retrofit as the other services, but cached on its own, so it is
    // separate from the AccountService binding built by the similarly named factory above.
    this.providesCoachServiceProvider =
        DoubleCheck.provider(
            BaseNetworkModule_ProvidesCoachServiceFactory.create(
                networkModuleParam, providesRetrofitProvider));
    // UserInfoViewModel takes the CoachService, player and parent services first, then user lookup
    // and prefs.
    this.userInfoViewModelProvider =
        UserInfoViewModel_Factory.create(
            providesCoachServiceProvider,
            providePlayerServiceProvider,
            providesParentServiceProvider,
            providerUsersProvider,
            providerUsersSnapshotParserProvider,
            providePrefHelperProvider);
    // Cached media paging configuration, assigned just before MediaViewModel, its only reader.
    this.providerMediaPagedConfigProvider =
        DoubleCheck.provider(FirebaseModule_ProviderMediaPagedConfigFactory.create(firebaseModuleParam));
    // MediaViewModel pages chat messages through the chat parser using the media configuration and
    // ChatMapper.
    this.mediaViewModelProvider =
        MediaViewModel_Factory.create(
            providerChatMessagesProvider,
            providerChatSnapshotParserProvider,
            providerMediaPagedConfigProvider,
            chatMapperProvider);
    // User paging configuration, cached. MemberFiltersViewModel is its only reader.
    this.providerUserPagedConfigProvider =
        DoubleCheck.provider(FirebaseModule_ProviderUserPagedConfigFactory.create(firebaseModuleParam));
    // MemberFiltersViewModel pages users with the user configuration and reads prefs.
    this.memberFiltersViewModelProvider =
        MemberFiltersViewModel_Factory.create(
            providerUsersProvider,
            providerUsersSnapshotParserProvider,
            providerUserPagedConfigProvider,
            providePrefHelperProvider);
    // Must follow every view-model provider it references. The capacity of 22 equals the number of
    // put calls. View models with no inputs get their factory created inline instead of through a
    // field. The raw Provider casts let differently typed providers share one value type, which is
    // why initialize suppresses unchecked warnings.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>
                builder(22)
            .put(MainViewModel.class, (Provider) mainViewModelProvider)
            .put(ChatsViewModel.class, (Provider) chatsViewModelProvider)
            .put(ChannelsViewModel.class, (Provider) channelsViewModelProvider)
            .put(CreateOptionsViewModel.class, (Provider) createOptionsViewModelProvider)
            .put(ChatViewModel.class, (Provider) chatViewModelProvider)
            .put(CreateChannelViewModel.class, (Provider) createChannelViewModelProvider)
            .put(AddMemberViewModel.class, (Provider) AddMemberViewModel_Factory.create())
            .put(AllChannelsViewModel.class, (Provider) AllChannelsViewModel_Factory.create())
            .put(
                DirectMessagesViewModel.class,
                (Provider) DirectMessagesViewModel_Factory.create())
            .put(FuncViewModel.class, (Provider) funcViewModelProvider)
            .put(ChatActionViewModel.class, (Provider) chatActionViewModelProvider)
            .put(PhotoPreviewViewModel.class, (Provider) PhotoPreviewViewModel_Factory.create())
            .put(VideoPreviewViewModel.class, (Provider) VideoPreviewViewModel_Factory.create())
            .put(ChannelInfoViewModel.class, (Provider) channelInfoViewModelProvider)
            .put(
                DirectMessageInfoViewModel.class,
                (Provider) directMessageInfoViewModelProvider)
            .put(
                ChannelsArchivedViewModel.class,
                (Provider) ChannelsArchivedViewModel_Factory.create())
            .put(
                DirectMessageArchivedViewModel.class,
                (Provider) DirectMessageArchivedViewModel_Factory.create())
            .put(MembersViewModel.class, (Provider) membersViewModelProvider)
            .put(UserInfoViewModel.class, (Provider) userInfoViewModelProvider)
            .put(MediaViewModel.class, (Provider) mediaViewModelProvider)
            .put(MemberFiltersViewModel.class, (Provider) memberFiltersViewModelProvider)
            .put(MutedSelectionViewModel.class, (Provider) MutedSelectionViewModel_Factory.create())
            .build();
    // Assigned last because it needs the finished map. Caching means every activity and fragment
    // injected by this component shares the same ViewModelFactory.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Fills the application object's four dispatching injectors. It must run before that object uses
   * them to dispatch injection to any activity, fragment or service.
   */
  @Override
  public void inject(TennisLockerPlayerParentApp app) {
    injectTennisLockerPlayerParentApp(app);
  }

  /**
   * Each call creates a new ChatMessageFeatureImpl and passes it through the chat module's bind
   * method. Nothing here caches the returned feature, so callers that need one instance should
   * keep it themselves.
   */
  @Override
  public ChatMessageFeature chatMessageFeature() {
    return ChatMessageModule_BindChatMessageFeature$firebaseChat_productionReleaseFactory
        .bindChatMessageFeature$firebaseChat_productionRelease(
            chatMessageModule, new ChatMessageFeatureImpl());
  }

  /**
   * Writes four separately built injectors; each call to the getters above builds its own map. The
   * same instance is returned so the call can be chained.
   */
  private TennisLockerPlayerParentApp injectTennisLockerPlayerParentApp(
      TennisLockerPlayerParentApp instance) {
    TennisLockerPlayerParentApp_MembersInjector.injectDispatchingActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    TennisLockerPlayerParentApp_MembersInjector.injectDispatchingFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    TennisLockerPlayerParentApp_MembersInjector.injectDispatchingServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    TennisLockerPlayerParentApp_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    return instance;
  }

  /**
   * Adapts Dependencies.getContext to a Provider. It is not cached, so every get calls getContext
   * again.
   */
  private static class DependenciesContextProvider implements Provider<Context> {
    private final ChatMessageFeature.Dependencies dependencies;

    DependenciesContextProvider(ChatMessageFeature.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Context get() {
      // Throws NullPointerException with this message if the Dependencies object returns a null
      // context. This surfaces when a dependent binding is first built, not when the component is
      // built.
      return Preconditions.checkNotNull(
          dependencies.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Turns a MainActivity into its subcomponent. A null activity fails here with
   * NullPointerException before anything is created.
   */
  private final class MainActivitySubcomponentFactory
      implements FragmentBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public FragmentBuildersModule_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Keeps no per-activity state: the constructor ignores its argument, and every value injected
   * comes from the enclosing component.
   */
  private final class MainActivitySubcomponentImpl
      implements FragmentBuildersModule_ContributeMainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity arg0) {}

    /**
     * Builds a new object-typed injector per injection, over the same 23-entry map as the
     * application-level injectors. Any class listed there can therefore be injected through it.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * Writes the activity's own dispatching injector first, then the shared ViewModelFactory,
     * which is read at injection time through the cached provider.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerChatMessageComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same create contract as the activity factory: reject null, then return a new subcomponent that
   * holds nothing of the fragment.
   */
  private final class ChatsFragmentSubcomponentFactory
      implements FragmentBuildersModule_ContributeChatsFragment.ChatsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuildersModule_ContributeChatsFragment.ChatsFragmentSubcomponent create(
        ChatsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChatsFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ChatsFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeChatsFragment.ChatsFragmentSubcomponent {
    private ChatsFragmentSubcomponentImpl(ChatsFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ChatsFragment arg0) {
      injectChatsFragment(arg0);
    }

    /**
     * Fragment pattern used by most screens below: the DaggerFragment member injector sets the
     * android injector, and the BaseFragment member injector sets the shared ViewModelFactory.
     */
    private ChatsFragment injectChatsFragment(ChatsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerChatMessageComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ChannelsFragmentSubcomponentFactory
      implements
          FragmentBuildersModule_ContributeFiltersFragment.ChannelsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuildersModule_ContributeFiltersFragment.ChannelsFragmentSubcomponent create(
        ChannelsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChannelsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Reached through the ChannelsFragment.class key even though its enclosing type is named after
   * filters. Injection follows the standard fragment pattern.
   */
  private final class ChannelsFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeFiltersFragment.ChannelsFragmentSubcomponent {
    private ChannelsFragmentSubcomponentImpl(ChannelsFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ChannelsFragment arg0) {
      injectChannelsFragment(arg0);
    }

    /**
     * Standard fragment pattern: first the android injector, then the shared ViewModelFactory.
     */
    private ChannelsFragment injectChannelsFragment(ChannelsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerChatMessageComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ChatFragmentSubcomponentFactory
      implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory {
    @Override
    public FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent create(
        ChatFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChatFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ChatFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent {
    private ChatFragmentSubcomponentImpl(ChatFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ChatFragment arg0) {
      injectChatFragment(arg0);
    }

    /**
     * ChatFragment receives the same two members as the other plain fragments. Its view model's
     * many collaborators come later through the ViewModelFactory map, not through this method.
     */
    private ChatFragment injectChatFragment(ChatFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerChatMessageComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the creation-options bottom sheet; null is rejected before a subcomponent is made.
   */
  private final class CreateOptionsDialogFragmentSubcomponentFactory
      implements
          FragmentBuildersModule_ContributeCreateOptionsDialogFragment
              .CreateOptionsDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentBuildersModule_ContributeCreateOptionsDialogFragment
            .CreateOptionsDialogFragmentSubcomponent
        create(CreateOptionsDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CreateOptionsDialogFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CreateOptionsDialogFragmentSubcomponentImpl
      implements
          FragmentBuildersModule_ContributeCreateOptionsDialogFragment
              .CreateOptionsDialogFragmentSubcomponent {
    private CreateOptionsDialogFragmentSubcomponentImpl(CreateOptionsDialogFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(CreateOptionsDialogFragment arg0) {
      injectCreateOptionsDialogFragment(arg0);
    }

    /**
     * Bottom-sheet pattern: both fields are written through the BaseBottomSheetDialogFragment
     * member injector, with the ViewModelFactory first and the android injector second, the
     * reverse of the plain fragment order.
     */
    private CreateOptionsDialogFragment injectCreateOptionsDialogFragment(
        CreateOptionsDialogFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerChatMessageComponent.this.viewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class CreateChannelFragmentSubcomponentFactory
      implements
          FragmentBuildersModule_ContributeCreateChannelFragment.CreateChannelFragmentSubcomponent
              .Factory {
    @Override
    public FragmentBuildersModule_ContributeCreateChannelFragment
            .CreateChannelFragmentSubcomponent
        create(CreateChannelFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CreateChannelFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CreateChannelFragmentSubcomponentImpl
      implements
          FragmentBuildersModule_ContributeCreateChannelFragment.CreateChannelFragmentSubcomponent {
    private CreateChannelFragmentSubcomponentImpl(CreateChannelFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(CreateChannelFragment arg0) {
      injectCreateChannelFragment(arg0);
    }

    /**
     * CreateChannelFragment follows the plain fragment pattern, not the bottom-sheet one used by
     * CreateOptionsDialogFragment.
     */
    private CreateChannelFragment injectCreateChannelFragment(CreateChannelFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerChatMessageComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AddMemberFragmentSubcomponentFactory
      implements
          FragmentBuildersModule_ContributeAddMemberFragment.AddMemberFragmentSubcomponent.Factory {
    @Override
    public FragmentBuildersModule_ContributeAddMemberFragment.AddMemberFragmentSubcomponent create(
        AddMemberFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddMemberFragmentSubcomponentImpl(arg0);
    }
  }

  private final class AddMemberFragmentSubcomponentImpl
      implements
          FragmentBuildersModule_ContributeAddMemberFragment.AddMemberFragmentSubcomponent {
    private AddMemberFragmentSubcomponentImpl(AddMemberFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(AddMemberFragment arg0) {
      injectAddMemberFragment(arg0);
    }

    /**
     * AddMemberFragment is injected through the bottom-sheet member injector, so its fields are
     * declared on that base class rather than on BaseFragment.
     */
    private AddMemberFragment injectAddMemberFragment(AddMemberFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerChatMessageComponent.this.viewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class AllChannelsFragmentSubcomponentFactory
      implements
          FragmentBuildersModule_ContributeAllChannelsFragment.AllChannelsFragmentSubcomponent
              .Factory {
    @Override
    public FragmentBuildersModule_ContributeAllChannelsFragment.AllChannelsFragmentSubcomponent
        create(AllChannelsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AllChannelsFragmentSubcomponentImpl(arg0);
    }
  }

  private final class AllChannelsFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeAllChannelsFragment.AllChannelsFragmentSubcomponent {
    private AllChannelsFragmentSubcomponentImpl(AllChannelsFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(AllChannelsFragment arg0) {
      injectAllChannelsFragment(arg0);
    }

    /**
     * All-channels list: plain fragment pattern.
     */
    private AllChannelsFragment injectAllChannelsFragment(AllChannelsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerChatMessageComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DirectMessagesFragmentSubcomponentFactory
      implements
          FragmentBuildersModule_ContributeDirectChannelsFragment.DirectMessagesFragmentSubcomponent
              .Factory {
    @Override
    public FragmentBuildersModule_ContributeDirectChannelsFragment.DirectMessagesFragmentSubcomponent
        create(DirectMessagesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DirectMessagesFragmentSubcomponentImpl(arg0);
    }
  }

  private final class DirectMessagesFragmentSubcomponentImpl
      implements
          FragmentBuildersModule_ContributeDirectChannelsFragment.DirectMessagesFragmentSubcomponent {
    private DirectMessagesFragmentSubcomponentImpl(DirectMessagesFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(DirectMessagesFragment arg0) {
      injectDirectMessagesFragment(arg0);
    }

    /**
     * Direct-messages list: plain fragment pattern. Its view model has an inline factory in the
     * map and takes no collaborators.
     */
    private DirectMessagesFragment injectDirectMessagesFragment(
        DirectMessagesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerChatMessageComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FuncDialogFragmentSubcomponentFactory
      implements
          FragmentBuildersModule_ContributeTextFuncDialogFragment.FuncDialogFragmentSubcomponent
              .Factory {
    @Override
    public FragmentBuildersModule_ContributeTextFuncDialogFragment.FuncDialogFragmentSubcomponent
        create(FuncDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FuncDialogFragmentSubcomponentImpl(arg0);
    }
  }

  private final class FuncDialogFragmentSubcomponentImpl
      implements
          FragmentBuildersModule_ContributeTextFuncDialogFragment.FuncDialogFragmentSubcomponent {
    private FuncDialogFragmentSubcomponentImpl(FuncDialogFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(FuncDialogFragment arg0) {
      injectFuncDialogFragment(arg0);
    }

    /**
     * Dialog pattern: the DaggerDialogFragment member injector sets the android injector, then the
     * BaseDialogFragment member injector sets the ViewModelFactory.
     */
    private FuncDialogFragment injectFuncDialogFragment(FuncDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerChatMessageComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PhotoPreviewFragmentSubcomponentFactory
      implements
          FragmentBuildersModule_ContributePhotoPreviewFragment.PhotoPreviewFragmentSubcomponent
              .Factory {
    @Override
    public FragmentBuildersModule_ContributePhotoPreviewFragment.PhotoPreviewFragmentSubcomponent
        create(PhotoPreviewFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PhotoPreviewFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PhotoPreviewFragmentSubcomponentImpl
      implements
          FragmentBuildersModule_ContributePhotoPreviewFragment.PhotoPreviewFragmentSubcomponent {
    private PhotoPreviewFragmentSubcomponentImpl(PhotoPreviewFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(PhotoPreviewFragment arg0) {
      injectPhotoPreviewFragment(arg0);
    }

    /**
     * Photo preview follows the dialog pattern, like FuncDialogFragment.
     */
    private PhotoPreviewFragment injectPhotoPreviewFragment(PhotoPreviewFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerChatMessageComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class VideoPreviewFragmentSubcomponentFactory
      implements
          FragmentBuildersModule_ContributeVideoPreviewFragment.VideoPreviewFragmentSubcomponent
              .Factory {
    @Override
    public FragmentBuildersModule_ContributeVideoPreviewFragment.VideoPreviewFragmentSubcomponent
        create(VideoPreviewFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new VideoPreviewFragmentSubcomponentImpl(arg0);
    }
  }

  private final class VideoPreviewFragmentSubcomponentImpl
      implements
          FragmentBuildersModule_ContributeVideoPreviewFragment.VideoPreviewFragmentSubcomponent {
    private VideoPreviewFragmentSubcomponentImpl(VideoPreviewFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(VideoPreviewFragment arg0) {
      injectVideoPreviewFragment(arg0);
    }

    /**
     * Video preview also follows the dialog pattern. Its view model, like the photo one, comes
     * from an inline factory with no inputs.
     */
    private VideoPreviewFragment injectVideoPreviewFragment(VideoPreviewFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerChatMessageComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ChannelInfoFragmentSubcomponentFactory
      implements
          FragmentBuildersModule_ContributeChannelInfoFragment.ChannelInfoFragmentSubcomponent
              .Factory {
    @Override
    public FragmentBuildersModule_ContributeChannelInfoFragment.ChannelInfoFragmentSubcomponent
        create(ChannelInfoFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChannelInfoFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ChannelInfoFragmentSubcomponentImpl
      implements
          FragmentBuildersModule_ContributeChannelInfoFragment.ChannelInfoFragmentSubcomponent {
    private ChannelInfoFragmentSubcomponentImpl(ChannelInfoFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ChannelInfoFragment arg0) {
      injectChannelInfoFragment(arg0);
    }

    /**
     * Channel info: plain fragment pattern. Its view model reads the cached conversations and
     * channel parser through the map.
     */
    private ChannelInfoFragment injectChannelInfoFragment(ChannelInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerChatMessageComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DirectMessageInfoFragmentSubcomponentFactory
      implements
          FragmentBuildersModule_ContributeDirectMessageInfoFragment.DirectMessageInfoFragmentSubcomponent
              .Factory {
    @Override
    public FragmentBuildersModule_ContributeDirectMessageInfoFragment
            .DirectMessageInfoFragmentSubcomponent
        create(DirectMessageInfoFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DirectMessageInfoFragmentSubcomponentImpl(arg0);
    }
  }

  private final class DirectMessageInfoFragmentSubcomponentImpl
      implements
          FragmentBuildersModule_ContributeDirectMessageInfoFragment.DirectMessageInfoFragmentSubcomponent {
    private DirectMessageInfoFragmentSubcomponentImpl(DirectMessageInfoFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(DirectMessageInfoFragment arg0) {
      injectDirectMessageInfoFragment(arg0);
    }

    /**
     * Direct-message info: plain fragment pattern.
     */
    private DirectMessageInfoFragment injectDirectMessageInfoFragment(
        DirectMessageInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerChatMessageComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ChannelsArchivedFragmentSubcomponentFactory
      implements
          FragmentBuildersModule_ContributeChannelsArchivedFragment.ChannelsArchivedFragmentSubcomponent
              .Factory {
    @Override
    public FragmentBuildersModule_ContributeChannelsArchivedFragment
            .ChannelsArchivedFragmentSubcomponent
        create(ChannelsArchivedFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChannelsArchivedFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ChannelsArchivedFragmentSubcomponentImpl
      implements
          FragmentBuildersModule_ContributeChannelsArchivedFragment
              .ChannelsArchivedFragmentSubcomponent {
    private ChannelsArchivedFragmentSubcomponentImpl(ChannelsArchivedFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ChannelsArchivedFragment arg0) {
      injectChannelsArchivedFragment(arg0);
    }

    /**
     * Archived channels: plain fragment pattern, with a no-input view model in the map.
     */
    private ChannelsArchivedFragment injectChannelsArchivedFragment(
        ChannelsArchivedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerChatMessageComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DirectMessageArchivedFragmentSubcomponentFactory
      implements
          FragmentBuildersModule_ContributeDirectMessageArchivedFragment
              .DirectMessageArchivedFragmentSubcomponent.Factory {
    @Override
    public FragmentBuildersModule_ContributeDirectMessageArchivedFragment
            .DirectMessageArchivedFragmentSubcomponent
        create(DirectMessageArchivedFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DirectMessageArchivedFragmentSubcomponentImpl(arg0);
    }
  }

  private final class DirectMessageArchivedFragmentSubcomponentImpl
      implements
          FragmentBuildersModule_ContributeDirectMessageArchivedFragment
              .DirectMessageArchivedFragmentSubcomponent {
    private DirectMessageArchivedFragmentSubcomponentImpl(DirectMessageArchivedFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(DirectMessageArchivedFragment arg0) {
      injectDirectMessageArchivedFragment(arg0);
    }

    /**
     * Archived direct messages: plain fragment pattern, also paired with a no-input view model.
     */
    private DirectMessageArchivedFragment injectDirectMessageArchivedFragment(
        DirectMessageArchivedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerChatMessageComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class MembersFragmentSubcomponentFactory
      implements
          FragmentBuildersModule_ContributeMembersFragment.MembersFragmentSubcomponent.Factory {
    @Override
    public FragmentBuildersModule_ContributeMembersFragment.MembersFragmentSubcomponent create(
        MembersFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MembersFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MembersFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeMembersFragment.MembersFragmentSubcomponent {
    private MembersFragmentSubcomponentImpl(MembersFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(MembersFragment arg0) {
      injectMembersFragment(arg0);
    }

    /**
     * Members list: plain fragment pattern. Its view model is the only reader of the cached user
     * repository.
     */
    private MembersFragment injectMembersFragment(MembersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerChatMessageComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class UserInfoFragmentSubcomponentFactory
      implements FragmentBuildersModule_ContributeUserInfoFragment.UserInfoFragmentSubcomponent
              .Factory {
    @Override
    public FragmentBuildersModule_ContributeUserInfoFragment.UserInfoFragmentSubcomponent create(
        UserInfoFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserInfoFragmentSubcomponentImpl(arg0);
    }
  }

  private final class UserInfoFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeUserInfoFragment.UserInfoFragmentSubcomponent {
    private UserInfoFragmentSubcomponentImpl(UserInfoFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(UserInfoFragment arg0) {
      injectUserInfoFragment(arg0);
    }

    /**
     * User info: plain fragment pattern. Its view model pulls in the remote services through the
     * map.
     */
    private UserInfoFragment injectUserInfoFragment(UserInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerChatMessageComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class MediaFragmentSubcomponentFactory
      implements FragmentBuildersModule_ContributeMediaFragment.MediaFragmentSubcomponent.Factory {
    @Override
    public FragmentBuildersModule_ContributeMediaFragment.MediaFragmentSubcomponent create(
        MediaFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MediaFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MediaFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeMediaFragment.MediaFragmentSubcomponent {
    private MediaFragmentSubcomponentImpl(MediaFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(MediaFragment arg0) {
      injectMediaFragment(arg0);
    }

    /**
     * Media grid: plain fragment pattern, paired with the view model that uses the media paging
     * configuration.
     */
    private MediaFragment injectMediaFragment(MediaFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerChatMessageComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class MediaExpandedFragmentSubcomponentFactory
      implements
          FragmentBuildersModule_ContributeMediaExpandedFragment.MediaExpandedFragmentSubcomponent
              .Factory {
    @Override
    public FragmentBuildersModule_ContributeMediaExpandedFragment.MediaExpandedFragmentSubcomponent
        create(MediaExpandedFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MediaExpandedFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MediaExpandedFragmentSubcomponentImpl
      implements
          FragmentBuildersModule_ContributeMediaExpandedFragment.MediaExpandedFragmentSubcomponent {
    private MediaExpandedFragmentSubcomponentImpl(MediaExpandedFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(MediaExpandedFragment arg0) {
      injectMediaExpandedFragment(arg0);
    }

    /**
     * Full-screen bottom-sheet pattern: both members go through the
     * BaseBottomSheetFullScreenDialogFragment member injector, ViewModelFactory first.
     */
    private MediaExpandedFragment injectMediaExpandedFragment(MediaExpandedFragment instance) {
      BaseBottomSheetFullScreenDialogFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerChatMessageComponent.this.viewModelFactoryProvider.get());
      BaseBottomSheetFullScreenDialogFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class MemberFiltersFragmentSubcomponentFactory
      implements
          FragmentBuildersModule_ContributeMemberFiltersFragment.MemberFiltersFragmentSubcomponent
              .Factory {
    @Override
    public FragmentBuildersModule_ContributeMemberFiltersFragment.MemberFiltersFragmentSubcomponent
        create(MemberFiltersFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MemberFiltersFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MemberFiltersFragmentSubcomponentImpl
      implements
          FragmentBuildersModule_ContributeMemberFiltersFragment.MemberFiltersFragmentSubcomponent {
    private MemberFiltersFragmentSubcomponentImpl(MemberFiltersFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(MemberFiltersFragment arg0) {
      injectMemberFiltersFragment(arg0);
    }

    /**
     * Member filters: plain fragment pattern, paired with the view model that uses the user paging
     * configuration.
     */
    private MemberFiltersFragment injectMemberFiltersFragment(MemberFiltersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerChatMessageComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class MutedSelectionFragmentSubcomponentFactory
      implements
          FragmentBuildersModule_ContributeMutedSelectionFragment.MutedSelectionFragmentSubcomponent
              .Factory {
    @Override
    public FragmentBuildersModule_ContributeMutedSelectionFragment.MutedSelectionFragmentSubcomponent
        create(MutedSelectionFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MutedSelectionFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MutedSelectionFragmentSubcomponentImpl
      implements
          FragmentBuildersModule_ContributeMutedSelectionFragment.MutedSelectionFragmentSubcomponent {
    private MutedSelectionFragmentSubcomponentImpl(MutedSelectionFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(MutedSelectionFragment arg0) {
      injectMutedSelectionFragment(arg0);
    }

    /**
     * Muted-selection sheet uses the bottom-sheet member injector, in the same order as
     * CreateOptionsDialogFragment and AddMemberFragment.
     */
    private MutedSelectionFragment injectMutedSelectionFragment(MutedSelectionFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerChatMessageComponent.this.viewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Service factory: rejects a null service and returns a subcomponent that keeps nothing of it.
   */
  private final class FirestorageUploadServiceSubcomponentFactory
      implements
          ServiceBuildersModule_ContributeFirestorageUploadService.FirestorageUploadServiceSubcomponent
              .Factory {
    @Override
    public ServiceBuildersModule_ContributeFirestorageUploadService.FirestorageUploadServiceSubcomponent
        create(FirestorageUploadService arg0) {
      Preconditions.checkNotNull(arg0);
      return new FirestorageUploadServiceSubcomponentImpl(arg0);
    }
  }

  /**
   * Unlike the screen subcomponents, it has no dispatching injector and no ViewModelFactory; the
   * service receives data-layer objects only.
   */
  private final class FirestorageUploadServiceSubcomponentImpl
      implements
          ServiceBuildersModule_ContributeFirestorageUploadService.FirestorageUploadServiceSubcomponent {
    private FirestorageUploadServiceSubcomponentImpl(FirestorageUploadService arg0) {}

    @Override
    public void inject(FirestorageUploadService arg0) {
      injectFirestorageUploadService(arg0);
    }

    /**
     * The two repositories and the PrefHelper are the same cached instances the view models
     * receive. FirebaseStorage is obtained by calling the stored network module directly on each
     * injection, with no caching here.
     */
    private FirestorageUploadService injectFirestorageUploadService(
        FirestorageUploadService instance) {
      FirestorageUploadService_MembersInjector.injectChatRepository(
          instance, DaggerChatMessageComponent.this.provideChatRepositoryProvider.get());
      FirestorageUploadService_MembersInjector.injectChannelRepository(
          instance, DaggerChatMessageComponent.this.provideChannelRepositoryProvider.get());
      FirestorageUploadService_MembersInjector.injectPrefHelper(
          instance, DaggerChatMessageComponent.this.providePrefHelperProvider.get());
      FirestorageUploadService_MembersInjector.injectFirebaseStorage(
          instance, BaseNetworkModule_ProvideFirebaseStorageFactory.provideFirebaseStorage(networkModule));
      return instance;
    }
  }

  /**
   * Collects the five modules and the Dependencies object. Setting a value twice keeps the last
   * one.
   */
  public static final class Builder {
    private ChatMessageModule chatMessageModule;

    private RepositoryModule repositoryModule;

    private FirebaseModule firebaseModule;

    private BaseFirestoreModule baseFirestoreModule;

    private NetworkModule networkModule;

    private ChatMessageFeature.Dependencies dependencies;

    private Builder() {}

    /**
     * Each setter rejects null with NullPointerException at the call, so a missing module can only
     * come from never calling its setter.
     */
    public DaggerChatMessageComponent.Builder chatMessageModule(ChatMessageModule chatMessageModule) {
      this.chatMessageModule = Preconditions.checkNotNull(chatMessageModule);
      return this;
    }

    public DaggerChatMessageComponent.Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public DaggerChatMessageComponent.Builder firebaseModule(FirebaseModule firebaseModule) {
      this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    public DaggerChatMessageComponent.Builder baseFirestoreModule(
        BaseFirestoreModule baseFirestoreModule) {
      this.baseFirestoreModule = Preconditions.checkNotNull(baseFirestoreModule);
      return this;
    }

    public DaggerChatMessageComponent.Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * The one required input: it supplies the Context behind every context-based binding, and
     * build fails without it.
     */
    public DaggerChatMessageComponent.Builder dependencies(
        ChatMessageFeature.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Any module not set is created with its no-argument constructor. The defaults are written
     * back into the builder's fields, so calling build again reuses the same module and
     * Dependencies instances for the second component.
     */
    public ChatMessageComponent build() {
      if (chatMessageModule == null) {
        this.chatMessageModule = new ChatMessageModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      if (baseFirestoreModule == null) {
        this.baseFirestoreModule = new BaseFirestoreModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Throws IllegalStateException naming the Dependencies type when dependencies was never set;
      // this is checked after the defaults are filled.
      Preconditions.checkBuilderRequirement(dependencies, ChatMessageFeature.Dependencies.class);
      // At this point all six arguments are non-null, which the private constructor and initialize
      // rely on.
      return new DaggerChatMessageComponent(
          chatMessageModule,
          repositoryModule,
          firebaseModule,
          baseFirestoreModule,
          networkModule,
          dependencies);
    }
  }
}
