package me.garrevo.android.sdk;

public final class R {
	public static final class attr {
		public static final int buttonSize = 2130772229;
		public static final int circleCrop = 2130772193;
		public static final int colorScheme = 2130772230;
		public static final int imageAspectRatio = 2130772192;
		public static final int imageAspectRatioAdjust = 2130772191;
		public static final int scopeUris = 2130772231;
	}
	public static final class color {
		public static final int common_google_signin_btn_text_dark = 2131558513;
		public static final int common_google_signin_btn_text_dark_default = 2131558428;
		public static final int common_google_signin_btn_text_dark_disabled = 2131558429;
		public static final int common_google_signin_btn_text_dark_focused = 2131558430;
		public static final int common_google_signin_btn_text_dark_pressed = 2131558431;
		public static final int common_google_signin_btn_text_light = 2131558514;
		public static final int common_google_signin_btn_text_light_default = 2131558432;
		public static final int common_google_signin_btn_text_light_disabled = 2131558433;
		public static final int common_google_signin_btn_text_light_focused = 2131558434;
		public static final int common_google_signin_btn_text_light_pressed = 2131558435;
	}
	public static final class drawable {
		public static final int __push = 2130837504;
		public static final int ches_gradient_button = 2130837588;
		public static final int ches_install_dialog_gradient = 2130837589;
		public static final int common_full_open_on_phone = 2130837590;
		public static final int common_google_signin_btn_icon_dark = 2130837591;
		public static final int common_google_signin_btn_icon_dark_disabled = 2130837592;
		public static final int common_google_signin_btn_icon_dark_focused = 2130837593;
		public static final int common_google_signin_btn_icon_dark_normal = 2130837594;
		public static final int common_google_signin_btn_icon_dark_pressed = 2130837595;
		public static final int common_google_signin_btn_icon_light = 2130837596;
		public static final int common_google_signin_btn_icon_light_disabled = 2130837597;
		public static final int common_google_signin_btn_icon_light_focused = 2130837598;
		public static final int common_google_signin_btn_icon_light_normal = 2130837599;
		public static final int common_google_signin_btn_icon_light_pressed = 2130837600;
		public static final int common_google_signin_btn_text_dark = 2130837601;
		public static final int common_google_signin_btn_text_dark_disabled = 2130837602;
		public static final int common_google_signin_btn_text_dark_focused = 2130837603;
		public static final int common_google_signin_btn_text_dark_normal = 2130837604;
		public static final int common_google_signin_btn_text_dark_pressed = 2130837605;
		public static final int common_google_signin_btn_text_light = 2130837606;
		public static final int common_google_signin_btn_text_light_disabled = 2130837607;
		public static final int common_google_signin_btn_text_light_focused = 2130837608;
		public static final int common_google_signin_btn_text_light_normal = 2130837609;
		public static final int common_google_signin_btn_text_light_pressed = 2130837610;
		public static final int ic_add_a_photo = 2130838462;
		public static final int ic_add_box = 2130838463;
		public static final int ic_add_location = 2130838464;
		public static final int ic_add_to_photos = 2130838465;
		public static final int ic_airplane = 2130838466;
		public static final int ic_alarm = 2130838467;
		public static final int ic_announcement = 2130838468;
		public static final int ic_apps = 2130838469;
		public static final int ic_attach = 2130838470;
		public static final int ic_attach_money = 2130838471;
		public static final int ic_audiotrack = 2130838472;
		public static final int ic_build = 2130838474;
		public static final int ic_business = 2130838475;
		public static final int ic_call = 2130838476;
		public static final int ic_camera = 2130838477;
		public static final int ic_camera_white = 2130838478;
		public static final int ic_cancel = 2130838479;
		public static final int ic_card_giftcard = 2130838480;
		public static final int ic_chat = 2130838481;
		public static final int ic_check = 2130838482;
		public static final int ic_check_box = 2130838483;
		public static final int ic_close = 2130838485;
		public static final int ic_cloud_download = 2130838487;
		public static final int ic_create_new_folder = 2130838489;
		public static final int ic_delete = 2130838490;
		public static final int ic_edit = 2130838491;
		public static final int ic_email = 2130838492;
		public static final int ic_empty = 2130838511;
		public static final int ic_event = 2130838512;
		public static final int ic_exit_to_app = 2130838513;
		public static final int ic_favorite = 2130838514;
		public static final int ic_file_download = 2130838515;
		public static final int ic_file_upload = 2130838516;
		public static final int ic_flag = 2130838517;
		public static final int ic_forward = 2130838518;
		public static final int ic_group = 2130838520;
		public static final int ic_help = 2130838521;
		public static final int ic_highlight_off = 2130838522;
		public static final int ic_history = 2130838523;
		public static final int ic_home = 2130838524;
		public static final int ic_image = 2130838525;
		public static final int ic_info = 2130838526;
		public static final int ic_keyboard_arrow_down = 2130838529;
		public static final int ic_keyboard_arrow_left = 2130838530;
		public static final int ic_keyboard_arrow_right = 2130838531;
		public static final int ic_keyboard_arrow_up = 2130838532;
		public static final int ic_language = 2130838535;
		public static final int ic_local_cafe = 2130838539;
		public static final int ic_local_dining = 2130838540;
		public static final int ic_local_movie = 2130838541;
		public static final int ic_local_movies = 2130838542;
		public static final int ic_local_offer = 2130838543;
		public static final int ic_loyalty = 2130838544;
		public static final int ic_map = 2130838545;
		public static final int ic_map_white = 2130838546;
		public static final int ic_mood = 2130838547;
		public static final int ic_mood_bad = 2130838548;
		public static final int ic_my_location = 2130838549;
		public static final int ic_notifications = 2130838551;
		public static final int ic_open_in_browser = 2130838552;
		public static final int ic_pause_circle_filled = 2130838555;
		public static final int ic_payment = 2130838556;
		public static final int ic_person = 2130838557;
		public static final int ic_phone_android = 2130838558;
		public static final int ic_photo_camera = 2130838559;
		public static final int ic_place = 2130838560;
		public static final int ic_poll = 2130838561;
		public static final int ic_reply = 2130838563;
		public static final int ic_save = 2130838564;
		public static final int ic_school = 2130838565;
		public static final int ic_search = 2130838566;
		public static final int ic_security = 2130838568;
		public static final int ic_settings = 2130838570;
		public static final int ic_share = 2130838571;
		public static final int ic_shopping_basket = 2130838572;
		public static final int ic_shopping_cart = 2130838573;
		public static final int ic_sms = 2130838574;
		public static final int ic_star = 2130838576;
		public static final int ic_store = 2130838577;
		public static final int ic_sync = 2130838578;
		public static final int ic_thumb_down = 2130838579;
		public static final int ic_thumb_up = 2130838580;
		public static final int ic_view_list = 2130838581;
		public static final int ic_visibility = 2130838582;
		public static final int ic_visibility_off = 2130838583;
		public static final int ic_work = 2130838584;
	}
	public static final class id {
		public static final int adjust_height = 2131624002;
		public static final int adjust_width = 2131624003;
		public static final int auto = 2131623981;
		public static final int ches_custom_web = 2131624108;
		public static final int dark = 2131624012;
		public static final int icon_only = 2131624009;
		public static final int install_dialog_cancel = 2131624072;
		public static final int install_dialog_install = 2131624073;
		public static final int install_dialog_message = 2131624071;
		public static final int install_dialog_title = 2131624070;
		public static final int light = 2131624013;
		public static final int none = 2131623964;
		public static final int standard = 2131624010;
		public static final int wide = 2131624011;
	}
	public static final class integer {
		public static final int google_play_services_version = 2131492870;
	}
	public static final class layout {
		public static final int activity_install = 2130968603;
		public static final int activity_web = 2130968609;
	}
	public static final class string {
		public static final int ches_cancel_dialog = 2131296333;
		public static final int ches_install_dialog = 2131296334;
		public static final int common_google_play_services_enable_button = 2131296276;
		public static final int common_google_play_services_enable_text = 2131296277;
		public static final int common_google_play_services_enable_title = 2131296278;
		public static final int common_google_play_services_install_button = 2131296279;
		public static final int common_google_play_services_install_text = 2131296280;
		public static final int common_google_play_services_install_title = 2131296281;
		public static final int common_google_play_services_notification_ticker = 2131296282;
		public static final int common_google_play_services_unknown_issue = 2131296283;
		public static final int common_google_play_services_unsupported_text = 2131296284;
		public static final int common_google_play_services_update_button = 2131296285;
		public static final int common_google_play_services_update_text = 2131296286;
		public static final int common_google_play_services_update_title = 2131296287;
		public static final int common_google_play_services_updating_text = 2131296288;
		public static final int common_google_play_services_wear_update_text = 2131296289;
		public static final int common_open_on_phone = 2131296290;
		public static final int common_signin_button_text = 2131296291;
		public static final int common_signin_button_text_long = 2131296292;
		public static final int update_title = 2131296362;
	}
	public static final class style {
		public static final int Theme_Ches_Transparent = 2131362079;
	}
	public static final class styleable {
		public static final int[] LoadingImageView = { R.attr.imageAspectRatioAdjust, R.attr.imageAspectRatio, R.attr.circleCrop };
		public static final int LoadingImageView_circleCrop = 2;
		public static final int LoadingImageView_imageAspectRatio = 1;
		public static final int LoadingImageView_imageAspectRatioAdjust = 0;
		public static final int[] SignInButton = { R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris };
		public static final int SignInButton_buttonSize = 0;
		public static final int SignInButton_colorScheme = 1;
		public static final int SignInButton_scopeUris = 2;
	}
}
