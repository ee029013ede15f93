/*
 * Declares one Dagger-Android subcomponent per screen, so each listed activity, fragment and
 * dialog fragment can be injected through the Android injector. For each
 * @ContributesAndroidInjector method, Dagger generates a subcomponent and a factory and registers
 * them in the injector map keyed by the returned class. These subcomponents inherit the bindings
 * of the component that installs this module, so screens can inject the repositories, parsers and
 * paging configs bound in the sibling modules.
 */
package com.velvobex.androidchat.di.builder

import com.velvobex.androidchat.MainActivity
import com.velvobex.androidchat.ui.channel.all.AllChannelsFragment
import com.velvobex.androidchat.ui.channel.archived.channels.ChannelsArchivedFragment
import com.velvobex.androidchat.ui.channel.archived.directs.DirectMessageArchivedFragment
import com.velvobex.androidchat.ui.channel.channels.ChannelsFragment
import com.velvobex.androidchat.ui.channel.channels.info.ChannelInfoFragment
import com.velvobex.androidchat.ui.channel.create.CreateChannelFragment
import com.velvobex.androidchat.ui.channel.create.members.AddMemberFragment
import com.velvobex.androidchat.ui.channel.create.members.filters.MemberFiltersFragment
import com.velvobex.androidchat.ui.channel.create.options.CreateOptionsDialogFragment
import com.velvobex.androidchat.ui.channel.directs.DirectMessagesFragment
import com.velvobex.androidchat.ui.channel.directs.info.DirectMessageInfoFragment
import com.velvobex.androidchat.ui.channel.media.MediaFragment
import com.velvobex.androidchat.ui.channel.media.exapanded.MediaExpandedFragment
import com.velvobex.androidchat.ui.channel.members.MembersFragment
import com.velvobex.androidchat.ui.channel.settings.MutedSelectionFragment
import com.velvobex.androidchat.ui.chat.ChatFragment
import com.velvobex.androidchat.ui.chat.func.FuncDialogFragment
import com.velvobex.androidchat.ui.chat.preview.photo.PhotoPreviewFragment
import com.velvobex.androidchat.ui.chat.preview.video.VideoPreviewFragment
import com.velvobex.androidchat.ui.main.ChatsFragment
import com.velvobex.androidchat.ui.user.UserInfoFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBuildersModule {

    /**
     * MainActivity is registered here with the fragments and gets its subcomponent the same way.
     * Because the injector map is keyed by class, declaring it again anywhere in the same graph
     * would be a duplicate key error.
     */
    @ContributesAndroidInjector
    abstract fun contributeMainActivity() : MainActivity

    /**
     * The generated subcomponent serves ChannelsFragment, and the method name plays no part in
     * which class is injected.
     */
    @ContributesAndroidInjector
    abstract fun contributeFiltersFragment() : ChannelsFragment

    @ContributesAndroidInjector
    abstract fun contributeMutedSelectionFragment(): MutedSelectionFragment

    @ContributesAndroidInjector
    abstract fun contributeCreateChannelFragment() : CreateChannelFragment

    @ContributesAndroidInjector
    abstract fun contributeAllChannelsFragment() : AllChannelsFragment

    @ContributesAndroidInjector
    abstract fun contributeCreateOptionsDialogFragment() : CreateOptionsDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeMemberFiltersFragment() : MemberFiltersFragment

    @ContributesAndroidInjector
    abstract fun contributeAddMemberFragment() : AddMemberFragment

    @ContributesAndroidInjector
    abstract fun contributeUserInfoFragment() : UserInfoFragment

    @ContributesAndroidInjector
    abstract fun contributeDirectChannelsFragment() : DirectMessagesFragment

    @ContributesAndroidInjector
    abstract fun contributeDirectMessageInfoFragment() : DirectMessageInfoFragment

    @ContributesAndroidInjector
    abstract fun contributeChannelInfoFragment() : ChannelInfoFragment

    @ContributesAndroidInjector
    abstract fun contributeMembersFragment() : MembersFragment

    @ContributesAndroidInjector
    abstract fun contributeDirectMessageArchivedFragment(): DirectMessageArchivedFragment

    @ContributesAndroidInjector
    abstract fun contributeChannelsArchivedFragment() : ChannelsArchivedFragment

    @ContributesAndroidInjector
    abstract fun contributeChatsFragment() : ChatsFragment

    /**
     * No modules are attached to these subcomponents, so a screen cannot get bindings of its own
     * here. Everything it injects must come from the parent graph.
     */
    @ContributesAndroidInjector
    abstract fun contributeChatFragment() : ChatFragment

    @ContributesAndroidInjector
    abstract fun contributePhotoPreviewFragment() : PhotoPreviewFragment

    @ContributesAndroidInjector
    abstract fun contributeVideoPreviewFragment() : VideoPreviewFragment

    @ContributesAndroidInjector
    abstract fun contributeTextFuncDialogFragment() : FuncDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeMediaFragment() : MediaFragment

    /**
     * A new screen needs one more method like these. A class missing from this list fails at
     * runtime when it asks for its injector factory.
     */
    @ContributesAndroidInjector
    abstract fun contributeMediaExpandedFragment() : MediaExpandedFragment

}
