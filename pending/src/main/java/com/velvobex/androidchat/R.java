package com.velvobex.androidchat;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int dragEdge = 0x7E030002;
        public static final int flingVelocity = 0x7E030003;
        public static final int latitude = 0x7E030004;
        public static final int longitude = 0x7E030005;
        public static final int minDistRequestDisallowParent = 0x7E030006;
        public static final int mode = 0x7E030007;
        public static final int radius = 0x7E030008;
        public static final int topLeftEnable = 0x7E030009;
        public static final int topRightEnable = 0x7E03000A;
        
        public static final int bottomLeftEnable = 0x7E030000;
        
        public static final int bottomRightEnable = 0x7E030001;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_chat_main = 0x7E090000;
        public static final int chat_progress_dialog = 0x7E090001;
        public static final int custom_add_member_item = 0x7E090002;
        public static final int custom_archived_item = 0x7E090003;
        public static final int custom_channel_group_item = 0x7E090004;
        public static final int custom_channel_item = 0x7E090005;
        public static final int custom_channel_swipe_func = 0x7E090006;
        public static final int custom_chat_attachment_in_item = 0x7E090007;
        public static final int custom_chat_attachment_out_item = 0x7E090008;
        public static final int custom_chat_audio_in_item = 0x7E090009;
        public static final int custom_chat_audio_out_item = 0x7E09000A;
        public static final int custom_chat_item_default = 0x7E09000B;
        public static final int custom_chat_location_in_item = 0x7E09000C;
        public static final int custom_chat_location_out_item = 0x7E09000D;
        public static final int custom_chat_media_audio_item = 0x7E09000E;
        public static final int custom_chat_media_other_item = 0x7E09000F;
        public static final int custom_chat_media_photo_item = 0x7E090010;
        public static final int custom_chat_media_video_item = 0x7E090011;
        public static final int custom_chat_photo_in_item = 0x7E090012;
        public static final int custom_chat_photo_out_item = 0x7E090013;
        public static final int custom_chat_reaction = 0x7E090014;
        public static final int custom_chat_send_at = 0x7E090015;
        public static final int custom_chat_text_in_item = 0x7E090016;
        public static final int custom_chat_text_out_item = 0x7E090017;
        public static final int custom_chat_video_in_item = 0x7E090018;
        public static final int custom_chat_video_out_item = 0x7E090019;
        public static final int custom_create_options_item = 0x7E09001A;
        public static final int custom_dialog_name_input = 0x7E09001B;
        public static final int custom_direct_chat_group_item = 0x7E09001C;
        public static final int custom_direct_message_item = 0x7E09001D;
        public static final int custom_direct_message_member_item = 0x7E09001E;
        public static final int custom_member_swipe_func = 0x7E09001F;
        public static final int custom_members_item = 0x7E090020;
        public static final int custom_popup_reaction = 0x7E090021;
        public static final int dialog_mute_selection = 0x7E090022;
        public static final int fragment_add_member = 0x7E090023;
        public static final int fragment_all_channels = 0x7E090024;
        public static final int fragment_channel_info = 0x7E090025;
        public static final int fragment_channels = 0x7E090026;
        public static final int fragment_channels_archived = 0x7E090027;
        public static final int fragment_chat = 0x7E090028;
        public static final int fragment_chat_photo_preview = 0x7E090029;
        public static final int fragment_chats = 0x7E09002A;
        public static final int fragment_create_channel = 0x7E09002B;
        public static final int fragment_create_options = 0x7E09002C;
        public static final int fragment_direct_channels = 0x7E09002D;
        public static final int fragment_direct_message_archived = 0x7E09002E;
        public static final int fragment_direct_message_info = 0x7E09002F;
        public static final int fragment_media = 0x7E090030;
        public static final int fragment_media_expanded = 0x7E090031;
        public static final int fragment_member_filters = 0x7E090032;
        public static final int fragment_members = 0x7E090033;
        public static final int fragment_support_func_chat_text = 0x7E090034;
        public static final int fragment_user_info = 0x7E090035;
        public static final int fragment_video_preview = 0x7E090036;
    }

    public static final class integer {
        private integer() {
        }

        public static final int chat_input_max_ems = 0x7E080000;
        public static final int chat_input_max_lines = 0x7E080001;
        public static final int chat_location_address_shadow = 0x7E080002;
    }

    public static final class menu {
        private menu() {
        }

        public static final int menu_add_member = 0x7E0A0000;
        public static final int menu_channel_info = 0x7E0A0001;
        public static final int menu_channel_members = 0x7E0A0002;
        public static final int menu_chat = 0x7E0A0003;
        public static final int menu_chats = 0x7E0A0004;
        public static final int menu_create_channel = 0x7E0A0005;
    }

    public static final class color {

        private color() {
        }

        public static final int archived_title_color = 0x7E040000;
        public static final int bg_channel_swipe_archive_color = 0x7E040001;
        public static final int bg_channel_swipe_info_color = 0x7E040002;
        public static final int bg_channel_swipe_leave_color = 0x7E040003;
        public static final int bg_channel_swipe_mute_color = 0x7E040004;
        public static final int bg_channel_swipe_unarchive_color = 0x7E040005;
        public static final int bg_chat_out_color = 0x7E040006;
        public static final int bg_chat_text_color_pressed = 0x7E040007;
        public static final int bg_color = 0x7E040008;
        public static final int bg_search_color = 0x7E040009;

        public static final int black = 0x7E04000A;
        public static final int black_30 = 0x7E04000B;
        public static final int black_40 = 0x7E04000C;
        public static final int black_60 = 0x7E04000D;
        public static final int black_7 = 0x7E04000E;
        public static final int black_80 = 0x7E04000F;
        public static final int black_effective = 0x7E040010;
        public static final int blue = 0x7E040011;
        public static final int brown = 0x7E040012;
        public static final int btn_send_color_enable = 0x7E040013;
        public static final int channel_last_message_color = 0x7E040014;
        public static final int channel_last_time_stamp_color = 0x7E040015;
        public static final int channel_read_color = 0x7E040016;
        public static final int channel_swipe_info_text_color = 0x7E040017;
        public static final int channel_swipe_mute_text_color = 0x7E040018;
        public static final int channel_unread_bg_color = 0x7E040019;
        public static final int channel_unread_color = 0x7E04001A;
        public static final int chat_func_delete_text_color = 0x7E04001B;
        public static final int chat_func_icon_color = 0x7E04001C;
        public static final int chat_func_text_color = 0x7E04001D;
        public static final int chat_in_name_text_color = 0x7E04001E;
        public static final int chat_send_at_color = 0x7E04001F;
        public static final int chat_text_color = 0x7E040020;
        public static final int chat_text_input_color = 0x7E040021;
        public static final int chat_text_input_layout_color = 0x7E040022;
        public static final int colorAccent = 0x7E040023;
        public static final int colorPrimary = 0x7E040024;
        public static final int colorPrimaryDark = 0x7E040025;
        public static final int create_channel_color_default = 0x7E040026;
        public static final int custom_add_member_text_color = 0x7E040027;
        public static final int custom_bg_btn_download_out_come_color = 0x7E040028;
        public static final int custom_bg_chat_text_in_come_color = 0x7E040029;
        public static final int custom_bg_chat_text_out_come_checked_color = 0x7E04002A;
        public static final int custom_bg_chat_text_out_come_color = 0x7E04002B;
        public static final int custom_bg_chat_text_out_come_normal_color = 0x7E04002C;
        public static final int custom_bg_reactions = 0x7E04002D;
        public static final int custom_channel_title_read_unread_color = 0x7E04002E;
        public static final int custom_chat_btn_send_color = 0x7E04002F;
        public static final int custom_chat_title_color = 0x7E040030;
        public static final int dark_gray = 0x7E040031;
        public static final int direct_message_title_color = 0x7E040032;
        public static final int divider_create_chat_option_color = 0x7E040033;
        public static final int external_channel_title_color = 0x7E040034;
        public static final int fb = 0x7E040035;
        public static final int google = 0x7E040036;
        public static final int gray = 0x7E040037;
        public static final int ic_create_chat_option_color = 0x7E040038;
        public static final int internal_channel_title_color = 0x7E040039;
        public static final int light_gray = 0x7E04003A;
        public static final int link_bg_content_color = 0x7E04003B;
        public static final int member_info_label_color = 0x7E04003C;
        public static final int member_make_admin_color = 0x7E04003D;
        public static final int mention_default_color = 0x7E04003E;
        public static final int mention_default_high_light_color = 0x7E04003F;
        public static final int mute_selection_item_text_color = 0x7E040040;
        public static final int reaction_color_disable = 0x7E040041;
        public static final int reaction_color_enable = 0x7E040042;
        public static final int red = 0x7E040043;
        public static final int semi_gray = 0x7E040044;
        public static final int semi_light_gray = 0x7E040045;
        public static final int shadow = 0x7E040046;
        public static final int text_create_chat_option_color = 0x7E040047;
        public static final int translucent_white = 0x7E040048;
        public static final int transparent = 0x7E040049;
        public static final int un_archive_chat_text_color = 0x7E04004A;
        public static final int user_info_email_text_color = 0x7E04004B;
        public static final int white = 0x7E04004C;
        public static final int white_20 = 0x7E04004D;
        public static final int white_40 = 0x7E04004E;
        public static final int white_60 = 0x7E04004F;
        public static final int white_80 = 0x7E040050;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int dp_0_5 = 0x7E050000;
        public static final int dp_0_6 = 0x7E050001;
        public static final int dp_0_7 = 0x7E050002;
        public static final int dp_0_8 = 0x7E050003;
        public static final int dp_1 = 0x7E050004;
        public static final int dp_10 = 0x7E050005;
        public static final int dp_108 = 0x7E050006;
        public static final int dp_114 = 0x7E050007;
        public static final int dp_12 = 0x7E050008;
        public static final int dp_128 = 0x7E050009;
        public static final int dp_14 = 0x7E05000A;
        public static final int dp_144 = 0x7E05000B;
        public static final int dp_16 = 0x7E05000C;
        public static final int dp_18 = 0x7E05000D;
        public static final int dp_180 = 0x7E05000E;
        public static final int dp_196 = 0x7E05000F;
        public static final int dp_2 = 0x7E050010;
        public static final int dp_20 = 0x7E050011;
        public static final int dp_200 = 0x7E050012;
        public static final int dp_210 = 0x7E050013;
        public static final int dp_22 = 0x7E050014;
        public static final int dp_220 = 0x7E050015;
        public static final int dp_24 = 0x7E050016;
        public static final int dp_240 = 0x7E050017;
        public static final int dp_260 = 0x7E050018;
        public static final int dp_28 = 0x7E050019;
        public static final int dp_280 = 0x7E05001A;
        public static final int dp_3 = 0x7E05001B;
        public static final int dp_32 = 0x7E05001C;
        public static final int dp_320 = 0x7E05001D;
        public static final int dp_36 = 0x7E05001E;
        public static final int dp_360 = 0x7E05001F;
        public static final int dp_4 = 0x7E050020;
        public static final int dp_40 = 0x7E050021;
        public static final int dp_44 = 0x7E050022;
        public static final int dp_48 = 0x7E050023;
        public static final int dp_5 = 0x7E050024;
        public static final int dp_50 = 0x7E050025;
        public static final int dp_56 = 0x7E050026;
        public static final int dp_6 = 0x7E050027;
        public static final int dp_64 = 0x7E050028;
        public static final int dp_7 = 0x7E050029;
        public static final int dp_72 = 0x7E05002A;
        public static final int dp_8 = 0x7E05002B;
        public static final int dp_80 = 0x7E05002C;
        public static final int dp_9 = 0x7E05002D;
        public static final int dp_96 = 0x7E05002E;
        public static final int sp_10 = 0x7E05002F;
        public static final int sp_11 = 0x7E050030;
        public static final int sp_12 = 0x7E050031;
        public static final int sp_13 = 0x7E050032;
        public static final int sp_14 = 0x7E050033;
        public static final int sp_15 = 0x7E050034;
        public static final int sp_16 = 0x7E050035;
        public static final int sp_17 = 0x7E050036;
        public static final int sp_18 = 0x7E050037;
        public static final int sp_20 = 0x7E050038;
        public static final int sp_22 = 0x7E050039;
        public static final int sp_24 = 0x7E05003A;
        public static final int sp_28 = 0x7E05003B;
        public static final int sp_30 = 0x7E05003C;
        public static final int sp_32 = 0x7E05003D;
    }

    public static final class anim {
        private anim() {
        }

        public static final int channel_in = 0x7E010000;
        public static final int chat_fade_in = 0x7E010001;
        public static final int chat_fullscreen_fade_in = 0x7E010002;
        public static final int chat_fullscreen_fade_out = 0x7E010003;
        public static final int chat_grow_fade_in_from_bottom = 0x7E010004;
        public static final int chat_grow_fade_in_from_bottom_first = 0x7E010005;
        public static final int chat_grow_fade_in_from_bottom_four = 0x7E010006;
        public static final int chat_grow_fade_in_from_bottom_second = 0x7E010007;
        public static final int chat_grow_fade_in_from_bottom_third = 0x7E010008;
        public static final int chat_in = 0x7E010009;
        public static final int chat_popup_enter = 0x7E01000A;
        public static final int chat_popup_exit = 0x7E01000B;
        public static final int chat_sliding_down = 0x7E01000C;
        public static final int chat_sliding_up = 0x7E01000D;
    }

    public static final class style {
        private style() {
        }

        public static final int AppTheme = 0x7E0D0000;
        public static final int AppTheme_AppBarOverlay = 0x7E0D0001;
        public static final int AppTheme_CreateChannel_Item = 0x7E0D0002;
        public static final int AppTheme_Dialog = 0x7E0D0003;
        public static final int AppTheme_ItemSelectable = 0x7E0D0004;
        public static final int AppTheme_MemberFilter_Item = 0x7E0D0005;
        public static final int AppTheme_NoActionBar = 0x7E0D0006;
        public static final int AppTheme_PopupOverlay = 0x7E0D0007;
        public static final int AudioPlayingStyle = 0x7E0D0008;
        public static final int AudioPreparingStyle = 0x7E0D0009;
        public static final int BaseBottomSheetDialog = 0x7E0D000A;
        public static final int BottomSheet = 0x7E0D000B;
        public static final int BottomSheetDialogTheme = 0x7E0D000C;
        public static final int NoneRoundBaseBottomSheetDialog = 0x7E0D000D;
        public static final int NoneRoundBottomSheet = 0x7E0D000E;
        public static final int NoneRoundBottomSheetDialogTheme = 0x7E0D000F;
        public static final int Widget_AppTheme_BottomSheet = 0x7E0D0010;
        public static final int Widget_AppTheme_PhotoPreview = 0x7E0D0011;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] ChatPhotoImageView = new int[]{0x7E030000, 0x7E030001, 0x7E030008, 0x7E030009, 0x7E03000A};
        public static final int ChatPhotoImageView_bottomLeftEnable = 0;
        public static final int ChatPhotoImageView_bottomRightEnable = 1;
        public static final int ChatPhotoImageView_radius = 2;
        public static final int ChatPhotoImageView_topLeftEnable = 3;
        public static final int ChatPhotoImageView_topRightEnable = 4;
        public static final int[] CustomMapPreview = new int[]{0x7E030004, 0x7E030005};
        public static final int CustomMapPreview_latitude = 0;
        public static final int CustomMapPreview_longitude = 1;
        public static final int[] SwipeRevealLayout = new int[]{0x7E030002, 0x7E030003, 0x7E030006, 0x7E030007};
        public static final int SwipeRevealLayout_dragEdge = 0;
        public static final int SwipeRevealLayout_flingVelocity = 1;
        public static final int SwipeRevealLayout_minDistRequestDisallowParent = 2;
        public static final int SwipeRevealLayout_mode = 3;
    }

    public static final class transition {
        private transition() {
        }

        public static final int change_image_transform = 0x7E0F0000;
    }

    public static final class xml {
        private xml() {
        }

        public static final int allowed_media_browser_callers = 0x7E100000;
    }

    public static final class array {
        private array() {
        }

        public static final int chats_filter = 0x7E020000;
        public static final int members_filter = 0x7E020001;
        public static final int mute_list = 0x7E020002;
    }

    public static final class id {
        private id() {
        }

        public static final int action_add = 0x7E070000;
        public static final int action_call = 0x7E070001;
        public static final int action_channelInfoFragment_to_mediaFragment = 0x7E070002;
        public static final int action_channelInfoFragment_to_membersFragment = 0x7E070003;
        public static final int action_chat = 0x7E070004;
        public static final int action_chatsFragment_to_createChannelFragment = 0x7E070005;
        public static final int action_chatsFragment_to_createOptionsDialogFragment = 0x7E070006;
        public static final int action_copy = 0x7E070007;
        public static final int action_createChannelFragment_to_chatFragment = 0x7E070008;
        public static final int action_delete = 0x7E070009;
        public static final int action_directMessageInfoFragment_to_mediaFragment = 0x7E07000A;
        public static final int action_flag = 0x7E07000B;
        public static final int action_info = 0x7E07000C;
        public static final int action_open_map = 0x7E07000D;
        public static final int action_save = 0x7E07000E;
        public static final int action_send = 0x7E07000F;
        public static final int add_member_layout = 0x7E070010;
        public static final int address = 0x7E070011;
        public static final int addressName = 0x7E070012;
        public static final int admin_title = 0x7E070013;
        public static final int admins = 0x7E070014;
        public static final int archive_channel = 0x7E070015;
        public static final int archive_layout = 0x7E070016;
        public static final int archive_number = 0x7E070017;
        public static final int archived_channel = 0x7E070018;
        public static final int attachment_layout = 0x7E070019;
        public static final int audio_divider = 0x7E07001A;
        public static final int audio_preparing = 0x7E07001B;
        public static final int audio_title = 0x7E07001C;
        public static final int audios_content = 0x7E07001D;
        public static final int audios_layout = 0x7E07001E;
        public static final int avatar = 0x7E07001F;
        public static final int bg_address = 0x7E070020;
        public static final int bg_heart = 0x7E070021;
        public static final int bg_like = 0x7E070022;
        public static final int bg_smile = 0x7E070023;
        public static final int bg_star = 0x7E070024;
        public static final int bottom = 0x7E070025;
        public static final int cancel = 0x7E070026;
        public static final int card_reaction = 0x7E070027;
        public static final int channelInfoFragment = 0x7E070028;
        public static final int channel_add_member_layout = 0x7E070029;
        public static final int channel_attachment_count = 0x7E07002A;
        public static final int channel_attachment_count_layout = 0x7E07002B;
        public static final int channel_attachment_count_more = 0x7E07002C;
        public static final int channel_color = 0x7E07002D;
        public static final int channel_color_layout = 0x7E07002E;
        public static final int channel_color_more = 0x7E07002F;
        public static final int channel_member = 0x7E070030;
        public static final int channel_member_more = 0x7E070031;
        public static final int channel_members_layout = 0x7E070032;
        public static final int channel_mode = 0x7E070033;
        public static final int channel_mode_info = 0x7E070034;
        public static final int channel_mode_layout = 0x7E070035;
        public static final int channel_mode_more = 0x7E070036;
        public static final int channel_mute = 0x7E070037;
        public static final int channel_mute_layout = 0x7E070038;
        public static final int channel_name = 0x7E070039;
        public static final int channel_title = 0x7E07003A;
        public static final int channels = 0x7E07003B;
        public static final int channelsArchivedFragment = 0x7E07003C;
        public static final int chatFragment = 0x7E07003D;
        public static final int chat_input = 0x7E07003E;
        public static final int chats = 0x7E07003F;
        public static final int chatsFragment = 0x7E070040;
        public static final int check = 0x7E070041;
        public static final int constraintLayout = 0x7E070042;
        public static final int constraintLayout2 = 0x7E070043;
        public static final int contents = 0x7E070044;
        public static final int createChannelFragment = 0x7E070045;
        public static final int createOptionsDialogFragment = 0x7E070046;
        public static final int create_chat = 0x7E070047;
        public static final int create_options = 0x7E070048;
        public static final int directChannels = 0x7E070049;
        public static final int directMessageArchivedFragment = 0x7E07004A;
        public static final int directMessageInfoFragment = 0x7E07004B;
        public static final int direct_channels = 0x7E07004C;
        public static final int direct_message_title = 0x7E07004D;
        public static final int divider_1 = 0x7E07004E;
        public static final int divider_2 = 0x7E07004F;
        public static final int divider_3 = 0x7E070050;
        public static final int divider_4 = 0x7E070051;
        public static final int divider_5 = 0x7E070052;
        public static final int divider_6 = 0x7E070053;
        public static final int divider_7 = 0x7E070054;
        public static final int document_divider = 0x7E070055;
        public static final int document_item_create_at = 0x7E070056;
        public static final int document_item_thumb = 0x7E070057;
        public static final int document_item_title = 0x7E070058;
        public static final int document_title = 0x7E070059;
        public static final int documents_content = 0x7E07005A;
        public static final int documents_layout = 0x7E07005B;
        public static final int done = 0x7E07005C;
        public static final int download = 0x7E07005D;
        public static final int eight_hours = 0x7E07005E;
        public static final int func_camera = 0x7E07005F;
        public static final int func_file = 0x7E070060;
        public static final int func_layout = 0x7E070061;
        public static final int func_location = 0x7E070062;
        public static final int heart = 0x7E070063;
        public static final int ic_play = 0x7E070064;
        public static final int include = 0x7E070065;
        public static final int info_scroll = 0x7E070066;
        public static final int input_layout = 0x7E070067;
        public static final int input_name = 0x7E070068;
        public static final int label = 0x7E070069;
        public static final int last_message = 0x7E07006A;
        public static final int last_message_duration = 0x7E07006B;
        public static final int layout_admin = 0x7E07006C;
        public static final int layout_archive = 0x7E07006D;
        public static final int layout_avatar = 0x7E07006E;
        public static final int layout_content = 0x7E07006F;
        public static final int layout_func = 0x7E070070;
        public static final int layout_function = 0x7E070071;
        public static final int layout_info = 0x7E070072;
        public static final int layout_leave = 0x7E070073;
        public static final int layout_mute = 0x7E070074;
        public static final int layout_name = 0x7E070075;
        public static final int layout_react = 0x7E070076;
        public static final int layout_remove = 0x7E070077;
        public static final int layout_send_at = 0x7E070078;
        public static final int layout_swipe = 0x7E070079;
        public static final int layout_text_content = 0x7E07007A;
        public static final int leave_channel = 0x7E07007B;
        public static final int left = 0x7E07007C;
        public static final int like = 0x7E07007D;
        public static final int line = 0x7E07007E;
        public static final int line_0 = 0x7E07007F;
        public static final int line_1 = 0x7E070080;
        public static final int line_2 = 0x7E070081;
        public static final int line_3 = 0x7E070082;
        public static final int line_4 = 0x7E070083;
        public static final int line_5 = 0x7E070084;
        public static final int line_6 = 0x7E070085;
        public static final int linearLayout = 0x7E070086;
        public static final int linearLayout2 = 0x7E070087;
        public static final int link_bg_content = 0x7E070088;
        public static final int link_content_title = 0x7E070089;
        public static final int link_content_url = 0x7E07008A;
        public static final int link_image_preview = 0x7E07008B;
        public static final int loading = 0x7E07008C;
        public static final int location_layout = 0x7E07008D;
        public static final int location_preview = 0x7E07008E;
        public static final int lock = 0x7E07008F;
        public static final int mask = 0x7E070090;
        public static final int mediaFragment = 0x7E070091;
        public static final int media_tool_bar = 0x7E070092;
        public static final int members;
        public static final int membersFragment = 0x7E070094;
        public static final int members_title = 0x7E070095;
        public static final int mute = 0x7E070096;
        public static final int muted_title = 0x7E070097;
        public static final int name = 0x7E070098;
        public static final int nav_fragment = 0x7E070099;
        public static final int nav_main = 0x7E07009A;
        public static final int normal = 0x7E07009B;
        public static final int number_players = 0x7E07009C;
        public static final int one_day = 0x7E07009D;
        public static final int one_hour = 0x7E07009E;
        public static final int one_month = 0x7E07009F;
        public static final int one_week = 0x7E0700A0;
        public static final int pb_loading = 0x7E0700A1;
        public static final int photo = 0x7E0700A2;
        public static final int photoPreview = 0x7E0700A3;
        public static final int photo_divider = 0x7E0700A4;
        public static final int photo_item_image = 0x7E0700A5;
        public static final int photo_title = 0x7E0700A6;
        public static final int photos_content = 0x7E0700A7;
        public static final int photos_layout = 0x7E0700A8;
        public static final int play = 0x7E0700A9;
        public static final int play_pause = 0x7E0700AA;
        public static final int play_position = 0x7E0700AB;
        public static final int play_progress = 0x7E0700AC;
        public static final int progress = 0x7E0700AD;
        public static final int refresh = 0x7E0700AE;
        public static final int right = 0x7E0700AF;
        public static final int root = 0x7E0700B0;
        public static final int same_level = 0x7E0700B1;
        public static final int search;
        public static final int smile = 0x7E0700B3;
        public static final int star = 0x7E0700B4;
        public static final int submit = 0x7E0700B5;
        public static final int swipe_layout = 0x7E0700B6;
        public static final int switch_mode = 0x7E0700B7;
        public static final int switch_mute = 0x7E0700B8;
        public static final int tabLayout;
        public static final int tab_layout = 0x7E0700BA;
        public static final int text_content = 0x7E0700BB;
        public static final int text_size = 0x7E0700BC;
        public static final int title = 0x7E0700BD;
        public static final int toolbar;
        public static final int top = 0x7E0700BF;
        public static final int unread_count = 0x7E0700C0;
        public static final int uploading = 0x7E0700C1;
        public static final int userInfoFragment = 0x7E0700C2;
        public static final int user_mail = 0x7E0700C3;
        public static final int user_name = 0x7E0700C4;
        public static final int user_phone_number = 0x7E0700C5;
        public static final int user_type = 0x7E0700C6;
        public static final int videoView = 0x7E0700C7;
        public static final int video_item_image = 0x7E0700C8;
        public static final int video_title = 0x7E0700C9;
        public static final int videos_content = 0x7E0700CA;
        public static final int videos_layout = 0x7E0700CB;
        public static final int view = 0x7E0700CC;
        public static final int viewPager;

        static {
            members = 0x7E070093;
            search = 0x7E0700B2;
            tabLayout = 0x7E0700B9;
            toolbar = 0x7E0700BE;
            viewPager = 0x7E0700CD;
        }
    }

    public static final class navigation {
        private navigation() {
        }

        public static final int nav_chat = 0x7E0B0000;
    }

    public static final class string {
        private string() {
        }

        public static final int action_call = 0x7E0C0000;
        public static final int action_chat = 0x7E0C0001;
        public static final int add_member = 0x7E0C0002;
        public static final int address_found = 0x7E0C0003;
        public static final int admin_label = 0x7E0C0004;
        public static final int albums_title = 0x7E0C0005;
        public static final int allowed_caller_log = 0x7E0C0006;
        public static final int app_name = 0x7E0C0007;
        public static final int archive = 0x7E0C0008;
        public static final int archive_chat = 0x7E0C0009;
        public static final int archived_channels_title = 0x7E0C000A;
        public static final int attachment_title = 0x7E0C000B;
        public static final int audio_title = 0x7E0C000C;
        public static final int avatar = 0x7E0C000D;
        public static final int base_url = 0x7E0C000E;
        public static final int cancel = 0x7E0C000F;
        public static final int channel_archived_title = 0x7E0C0010;
        public static final int channel_color = 0x7E0C0011;
        public static final int channel_info_error = 0x7E0C0012;
        public static final int channel_info_title = 0x7E0C0013;
        public static final int channel_named = 0x7E0C0014;
        public static final int channel_private = 0x7E0C0015;
        public static final int channels = 0x7E0C0016;
        public static final int chat_func_camera = 0x7E0C0017;
        public static final int chat_func_file = 0x7E0C0018;
        public static final int chat_func_location = 0x7E0C0019;
        public static final int chat_func_send = 0x7E0C001A;
        public static final int chat_message_type_attachment = 0x7E0C001B;
        public static final int chat_message_type_audio = 0x7E0C001C;
        public static final int chat_message_type_location = 0x7E0C001D;
        public static final int chat_message_type_photo = 0x7E0C001E;
        public static final int chat_message_type_text = 0x7E0C001F;
        public static final int chat_message_type_video = 0x7E0C0020;
        public static final int chat_title = 0x7E0C0021;
        public static final int choose = 0x7E0C0022;
        public static final int confirm_back_message = 0x7E0C0023;
        public static final int confirm_delete = 0x7E0C0024;
        public static final int confirm_download = 0x7E0C0025;
        public static final int confirm_remove_admin = 0x7E0C0026;
        public static final int confirm_remove_member = 0x7E0C0027;
        public static final int copied = 0x7E0C0028;
        public static final int copy = 0x7E0C0029;
        public static final int copy_message = 0x7E0C002A;
        public static final int create = 0x7E0C002B;
        public static final int create_channel = 0x7E0C002C;
        public static final int create_channel_missing_member = 0x7E0C002D;
        public static final int create_channel_missing_title = 0x7E0C002E;
        public static final int current_chat_not_support_user_type = 0x7E0C002F;
        public static final int default_notification_channel_id = 0x7E0C0030;
        public static final int default_notification_channel_name = 0x7E0C0031;
        public static final int delete = 0x7E0C0032;
        public static final int delete_message = 0x7E0C0033;
        public static final int direct_message = 0x7E0C0034;
        public static final int direct_message_archived_title = 0x7E0C0035;
        public static final int direct_message_info_title = 0x7E0C0036;
        public static final int direct_message_named = 0x7E0C0037;
        public static final int discard = 0x7E0C0038;
        public static final int done = 0x7E0C0039;
        public static final int dont_get_file = 0x7E0C003A;
        public static final int dont_get_photo = 0x7E0C003B;
        public static final int download = 0x7E0C003C;
        public static final int download_failure = 0x7E0C003D;
        public static final int download_success = 0x7E0C003E;
        public static final int duration_format = 0x7E0C003F;
        public static final int duration_unknown = 0x7E0C0040;
        public static final int error_media_not_found = 0x7E0C0041;
        public static final int error_remove_owner = 0x7E0C0042;
        public static final int fcmServerKey = 0x7E0C0043;
        public static final int flag = 0x7E0C0044;
        public static final int google_map_key = 0x7E0C0045;
        public static final int info = 0x7E0C0046;
        public static final int input_name_before_chat = 0x7E0C0047;
        public static final int input_name_hint = 0x7E0C0048;
        public static final int invalid_lat_long_used = 0x7E0C0049;
        public static final int last_message_format_full = 0x7E0C004A;
        public static final int leave = 0x7E0C004B;
        public static final int leave_channel = 0x7E0C004C;
        public static final int leave_confirm_msg = 0x7E0C004D;
        public static final int load_user_error = 0x7E0C004E;
        public static final int location_not_ready = 0x7E0C004F;
        public static final int location_permission = 0x7E0C0050;
        public static final int lock = 0x7E0C0051;
        public static final int login_title = 0x7E0C0052;
        public static final int make_admin = 0x7E0C0053;
        public static final int me = 0x7E0C0054;
        public static final int media_link_attachment_count = 0x7E0C0055;
        public static final int media_link_attachment_title = 0x7E0C0056;
        public static final int members = 0x7E0C0057;
        public static final int members_label = 0x7E0C0058;
        public static final int module_feature_chat = 0x7E0C0059;
        public static final int module_feature_chat_notification_channel_description = 0x7E0C005A;
        public static final int mute = 0x7E0C005B;
        public static final int mute_1_day = 0x7E0C005C;
        public static final int mute_1_hour = 0x7E0C005D;
        public static final int mute_1_month = 0x7E0C005E;
        public static final int mute_1_week = 0x7E0C005F;
        public static final int mute_8_hours = 0x7E0C0060;
        public static final int mute_chat = 0x7E0C0061;
        public static final int muted = 0x7E0C0062;
        public static final int name_exists = 0x7E0C0063;
        public static final int name_must_not_empty = 0x7E0C0064;
        public static final int no_address_found = 0x7E0C0065;
        public static final int no_file_choose = 0x7E0C0066;
        public static final int no_geocoder_available = 0x7E0C0067;
        public static final int no_location_data_provided = 0x7E0C0068;
        public static final int no_photo_choose = 0x7E0C0069;
        public static final int notification_channel = 0x7E0C006A;
        public static final int notification_channel_description = 0x7E0C006B;
        public static final int notification_pause = 0x7E0C006C;
        public static final int notification_play = 0x7E0C006D;
        public static final int notification_skip_to_next = 0x7E0C006E;
        public static final int notification_skip_to_previous = 0x7E0C006F;
        public static final int number_players = 0x7E0C0070;
        public static final int open_google_map = 0x7E0C0071;
        public static final int permission_denied_explanation = 0x7E0C0072;
        public static final int permission_rationale = 0x7E0C0073;
        public static final int photo_title = 0x7E0C0074;
        public static final int play = 0x7E0C0075;
        public static final int progress_auth = 0x7E0C0076;
        public static final int progress_downloading = 0x7E0C0077;
        public static final int progress_uploading = 0x7E0C0078;
        public static final int reaction = 0x7E0C0079;
        public static final int reaction_type_heart = 0x7E0C007A;
        public static final int reaction_type_like = 0x7E0C007B;
        public static final int reaction_type_smile = 0x7E0C007C;
        public static final int reaction_type_star = 0x7E0C007D;
        public static final int recommended_title = 0x7E0C007E;
        public static final int remove = 0x7E0C007F;
        public static final int remove_as_admin = 0x7E0C0080;
        public static final int reply = 0x7E0C0081;
        public static final int reply_message = 0x7E0C0082;
        public static final int save = 0x7E0C0083;
        public static final int search = 0x7E0C0084;
        public static final int service_not_available = 0x7E0C0085;
        public static final int share_a_file = 0x7E0C0086;
        public static final int share_audio = 0x7E0C0087;
        public static final int share_link = 0x7E0C0088;
        public static final int share_location = 0x7E0C0089;
        public static final int share_photo = 0x7E0C008A;
        public static final int share_video = 0x7E0C008B;
        public static final int sign_in_fail = 0x7E0C008C;
        public static final int start_conversation = 0x7E0C008D;
        public static final int storage_permission = 0x7E0C008E;
        public static final int submit_name = 0x7E0C008F;
        public static final int type_channel_name = 0x7E0C0090;
        public static final int typing = 0x7E0C0091;
        public static final int unarchive = 0x7E0C0092;
        public static final int unarchive_chat = 0x7E0C0093;
        public static final int unknown = 0x7E0C0094;
        public static final int unknown_conversation = 0x7E0C0095;
        public static final int unknown_error = 0x7E0C0096;
        public static final int unmute = 0x7E0C0097;
        public static final int upload_failure = 0x7E0C0098;
        public static final int upload_notify_title = 0x7E0C0099;
        public static final int upload_success = 0x7E0C009A;
        public static final int user_name_type_parent = 0x7E0C009B;
        public static final int user_not_exists = 0x7E0C009C;
        public static final int video_title = 0x7E0C009D;
        public static final int wait_to_upload = 0x7E0C009E;
        public static final int you = 0x7E0C009F;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int bg_rounded = 0x7E060000;
        public static final int custom_bg_btn_download_income = 0x7E060001;
        public static final int custom_bg_btn_download_outcome = 0x7E060002;
        public static final int custom_bg_channel_color = 0x7E060003;
        public static final int custom_bg_chat_func_layout = 0x7E060004;
        public static final int custom_bg_chat_in_begin = 0x7E060005;
        public static final int custom_bg_chat_in_begin_ripple = 0x7E060006;
        public static final int custom_bg_chat_in_end = 0x7E060007;
        public static final int custom_bg_chat_in_end_ripple = 0x7E060008;
        public static final int custom_bg_chat_in_middle = 0x7E060009;
        public static final int custom_bg_chat_in_middle_ripple = 0x7E06000A;
        public static final int custom_bg_chat_input_layout = 0x7E06000B;
        public static final int custom_bg_chat_out_begin_normal = 0x7E06000C;
        public static final int custom_bg_chat_out_begin_ripple = 0x7E06000D;
        public static final int custom_bg_chat_out_end_normal = 0x7E06000E;
        public static final int custom_bg_chat_out_end_ripple = 0x7E06000F;
        public static final int custom_bg_chat_out_middle_normal = 0x7E060010;
        public static final int custom_bg_chat_out_middle_ripple = 0x7E060011;
        public static final int custom_bg_chat_photo_in_place_holder = 0x7E060012;
        public static final int custom_bg_chat_reaction_number = 0x7E060013;
        public static final int custom_bg_circle_gray = 0x7E060014;
        public static final int custom_bg_member_filter_item = 0x7E060015;
        public static final int custom_bg_member_filters = 0x7E060016;
        public static final int custom_bg_member_label = 0x7E060017;
        public static final int custom_bg_reaction = 0x7E060018;
        public static final int custom_bg_search = 0x7E060019;
        public static final int custom_chat_audio_preparing_drawable = 0x7E06001A;
        public static final int custom_chat_text_income = 0x7E06001B;
        public static final int custom_chat_text_outcome = 0x7E06001C;
        public static final int custom_circle_fill = 0x7E06001D;
        public static final int custom_line_rounded = 0x7E06001E;
        public static final int custom_option_chat_divider = 0x7E06001F;
        public static final int custom_round_rect = 0x7E060020;
        public static final int default_art = 0x7E060021;
        public static final int exo_controls_next = 0x7E060022;
        public static final int exo_controls_pause = 0x7E060023;
        public static final int exo_controls_play = 0x7E060024;
        public static final int exo_controls_previous = 0x7E060025;
        public static final int firebase_lockup_400 = 0x7E060026;
        public static final int heart = 0x7E060027;
        public static final int ic_action_bar_info = 0x7E060028;
        public static final int ic_action_save = 0x7E060029;
        public static final int ic_album = 0x7E06002A;
        public static final int ic_arrow_right = 0x7E06002B;
        public static final int ic_avatar_default = 0x7E06002C;
        public static final int ic_avatar_example = 0x7E06002D;
        public static final int ic_baseline_add_24 = 0x7E06002E;
        public static final int ic_baseline_check_24 = 0x7E06002F;
        public static final int ic_baseline_play_circle_outline_24 = 0x7E060030;
        public static final int ic_baseline_remove_circle_outline_24 = 0x7E060031;
        public static final int ic_baseline_reply_24 = 0x7E060032;
        public static final int ic_channel_archive = 0x7E060033;
        public static final int ic_channel_info = 0x7E060034;
        public static final int ic_channel_mute = 0x7E060035;
        public static final int ic_channel_private = 0x7E060036;
        public static final int ic_chat_action_bar_back = 0x7E060037;
        public static final int ic_chat_audio_pause = 0x7E060038;
        public static final int ic_chat_audio_play = 0x7E060039;
        public static final int ic_chat_func_attach = 0x7E06003A;
        public static final int ic_chat_func_camera = 0x7E06003B;
        public static final int ic_chat_func_location = 0x7E06003C;
        public static final int ic_chat_func_send = 0x7E06003D;
        public static final int ic_chat_group_all = 0x7E06003E;
        public static final int ic_chat_group_direct = 0x7E06003F;
        public static final int ic_chat_group_external = 0x7E060040;
        public static final int ic_chat_group_internal = 0x7E060041;
        public static final int ic_chat_notification = 0x7E060042;
        public static final int ic_chat_pause = 0x7E060043;
        public static final int ic_chat_play = 0x7E060044;
        public static final int ic_chat_recommended = 0x7E060045;
        public static final int ic_chat_skip_next = 0x7E060046;
        public static final int ic_chat_skip_previous = 0x7E060047;
        public static final int ic_check_white_24 = 0x7E060048;
        public static final int ic_copy = 0x7E060049;
        public static final int ic_create_channel_mode_more_info = 0x7E06004A;
        public static final int ic_delete = 0x7E06004B;
        public static final int ic_direct_messages = 0x7E06004C;
        public static final int ic_error_white_24dp = 0x7E06004D;
        public static final int ic_external_channel = 0x7E06004E;
        public static final int ic_file_upload_white_24dp = 0x7E06004F;
        public static final int ic_flag = 0x7E060050;
        public static final int ic_internal_channel = 0x7E060051;
        public static final int ic_music_notification = 0x7E060052;
        public static final int ic_no_avatar = 0x7E060053;
        public static final int ic_notification = 0x7E060054;
        public static final int ic_open_google_map = 0x7E060055;
        public static final int ic_person_black_48dp = 0x7E060056;
        public static final int ic_user_info_action_call = 0x7E060057;
        public static final int ic_user_info_action_chat = 0x7E060058;
        public static final int image_place_holder = 0x7E060059;
        public static final int like = 0x7E06005A;
        public static final int me_macdonald = 0x7E06005B;
        public static final int smile = 0x7E06005C;
        public static final int star = 0x7E06005D;
    }
}
