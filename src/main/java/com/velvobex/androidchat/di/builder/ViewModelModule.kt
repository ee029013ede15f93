/*
 * Registers each chat screen's ViewModel with Dagger so it can be looked up by its class. Every
 * abstract method pairs @Binds with @IntoMap. Instead of exposing the concrete type, each one adds
 * a single entry to a multibound map whose values are ViewModel, keyed by the class named in its
 * ViewModelKey annotation. Dagger generates the implementations, so nothing here runs at runtime.
 * Bindings from BaseViewModelModule join the same graph through the includes list.
 */
package com.velvobex.androidchat.di.builder

import androidx.lifecycle.ViewModel

import com.velvobex.androidchat.MainViewModel
import com.velvobex.androidchat.di.annotation.ViewModelKey
import com.velvobex.androidchat.ui.channel.all.AllChannelsViewModel
import com.velvobex.androidchat.ui.channel.archived.channels.ChannelsArchivedViewModel
import com.velvobex.androidchat.ui.channel.archived.directs.DirectMessageArchivedViewModel
import com.velvobex.androidchat.ui.channel.channels.ChannelsViewModel
import com.velvobex.androidchat.ui.channel.channels.info.ChannelInfoViewModel
import com.velvobex.androidchat.ui.channel.create.CreateChannelViewModel
import com.velvobex.androidchat.ui.channel.create.members.AddMemberViewModel
import com.velvobex.androidchat.ui.channel.create.members.filters.MemberFiltersViewModel
import com.velvobex.androidchat.ui.channel.create.options.CreateOptionsViewModel
import com.velvobex.androidchat.ui.channel.directs.DirectMessagesViewModel
import com.velvobex.androidchat.ui.channel.directs.info.DirectMessageInfoViewModel
import com.velvobex.androidchat.ui.channel.media.MediaViewModel
import com.velvobex.androidchat.ui.channel.members.MembersViewModel
import com.velvobex.androidchat.ui.channel.settings.MutedSelectionViewModel
import com.velvobex.androidchat.ui.chat.ChatActionViewModel
import com.velvobex.androidchat.ui.chat.ChatViewModel
import com.velvobex.androidchat.ui.chat.func.FuncViewModel
import com.velvobex.androidchat.ui.chat.preview.photo.PhotoPreviewViewModel
import com.velvobex.androidchat.ui.chat.preview.video.VideoPreviewViewModel
import com.velvobex.androidchat.ui.main.ChatsViewModel
import com.velvobex.androidchat.ui.user.UserInfoViewModel
import com.velvobex.tennislocker.di.modules.BaseViewModelModule

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseViewModelModule::class])
internal abstract class ViewModelModule {

    /**
     * This is the template for every entry: the parameter type is the implementation Dagger
     * builds, and the return type ViewModel is the map's value type. Adding a screen means copying
     * these four lines with a new key. Reusing a key already present in the same map is a
     * compile-time duplicate-key error.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(mainViewModel: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserInfoViewModel::class)
    abstract fun bindUserInfoViewModel(userInfoViewModel: UserInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DirectMessageInfoViewModel::class)
    abstract fun bindDirectMessageInfoViewModel(directMessageInfoViewModel: DirectMessageInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChatsViewModel::class)
    abstract fun bindChatsViewModel(chatsViewModel: ChatsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateOptionsViewModel::class)
    abstract fun bindCreateOptionsViewModel(createOptionsViewModel: CreateOptionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AllChannelsViewModel::class)
    abstract fun bindAllChannelsViewModel(allChannelsViewModel: AllChannelsViewModel): ViewModel

    /**
     * Dagger ignores method names; only the key annotation and the parameter type decide the
     * binding, so this entry is for DirectMessagesViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DirectMessagesViewModel::class)
    abstract fun bindDirectChannelsViewModel(directMessagesViewModel: DirectMessagesViewModel): ViewModel

    /**
     * Likewise, this binds ChannelsViewModel under its own class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChannelsViewModel::class)
    abstract fun bindFiltersViewModel(channelsViewModel: ChannelsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateChannelViewModel::class)
    abstract fun bindCreateChannelViewModel(createChannelViewModel: CreateChannelViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddMemberViewModel::class)
    abstract fun bindAddMemberViewModel(addMemberViewModel: AddMemberViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MemberFiltersViewModel::class)
    abstract fun bindMemberFiltersViewModel(memberFiltersViewModel: MemberFiltersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChatViewModel::class)
    abstract fun bindChatViewModel(chatViewModel: ChatViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChatActionViewModel::class)
    abstract fun bindChatActionViewModel(chatActionViewModel: ChatActionViewModel): ViewModel

    /**
     * This entry is keyed by FuncViewModel, so only a lookup by that class finds it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FuncViewModel::class)
    abstract fun bindTextFuncViewModel(funcViewModel: FuncViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PhotoPreviewViewModel::class)
    abstract fun bindPhotoPreviewViewModel(photoPreviewViewModel: PhotoPreviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoPreviewViewModel::class)
    abstract fun bindVideoPreviewViewModel(videoPreviewViewModel: VideoPreviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MediaViewModel::class)
    abstract fun bindMediaViewModel(mediaViewModel: MediaViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MembersViewModel::class)
    abstract fun bindMembersViewModel(membersViewModel: MembersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChannelInfoViewModel::class)
    abstract fun bindChannelInfoViewModel(channelInfoViewModel: ChannelInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChannelsArchivedViewModel::class)
    abstract fun bindChannelsArchivedViewModel(channelsArchivedViewModel: ChannelsArchivedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DirectMessageArchivedViewModel::class)
    abstract fun bindDirectMessageArchivedViewModel(directMessageArchivedViewModel: DirectMessageArchivedViewModel): ViewModel

    /**
     * The order of these methods has no effect on the map's contents or on lookups.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MutedSelectionViewModel::class)
    abstract fun bindMutedSelectionViewModel(mutedSelectionViewModel: MutedSelectionViewModel): ViewModel
}
