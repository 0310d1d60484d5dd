/*
 * Holds string ids as compile-time int constants, which Java copies into each class that reads
 * them. The 81 fields are listed in ASCII name order, capitalized names first, but their values
 * follow another order: together they cover every value from 0x7f070000 to 0x7f070050 exactly
 * once, with no gap or duplicate, so a field's place in the list says nothing about its value.
 */
package unnamed;

public final class StringIds {
    /**
     * Capitalized names sort before lowercase ones in ASCII, so these six come first; they share
     * the low bytes 0x3a to 0x3f in shuffled order, with SearchHint lowest.
     */
    public static final int Admob_Id = 0x7f07003b;
    public static final int Admob_Id_interstitial = 0x7f07003c;
    public static final int ApplicationProductCode = 0x7f07003f;
    public static final int Facebook_App_Id = 0x7f07003e;
    public static final int Inmobi_banner_ad_unit_id = 0x7f07003d;
    public static final int SearchHint = 0x7f07003a;
    /**
     * accept holds 0x7f070002 although the next field, already_registered, holds 0x7f070041.
     */
    public static final int accept = 0x7f070002;
    public static final int already_registered = 0x7f070041;
    public static final int app_name = 0x7f070039;
    /**
     * The sixteen com_facebook_ strings take the low bytes 0x27 through 0x36, not in list order.
     */
    public static final int com_facebook_image_download_unknown_error = 0x7f070034;
    public static final int com_facebook_internet_permission_error_message = 0x7f070032;
    public static final int com_facebook_internet_permission_error_title = 0x7f070031;
    public static final int com_facebook_like_button_liked = 0x7f070028;
    public static final int com_facebook_like_button_not_liked = 0x7f070027;
    public static final int com_facebook_loading = 0x7f070030;
    public static final int com_facebook_loginview_cancel_action = 0x7f07002f;
    public static final int com_facebook_loginview_log_in_button = 0x7f07002a;
    public static final int com_facebook_loginview_log_in_button_long = 0x7f07002b;
    public static final int com_facebook_loginview_log_out_action = 0x7f07002e;
    public static final int com_facebook_loginview_log_out_button = 0x7f070029;
    public static final int com_facebook_loginview_logged_in_as = 0x7f07002c;
    public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f07002d;
    public static final int com_facebook_send_button_text = 0x7f070036;
    public static final int com_facebook_share_button_text = 0x7f070035;
    public static final int com_facebook_tooltip_default = 0x7f070033;
    /**
     * The common_ strings, with commono_ at their end, take the thirty-one values 0x06 through
     * 0x24; common_google_play_services_notification_ticker is the lowest of them at 0x7f070006.
     */
    public static final int common_android_wear_notification_needs_update_text = 0x7f070009;
    public static final int common_android_wear_update_text = 0x7f070016;
    public static final int common_android_wear_update_title = 0x7f070014;
    public static final int common_google_play_services_enable_button = 0x7f070012;
    public static final int common_google_play_services_enable_text = 0x7f070011;
    public static final int common_google_play_services_enable_title = 0x7f070010;
    public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f07000b;
    public static final int common_google_play_services_install_button = 0x7f07000f;
    public static final int common_google_play_services_install_text_phone = 0x7f07000d;
    public static final int common_google_play_services_install_text_tablet = 0x7f07000e;
    public static final int common_google_play_services_install_title = 0x7f07000c;
    public static final int common_google_play_services_invalid_account_text = 0x7f07001a;
    public static final int common_google_play_services_invalid_account_title = 0x7f070019;
    public static final int common_google_play_services_needs_enabling_title = 0x7f07000a;
    public static final int common_google_play_services_network_error_text = 0x7f070018;
    public static final int common_google_play_services_network_error_title = 0x7f070017;
    public static final int common_google_play_services_notification_needs_installation_title = 0x7f070007;
    public static final int common_google_play_services_notification_needs_update_title = 0x7f070008;
    public static final int common_google_play_services_notification_ticker = 0x7f070006;
    public static final int common_google_play_services_sign_in_failed_text = 0x7f070024;
    public static final int common_google_play_services_sign_in_failed_title = 0x7f070023;
    public static final int common_google_play_services_unknown_issue = 0x7f07001b;
    public static final int common_google_play_services_unsupported_text = 0x7f07001d;
    public static final int common_google_play_services_unsupported_title = 0x7f07001c;
    public static final int common_google_play_services_update_button = 0x7f07001e;
    public static final int common_google_play_services_update_text = 0x7f070015;
    public static final int common_google_play_services_update_title = 0x7f070013;
    public static final int common_open_on_phone = 0x7f070021;
    public static final int common_signin_button_text = 0x7f07001f;
    public static final int common_signin_button_text_long = 0x7f070020;
    /**
     * commono_ sorts after every common_ name because '_' precedes 'o' in ASCII.
     */
    public static final int commono_google_play_services_api_unavailable_text = 0x7f070022;
    /**
     * create_calendar_message sorts before create_calendar_title but holds the higher value, 0x05
     * against 0x04.
     */
    public static final int create_calendar_message = 0x7f070005;
    public static final int create_calendar_title = 0x7f070004;
    public static final int decline = 0x7f070003;
    /**
     * error_config at 0x40 and already_registered at 0x41 sit just above the capitalized block.
     */
    public static final int error_config = 0x7f070040;
    public static final int ga_trackingId = 0x7f070037;
    /**
     * The six gcm_ strings take 0x42 to 0x47, gcm_registered lowest at 0x7f070042.
     */
    public static final int gcm_deleted = 0x7f070047;
    public static final int gcm_error = 0x7f070045;
    public static final int gcm_message = 0x7f070044;
    public static final int gcm_recoverable_error = 0x7f070046;
    public static final int gcm_registered = 0x7f070042;
    public static final int gcm_unregistered = 0x7f070043;
    public static final int hello = 0x7f070038;
    public static final int messenger_send_button_text = 0x7f070026;
    /**
     * The options_ and server_ strings fill the top of the range, 0x48 to 0x50, with options_exit
     * at 0x7f070050 the largest value in the table.
     */
    public static final int options_clear = 0x7f07004f;
    public static final int options_exit = 0x7f070050;
    public static final int options_register = 0x7f07004d;
    public static final int options_unregister = 0x7f07004e;
    public static final int server_register_error = 0x7f07004b;
    public static final int server_registered = 0x7f070049;
    public static final int server_registering = 0x7f070048;
    public static final int server_unregister_error = 0x7f07004c;
    public static final int server_unregistered = 0x7f07004a;
    /**
     * The store_picture_ pair holds the two lowest values, 0x7f070001 and 0x7f070000, though it
     * sits near the end of the list.
     */
    public static final int store_picture_message = 0x7f070001;
    public static final int store_picture_title = 0x7f070000;
    /**
     * Holds 0x7f070025, just past the common_ block and before messenger_send_button_text at 0x26.
     */
    public static final int wallet_buy_button_place_holder = 0x7f070025;
}
