/*
 * Maps integer layout ids to binding objects for a set of layouts, and maps those layouts'
 * root-view tag strings back to layout ids. A static SparseIntArray turns a caller's layout id
 * into a dense internal number from 1 to 53. getDataBinder groups that number into blocks of 50
 * and hands it to one of two switch methods. Each switch case builds the matching binding only
 * after the view's tag equals the exact expected string. Two lazily loaded nested holders serve
 * the reverse lookups: tag string to layout id, and integer id to property name.
 */
package com.velvobex.androidchat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.databinding.ActivityChatMainBindingImpl;
import com.velvobex.androidchat.databinding.CustomAddMemberItemBindingImpl;
import com.velvobex.androidchat.databinding.CustomArchivedItemBindingImpl;
import com.velvobex.androidchat.databinding.CustomChannelGroupItemBindingImpl;
import com.velvobex.androidchat.databinding.CustomChannelItemBindingImpl;
import com.velvobex.androidchat.databinding.CustomChannelSwipeFuncBindingImpl;
import com.velvobex.androidchat.databinding.CustomChatAttachmentInItemBindingImpl;
import com.velvobex.androidchat.databinding.CustomChatAttachmentOutItemBindingImpl;
import com.velvobex.androidchat.databinding.CustomChatAudioInItemBindingImpl;
import com.velvobex.androidchat.databinding.CustomChatAudioOutItemBindingImpl;
import com.velvobex.androidchat.databinding.CustomChatItemDefaultBindingImpl;
import com.velvobex.androidchat.databinding.CustomChatLocationInItemBindingImpl;
import com.velvobex.androidchat.databinding.CustomChatLocationOutItemBindingImpl;
import com.velvobex.androidchat.databinding.CustomChatMediaAudioItemBindingImpl;
import com.velvobex.androidchat.databinding.CustomChatMediaOtherItemBindingImpl;
import com.velvobex.androidchat.databinding.CustomChatMediaPhotoItemBindingImpl;
import com.velvobex.androidchat.databinding.CustomChatMediaVideoItemBindingImpl;
import com.velvobex.androidchat.databinding.CustomChatPhotoInItemBindingImpl;
import com.velvobex.androidchat.databinding.CustomChatPhotoOutItemBindingImpl;
import com.velvobex.androidchat.databinding.CustomChatReactionBindingImpl;
import com.velvobex.androidchat.databinding.CustomChatSendAtBindingImpl;
import com.velvobex.androidchat.databinding.CustomChatTextInItemBindingImpl;
import com.velvobex.androidchat.databinding.CustomChatTextOutItemBindingImpl;
import com.velvobex.androidchat.databinding.CustomChatVideoInItemBindingImpl;
import com.velvobex.androidchat.databinding.CustomChatVideoOutItemBindingImpl;
import com.velvobex.androidchat.databinding.CustomCreateOptionsItemBindingImpl;
import com.velvobex.androidchat.databinding.CustomDirectChatGroupItemBindingImpl;
import com.velvobex.androidchat.databinding.CustomDirectMessageItemBindingImpl;
import com.velvobex.androidchat.databinding.CustomDirectMessageMemberItemBindingImpl;
import com.velvobex.androidchat.databinding.CustomMemberSwipeFuncBindingImpl;
import com.velvobex.androidchat.databinding.CustomMembersItemBindingImpl;
import com.velvobex.androidchat.databinding.CustomPopupReactionBindingImpl;
import com.velvobex.androidchat.databinding.DialogMuteSelectionBindingImpl;
import com.velvobex.androidchat.databinding.FragmentAddMemberBindingImpl;
import com.velvobex.androidchat.databinding.FragmentAllChannelsBindingImpl;
import com.velvobex.androidchat.databinding.FragmentChannelInfoBindingImpl;
import com.velvobex.androidchat.databinding.FragmentChannelsArchivedBindingImpl;
import com.velvobex.androidchat.databinding.FragmentChannelsBindingImpl;
import com.velvobex.androidchat.databinding.FragmentChatBindingImpl;
import com.velvobex.androidchat.databinding.FragmentChatPhotoPreviewBindingImpl;
import com.velvobex.androidchat.databinding.FragmentChatsBindingImpl;
import com.velvobex.androidchat.databinding.FragmentCreateChannelBindingImpl;
import com.velvobex.androidchat.databinding.FragmentCreateOptionsBindingImpl;
import com.velvobex.androidchat.databinding.FragmentDirectChannelsBindingImpl;
import com.velvobex.androidchat.databinding.FragmentDirectMessageArchivedBindingImpl;
import com.velvobex.androidchat.databinding.FragmentDirectMessageInfoBindingImpl;
import com.velvobex.androidchat.databinding.FragmentMediaBindingImpl;
import com.velvobex.androidchat.databinding.FragmentMediaExpandedBindingImpl;
import com.velvobex.androidchat.databinding.FragmentMemberFiltersBindingImpl;
import com.velvobex.androidchat.databinding.FragmentMembersBindingImpl;
import com.velvobex.androidchat.databinding.FragmentSupportFuncChatTextBindingImpl;
import com.velvobex.androidchat.databinding.FragmentUserInfoBindingImpl;
import com.velvobex.androidchat.databinding.FragmentVideoPreviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout means touching four places that must agree: a new dense constant, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method for its block of 50, and the tag entry in
 * InnerLayoutIdLookup; missing any one makes binding return null or getLayoutId return 0 for that
 * layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks,
   * so 0 has to mean "not one of ours" in getDataBinder's check.
   */
  private static final int LAYOUT_ACTIVITYCHATMAIN = 1;

  /**
   * The numbers run with no gaps and in the same order as the switch cases, which lets (n - 1) /
   * 50 pick the right switch method for any n.
   */
  private static final int LAYOUT_CUSTOMADDMEMBERITEM = 2;

  private static final int LAYOUT_CUSTOMARCHIVEDITEM = 3;

  private static final int LAYOUT_CUSTOMCHANNELGROUPITEM = 4;

  private static final int LAYOUT_CUSTOMCHANNELITEM = 5;

  private static final int LAYOUT_CUSTOMCHANNELSWIPEFUNC = 6;

  private static final int LAYOUT_CUSTOMCHATATTACHMENTINITEM = 7;

  private static final int LAYOUT_CUSTOMCHATATTACHMENTOUTITEM = 8;

  private static final int LAYOUT_CUSTOMCHATAUDIOINITEM = 9;

  private static final int LAYOUT_CUSTOMCHATAUDIOOUTITEM = 10;

  private static final int LAYOUT_CUSTOMCHATITEMDEFAULT = 11;

  private static final int LAYOUT_CUSTOMCHATLOCATIONINITEM = 12;

  private static final int LAYOUT_CUSTOMCHATLOCATIONOUTITEM = 13;

  private static final int LAYOUT_CUSTOMCHATMEDIAAUDIOITEM = 14;

  private static final int LAYOUT_CUSTOMCHATMEDIAOTHERITEM = 15;

  private static final int LAYOUT_CUSTOMCHATMEDIAPHOTOITEM = 16;

  private static final int LAYOUT_CUSTOMCHATMEDIAVIDEOITEM = 17;

  private static final int LAYOUT_CUSTOMCHATPHOTOINITEM = 18;

  private static final int LAYOUT_CUSTOMCHATPHOTOOUTITEM = 19;

  private static final int LAYOUT_CUSTOMCHATREACTION = 20;

  private static final int LAYOUT_CUSTOMCHATSENDAT = 21;

  private static final int LAYOUT_CUSTOMCHATTEXTINITEM = 22;

  private static final int LAYOUT_CUSTOMCHATTEXTOUTITEM = 23;

  private static final int LAYOUT_CUSTOMCHATVIDEOINITEM = 24;

  private static final int LAYOUT_CUSTOMCHATVIDEOOUTITEM = 25;

  private static final int LAYOUT_CUSTOMCREATEOPTIONSITEM = 26;

  private static final int LAYOUT_CUSTOMDIRECTCHATGROUPITEM = 27;

  private static final int LAYOUT_CUSTOMDIRECTMESSAGEITEM = 28;

  private static final int LAYOUT_CUSTOMDIRECTMESSAGEMEMBERITEM = 29;

  private static final int LAYOUT_CUSTOMMEMBERSWIPEFUNC = 30;

  private static final int LAYOUT_CUSTOMMEMBERSITEM = 31;

  private static final int LAYOUT_CUSTOMPOPUPREACTION = 32;

  private static final int LAYOUT_DIALOGMUTESELECTION = 33;

  private static final int LAYOUT_FRAGMENTADDMEMBER = 34;

  private static final int LAYOUT_FRAGMENTALLCHANNELS = 35;

  private static final int LAYOUT_FRAGMENTCHANNELINFO = 36;

  private static final int LAYOUT_FRAGMENTCHANNELS = 37;

  private static final int LAYOUT_FRAGMENTCHANNELSARCHIVED = 38;

  private static final int LAYOUT_FRAGMENTCHAT = 39;

  private static final int LAYOUT_FRAGMENTCHATPHOTOPREVIEW = 40;

  private static final int LAYOUT_FRAGMENTCHATS = 41;

  private static final int LAYOUT_FRAGMENTCREATECHANNEL = 42;

  private static final int LAYOUT_FRAGMENTCREATEOPTIONS = 43;

  private static final int LAYOUT_FRAGMENTDIRECTCHANNELS = 44;

  private static final int LAYOUT_FRAGMENTDIRECTMESSAGEARCHIVED = 45;

  private static final int LAYOUT_FRAGMENTDIRECTMESSAGEINFO = 46;

  private static final int LAYOUT_FRAGMENTMEDIA = 47;

  private static final int LAYOUT_FRAGMENTMEDIAEXPANDED = 48;

  private static final int LAYOUT_FRAGMENTMEMBERFILTERS = 49;

  /**
   * 50 is the last number in block 0: (50 - 1) / 50 = 0, so this layout is built in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTMEMBERS = 50;

  /**
   * 51 opens block 1: (51 - 1) / 50 = 1, so this and the two constants after it are built in
   * internalGetViewDataBinding1, not in the first switch.
   */
  private static final int LAYOUT_FRAGMENTSUPPORTFUNCCHATTEXT = 51;

  private static final int LAYOUT_FRAGMENTUSERINFO = 52;

  /**
   * 53 is the highest number in use and equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP,
   * one slot per layout.
   */
  private static final int LAYOUT_FRAGMENTVIDEOPREVIEW = 53;

  /**
   * Keys are the layoutId values callers pass to getDataBinder; values are the dense numbers
   * above. Filled once in the static block and only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Each put pairs a layout id with its dense number; a layout id left out of this block reads
    // back as 0, and getDataBinder then returns null for it without checking the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_main, LAYOUT_ACTIVITYCHATMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_add_member_item, LAYOUT_CUSTOMADDMEMBERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_archived_item, LAYOUT_CUSTOMARCHIVEDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_channel_group_item, LAYOUT_CUSTOMCHANNELGROUPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_channel_item, LAYOUT_CUSTOMCHANNELITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_channel_swipe_func, LAYOUT_CUSTOMCHANNELSWIPEFUNC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_chat_attachment_in_item, LAYOUT_CUSTOMCHATATTACHMENTINITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_chat_attachment_out_item, LAYOUT_CUSTOMCHATATTACHMENTOUTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_chat_audio_in_item, LAYOUT_CUSTOMCHATAUDIOINITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_chat_audio_out_item, LAYOUT_CUSTOMCHATAUDIOOUTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_chat_item_default, LAYOUT_CUSTOMCHATITEMDEFAULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_chat_location_in_item, LAYOUT_CUSTOMCHATLOCATIONINITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_chat_location_out_item, LAYOUT_CUSTOMCHATLOCATIONOUTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_chat_media_audio_item, LAYOUT_CUSTOMCHATMEDIAAUDIOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_chat_media_other_item, LAYOUT_CUSTOMCHATMEDIAOTHERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_chat_media_photo_item, LAYOUT_CUSTOMCHATMEDIAPHOTOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_chat_media_video_item, LAYOUT_CUSTOMCHATMEDIAVIDEOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_chat_photo_in_item, LAYOUT_CUSTOMCHATPHOTOINITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_chat_photo_out_item, LAYOUT_CUSTOMCHATPHOTOOUTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_chat_reaction, LAYOUT_CUSTOMCHATREACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_chat_send_at, LAYOUT_CUSTOMCHATSENDAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_chat_text_in_item, LAYOUT_CUSTOMCHATTEXTINITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_chat_text_out_item, LAYOUT_CUSTOMCHATTEXTOUTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_chat_video_in_item, LAYOUT_CUSTOMCHATVIDEOINITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_chat_video_out_item, LAYOUT_CUSTOMCHATVIDEOOUTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_create_options_item, LAYOUT_CUSTOMCREATEOPTIONSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_direct_chat_group_item, LAYOUT_CUSTOMDIRECTCHATGROUPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_direct_message_item, LAYOUT_CUSTOMDIRECTMESSAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_direct_message_member_item, LAYOUT_CUSTOMDIRECTMESSAGEMEMBERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_member_swipe_func, LAYOUT_CUSTOMMEMBERSWIPEFUNC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_members_item, LAYOUT_CUSTOMMEMBERSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_popup_reaction, LAYOUT_CUSTOMPOPUPREACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mute_selection, LAYOUT_DIALOGMUTESELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_member, LAYOUT_FRAGMENTADDMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_channels, LAYOUT_FRAGMENTALLCHANNELS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_info, LAYOUT_FRAGMENTCHANNELINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channels, LAYOUT_FRAGMENTCHANNELS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channels_archived, LAYOUT_FRAGMENTCHANNELSARCHIVED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_photo_preview, LAYOUT_FRAGMENTCHATPHOTOPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chats, LAYOUT_FRAGMENTCHATS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_channel, LAYOUT_FRAGMENTCREATECHANNEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_options, LAYOUT_FRAGMENTCREATEOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_direct_channels, LAYOUT_FRAGMENTDIRECTCHANNELS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_direct_message_archived, LAYOUT_FRAGMENTDIRECTMESSAGEARCHIVED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_direct_message_info, LAYOUT_FRAGMENTDIRECTMESSAGEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media, LAYOUT_FRAGMENTMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_expanded, LAYOUT_FRAGMENTMEDIAEXPANDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_filters, LAYOUT_FRAGMENTMEMBERFILTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_members, LAYOUT_FRAGMENTMEMBERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_func_chat_text, LAYOUT_FRAGMENTSUPPORTFUNCCHATTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
        // Last of the 53 entries; a layout added after it needs number 54, which (54 - 1) / 50 = 1
        // still sends to internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_preview, LAYOUT_FRAGMENTVIDEOPREVIEW);
  }

  /**
   * Builds the binding for a single root view. It reads the dense number for layoutId, requires a
   * tag on the view, and picks the block method. It returns null when the layout id isn't
   * registered here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0 from SparseIntArray.get, not an exception, so unknown layout ids fall
    // through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts reach the tag check; for an unregistered id a view without a tag is
    // not an error here.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so both block methods compare the same object that
      // was checked for null here.
      final Object tag = view.getTag();
      // A null tag for a registered layout throws at once, before any switch runs; the block
      // methods can therefore treat tag as non-null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the block: number 1 gives (1 - 1) / 50 = 0, number 50 gives 49 / 50
      // = 0, number 53 gives 52 / 50 = 1. With numbers capped at 53 no third block can arise, so
      // these two cases cover every registered layout.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unregistered layout id, or if a block method returns null for a number it has
    // no case for.
    return null;
  }

  /**
   * Handles dense numbers 1 through 50, one case each. Every case compares the tag against one
   * fixed string and either returns a new binding or throws; none returns null.
   */
  @SuppressWarnings("unchecked")
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Cases use the named constants, so renumbering a constant moves its case along with it
    // without editing this switch.
    switch(localizedLayoutId) {
      // The literal goes on the left of equals, so a tag that is not a String, or has any other
      // text, makes the test false and leads to the throw below rather than to a
      // ClassCastException.
      case  LAYOUT_ACTIVITYCHATMAIN: {
        if ("layout/activity_chat_main_0".equals(tag)) {
          return new ActivityChatMainBindingImpl(component, view);
        }
        // A wrong tag throws IllegalArgumentException naming the expected layout and echoing the
        // tag that arrived, unlike the RuntimeException used in getDataBinder when the tag is
        // missing.
        throw new IllegalArgumentException("The tag for activity_chat_main is invalid. Received: " + tag);
      }
      // Every later case repeats the same shape: exact match on the tag, then construct the
      // binding with the same component and view, or throw.
      case  LAYOUT_CUSTOMADDMEMBERITEM: {
        if ("layout/custom_add_member_item_0".equals(tag)) {
          return new CustomAddMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_add_member_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMARCHIVEDITEM: {
        if ("layout/custom_archived_item_0".equals(tag)) {
          return new CustomArchivedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_archived_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCHANNELGROUPITEM: {
        if ("layout/custom_channel_group_item_0".equals(tag)) {
          return new CustomChannelGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_channel_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCHANNELITEM: {
        if ("layout/custom_channel_item_0".equals(tag)) {
          return new CustomChannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_channel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCHANNELSWIPEFUNC: {
        if ("layout/custom_channel_swipe_func_0".equals(tag)) {
          return new CustomChannelSwipeFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_channel_swipe_func is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCHATATTACHMENTINITEM: {
        if ("layout/custom_chat_attachment_in_item_0".equals(tag)) {
          return new CustomChatAttachmentInItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_chat_attachment_in_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCHATATTACHMENTOUTITEM: {
        if ("layout/custom_chat_attachment_out_item_0".equals(tag)) {
          return new CustomChatAttachmentOutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_chat_attachment_out_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCHATAUDIOINITEM: {
        if ("layout/custom_chat_audio_in_item_0".equals(tag)) {
          return new CustomChatAudioInItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_chat_audio_in_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCHATAUDIOOUTITEM: {
        if ("layout/custom_chat_audio_out_item_0".equals(tag)) {
          return new CustomChatAudioOutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_chat_audio_out_item is invalid. Received: " + tag);
      }
      // The expected tag is always the layout name between the "layout/" prefix and the "_0"
      // suffix; this string must stay identical to the key for the same layout in
      // InnerLayoutIdLookup.
      case  LAYOUT_CUSTOMCHATITEMDEFAULT: {
        if ("layout/custom_chat_item_default_0".equals(tag)) {
          return new CustomChatItemDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_chat_item_default is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCHATLOCATIONINITEM: {
        if ("layout/custom_chat_location_in_item_0".equals(tag)) {
          return new CustomChatLocationInItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_chat_location_in_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCHATLOCATIONOUTITEM: {
        if ("layout/custom_chat_location_out_item_0".equals(tag)) {
          return new CustomChatLocationOutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_chat_location_out_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCHATMEDIAAUDIOITEM: {
        if ("layout/custom_chat_media_audio_item_0".equals(tag)) {
          return new CustomChatMediaAudioItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_chat_media_audio_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCHATMEDIAOTHERITEM: {
        if ("layout/custom_chat_media_other_item_0".equals(tag)) {
          return new CustomChatMediaOtherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_chat_media_other_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCHATMEDIAPHOTOITEM: {
        if ("layout/custom_chat_media_photo_item_0".equals(tag)) {
          return new CustomChatMediaPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_chat_media_photo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCHATMEDIAVIDEOITEM: {
        if ("layout/custom_chat_media_video_item_0".equals(tag)) {
          return new CustomChatMediaVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_chat_media_video_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCHATPHOTOINITEM: {
        if ("layout/custom_chat_photo_in_item_0".equals(tag)) {
          return new CustomChatPhotoInItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_chat_photo_in_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCHATPHOTOOUTITEM: {
        if ("layout/custom_chat_photo_out_item_0".equals(tag)) {
          return new CustomChatPhotoOutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_chat_photo_out_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCHATREACTION: {
        if ("layout/custom_chat_reaction_0".equals(tag)) {
          return new CustomChatReactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_chat_reaction is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCHATSENDAT: {
        if ("layout/custom_chat_send_at_0".equals(tag)) {
          return new CustomChatSendAtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_chat_send_at is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCHATTEXTINITEM: {
        if ("layout/custom_chat_text_in_item_0".equals(tag)) {
          return new CustomChatTextInItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_chat_text_in_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCHATTEXTOUTITEM: {
        if ("layout/custom_chat_text_out_item_0".equals(tag)) {
          return new CustomChatTextOutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_chat_text_out_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCHATVIDEOINITEM: {
        if ("layout/custom_chat_video_in_item_0".equals(tag)) {
          return new CustomChatVideoInItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_chat_video_in_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCHATVIDEOOUTITEM: {
        if ("layout/custom_chat_video_out_item_0".equals(tag)) {
          return new CustomChatVideoOutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_chat_video_out_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCREATEOPTIONSITEM: {
        if ("layout/custom_create_options_item_0".equals(tag)) {
          return new CustomCreateOptionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_create_options_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMDIRECTCHATGROUPITEM: {
        if ("layout/custom_direct_chat_group_item_0".equals(tag)) {
          return new CustomDirectChatGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_direct_chat_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMDIRECTMESSAGEITEM: {
        if ("layout/custom_direct_message_item_0".equals(tag)) {
          return new CustomDirectMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_direct_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMDIRECTMESSAGEMEMBERITEM: {
        if ("layout/custom_direct_message_member_item_0".equals(tag)) {
          return new CustomDirectMessageMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_direct_message_member_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMMEMBERSWIPEFUNC: {
        if ("layout/custom_member_swipe_func_0".equals(tag)) {
          return new CustomMemberSwipeFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_member_swipe_func is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMMEMBERSITEM: {
        if ("layout/custom_members_item_0".equals(tag)) {
          return new CustomMembersItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_members_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMPOPUPREACTION: {
        if ("layout/custom_popup_reaction_0".equals(tag)) {
          return new CustomPopupReactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_popup_reaction is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMUTESELECTION: {
        if ("layout/dialog_mute_selection_0".equals(tag)) {
          return new DialogMuteSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mute_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDMEMBER: {
        if ("layout/fragment_add_member_0".equals(tag)) {
          return new FragmentAddMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLCHANNELS: {
        if ("layout/fragment_all_channels_0".equals(tag)) {
          return new FragmentAllChannelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_channels is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANNELINFO: {
        if ("layout/fragment_channel_info_0".equals(tag)) {
          return new FragmentChannelInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANNELS: {
        if ("layout/fragment_channels_0".equals(tag)) {
          return new FragmentChannelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channels is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANNELSARCHIVED: {
        if ("layout/fragment_channels_archived_0".equals(tag)) {
          return new FragmentChannelsArchivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channels_archived is invalid. Received: " + tag);
      }
      // Distinct from fragment_chats and fragment_chat_photo_preview despite the shared prefix:
      // equals compares the whole string, so "layout/fragment_chats_0" does not match this case.
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATPHOTOPREVIEW: {
        if ("layout/fragment_chat_photo_preview_0".equals(tag)) {
          return new FragmentChatPhotoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_photo_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATS: {
        if ("layout/fragment_chats_0".equals(tag)) {
          return new FragmentChatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chats is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECHANNEL: {
        if ("layout/fragment_create_channel_0".equals(tag)) {
          return new FragmentCreateChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEOPTIONS: {
        if ("layout/fragment_create_options_0".equals(tag)) {
          return new FragmentCreateOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIRECTCHANNELS: {
        if ("layout/fragment_direct_channels_0".equals(tag)) {
          return new FragmentDirectChannelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_direct_channels is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIRECTMESSAGEARCHIVED: {
        if ("layout/fragment_direct_message_archived_0".equals(tag)) {
          return new FragmentDirectMessageArchivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_direct_message_archived is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIRECTMESSAGEINFO: {
        if ("layout/fragment_direct_message_info_0".equals(tag)) {
          return new FragmentDirectMessageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_direct_message_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIA: {
        if ("layout/fragment_media_0".equals(tag)) {
          return new FragmentMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIAEXPANDED: {
        if ("layout/fragment_media_expanded_0".equals(tag)) {
          return new FragmentMediaExpandedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_expanded is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERFILTERS: {
        if ("layout/fragment_member_filters_0".equals(tag)) {
          return new FragmentMemberFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_filters is invalid. Received: " + tag);
      }
      // Last case in this block, number 50; adding a case for number 51 or above here would never
      // run, because getDataBinder sends those numbers to internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTMEMBERS: {
        if ("layout/fragment_members_0".equals(tag)) {
          return new FragmentMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_members is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1 to 50, which getDataBinder does not pass here.
    return null;
  }

  /**
   * Handles dense numbers 51 through 53 with the same compare-then-construct-or-throw pattern as
   * block 0.
   */
  @SuppressWarnings("unchecked")
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Only three cases, so numbers 51 to 53 are all that this block serves; a 54th layout would
    // need its case added here.
    switch(localizedLayoutId) {
      // Number 51, the first layout sent here by (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTSUPPORTFUNCCHATTEXT: {
        if ("layout/fragment_support_func_chat_text_0".equals(tag)) {
          return new FragmentSupportFuncChatTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_func_chat_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERINFO: {
        if ("layout/fragment_user_info_0".equals(tag)) {
          return new FragmentUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
      }
      // Number 53, the last registered layout; its tag string matches the final key in
      // InnerLayoutIdLookup.
      case  LAYOUT_FRAGMENTVIDEOPREVIEW: {
        if ("layout/fragment_video_preview_0".equals(tag)) {
          return new FragmentVideoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_preview is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 53.
    return null;
  }

  /**
   * Overload for a layout whose content is an array of root views. It returns null for a null or
   * empty array, throws when a registered layout's first view has no tag, and otherwise returns
   * null; no path here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The length check runs before views[0] is read, so an empty array returns null instead of
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 for an unregistered layout id skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; tags on the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whether the layout is registered or not.
    return null;
  }

  /**
   * Reverse of the tag check in the switch methods: given a root-view tag such as
   * "layout/fragment_chat_0", returns the layout id stored for it.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched; HashMap accepts a null key, so this check
    // decides the result rather than the map.
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup and runs its static block, so the map is built
    // only when tags are first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives null from the map, returned as 0; the ternary also stops null from
    // being auto-unboxed into an int, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for localId in InnerBrLookup, or null when the id has no
   * entry, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new empty list on each call, so this mapper reports no other mappers to consult; the
   * list is not shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 0 fits a list that nothing is added to before it is returned.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Static holder whose table is filled the first time the class is used, which Java does on first
   * access to sKeys; if convertBrIdToString is never called, the table is never built.
   */
  private static class InnerBrLookup {
    /**
     * 25 entries are put below, matching the initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Id 0 maps to "_all", the only entry whose key is not in the contiguous run that follows.
      sKeys.put(0, "_all");
      // The remaining keys rise by one per entry, and the names are listed in alphabetical order;
      // convertBrIdToString only reads these pairs and relies on no order.
      sKeys.put(8257536, "archivedNumber");
      sKeys.put(8257537, "channel");
      sKeys.put(8257538, "chat");
      sKeys.put(8257539, "chatAttachment");
      sKeys.put(8257540, "chatAudio");
      sKeys.put(8257541, "chatIndex");
      sKeys.put(8257542, "chatLocation");
      sKeys.put(8257543, "chatOptions");
      sKeys.put(8257544, "chatPhoto");
      sKeys.put(8257545, "chatText");
      sKeys.put(8257546, "chatVideo");
      sKeys.put(8257547, "checked");
      sKeys.put(8257548, "heartNumber");
      sKeys.put(8257549, "isPrivate");
      sKeys.put(8257550, "likeNumber");
      sKeys.put(8257551, "position");
      sKeys.put(8257552, "selectable");
      sKeys.put(8257553, "sendAt");
      sKeys.put(8257554, "sendAtVisible");
      sKeys.put(8257555, "smileNumber");
      sKeys.put(8257556, "starNumber");
      sKeys.put(8257557, "user");
      sKeys.put(8257558, "viewModel");
      // Last of the 25 entries; an id above this one has no name and gives null.
      sKeys.put(8257559, "visible");
    }
  }

  /**
   * Static holder for getLayoutId, loaded on first use like InnerBrLookup. Each key is the same
   * tag string the switch methods require, and each value is the layout id that
   * INTERNAL_LAYOUT_ID_LOOKUP is keyed by, so the two tables run in opposite directions over the
   * same 53 layouts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One entry per layout, 53 in all; keys are compared with String.equals, so case and suffix
     * must match exactly.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Every key is "layout/", then the layout name, then "_0"; a tag built any other way gives 0
      // from getLayoutId.
      sKeys.put("layout/activity_chat_main_0", com.velvobex.androidchat.R.layout.activity_chat_main);
      sKeys.put("layout/custom_add_member_item_0", com.velvobex.androidchat.R.layout.custom_add_member_item);
      sKeys.put("layout/custom_archived_item_0", com.velvobex.androidchat.R.layout.custom_archived_item);
      sKeys.put("layout/custom_channel_group_item_0", com.velvobex.androidchat.R.layout.custom_channel_group_item);
      sKeys.put("layout/custom_channel_item_0", com.velvobex.androidchat.R.layout.custom_channel_item);
      sKeys.put("layout/custom_channel_swipe_func_0", com.velvobex.androidchat.R.layout.custom_channel_swipe_func);
      sKeys.put("layout/custom_chat_attachment_in_item_0", com.velvobex.androidchat.R.layout.custom_chat_attachment_in_item);
      sKeys.put("layout/custom_chat_attachment_out_item_0", com.velvobex.androidchat.R.layout.custom_chat_attachment_out_item);
      sKeys.put("layout/custom_chat_audio_in_item_0", com.velvobex.androidchat.R.layout.custom_chat_audio_in_item);
      sKeys.put("layout/custom_chat_audio_out_item_0", com.velvobex.androidchat.R.layout.custom_chat_audio_out_item);
      sKeys.put("layout/custom_chat_item_default_0", com.velvobex.androidchat.R.layout.custom_chat_item_default);
      sKeys.put("layout/custom_chat_location_in_item_0", com.velvobex.androidchat.R.layout.custom_chat_location_in_item);
      sKeys.put("layout/custom_chat_location_out_item_0", com.velvobex.androidchat.R.layout.custom_chat_location_out_item);
      sKeys.put("layout/custom_chat_media_audio_item_0", com.velvobex.androidchat.R.layout.custom_chat_media_audio_item);
      sKeys.put("layout/custom_chat_media_other_item_0", com.velvobex.androidchat.R.layout.custom_chat_media_other_item);
      sKeys.put("layout/custom_chat_media_photo_item_0", com.velvobex.androidchat.R.layout.custom_chat_media_photo_item);
      sKeys.put("layout/custom_chat_media_video_item_0", com.velvobex.androidchat.R.layout.custom_chat_media_video_item);
      sKeys.put("layout/custom_chat_photo_in_item_0", com.velvobex.androidchat.R.layout.custom_chat_photo_in_item);
      sKeys.put("layout/custom_chat_photo_out_item_0", com.velvobex.androidchat.R.layout.custom_chat_photo_out_item);
      sKeys.put("layout/custom_chat_reaction_0", com.velvobex.androidchat.R.layout.custom_chat_reaction);
      sKeys.put("layout/custom_chat_send_at_0", com.velvobex.androidchat.R.layout.custom_chat_send_at);
      sKeys.put("layout/custom_chat_text_in_item_0", com.velvobex.androidchat.R.layout.custom_chat_text_in_item);
      sKeys.put("layout/custom_chat_text_out_item_0", com.velvobex.androidchat.R.layout.custom_chat_text_out_item);
      sKeys.put("layout/custom_chat_video_in_item_0", com.velvobex.androidchat.R.layout.custom_chat_video_in_item);
      sKeys.put("layout/custom_chat_video_out_item_0", com.velvobex.androidchat.R.layout.custom_chat_video_out_item);
      sKeys.put("layout/custom_create_options_item_0", com.velvobex.androidchat.R.layout.custom_create_options_item);
      sKeys.put("layout/custom_direct_chat_group_item_0", com.velvobex.androidchat.R.layout.custom_direct_chat_group_item);
      sKeys.put("layout/custom_direct_message_item_0", com.velvobex.androidchat.R.layout.custom_direct_message_item);
      sKeys.put("layout/custom_direct_message_member_item_0", com.velvobex.androidchat.R.layout.custom_direct_message_member_item);
      sKeys.put("layout/custom_member_swipe_func_0", com.velvobex.androidchat.R.layout.custom_member_swipe_func);
      sKeys.put("layout/custom_members_item_0", com.velvobex.androidchat.R.layout.custom_members_item);
      sKeys.put("layout/custom_popup_reaction_0", com.velvobex.androidchat.R.layout.custom_popup_reaction);
      sKeys.put("layout/dialog_mute_selection_0", com.velvobex.androidchat.R.layout.dialog_mute_selection);
      sKeys.put("layout/fragment_add_member_0", com.velvobex.androidchat.R.layout.fragment_add_member);
      sKeys.put("layout/fragment_all_channels_0", com.velvobex.androidchat.R.layout.fragment_all_channels);
      sKeys.put("layout/fragment_channel_info_0", com.velvobex.androidchat.R.layout.fragment_channel_info);
      sKeys.put("layout/fragment_channels_0", com.velvobex.androidchat.R.layout.fragment_channels);
      sKeys.put("layout/fragment_channels_archived_0", com.velvobex.androidchat.R.layout.fragment_channels_archived);
      sKeys.put("layout/fragment_chat_0", com.velvobex.androidchat.R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_photo_preview_0", com.velvobex.androidchat.R.layout.fragment_chat_photo_preview);
      sKeys.put("layout/fragment_chats_0", com.velvobex.androidchat.R.layout.fragment_chats);
      sKeys.put("layout/fragment_create_channel_0", com.velvobex.androidchat.R.layout.fragment_create_channel);
      sKeys.put("layout/fragment_create_options_0", com.velvobex.androidchat.R.layout.fragment_create_options);
      sKeys.put("layout/fragment_direct_channels_0", com.velvobex.androidchat.R.layout.fragment_direct_channels);
      sKeys.put("layout/fragment_direct_message_archived_0", com.velvobex.androidchat.R.layout.fragment_direct_message_archived);
      sKeys.put("layout/fragment_direct_message_info_0", com.velvobex.androidchat.R.layout.fragment_direct_message_info);
      sKeys.put("layout/fragment_media_0", com.velvobex.androidchat.R.layout.fragment_media);
      sKeys.put("layout/fragment_media_expanded_0", com.velvobex.androidchat.R.layout.fragment_media_expanded);
      sKeys.put("layout/fragment_member_filters_0", com.velvobex.androidchat.R.layout.fragment_member_filters);
      // Entries here need no particular order, since HashMap lookup does not depend on insertion
      // order; only the key text and the value have to be right.
      sKeys.put("layout/fragment_members_0", com.velvobex.androidchat.R.layout.fragment_members);
      // Belongs to block 1 in getDataBinder, but a single flat map is enough here because
      // getLayoutId never splits by block.
      sKeys.put("layout/fragment_support_func_chat_text_0", com.velvobex.androidchat.R.layout.fragment_support_func_chat_text);
      sKeys.put("layout/fragment_user_info_0", com.velvobex.androidchat.R.layout.fragment_user_info);
      sKeys.put("layout/fragment_video_preview_0", com.velvobex.androidchat.R.layout.fragment_video_preview);
    }
  }
}
