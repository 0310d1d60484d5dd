/*
 * Maps each drawable name to an int id held as a compile-time constant, which Java copies into
 * every class that reads it, so a changed value reaches only recompiled callers. The 76 values
 * step up by one from 0x7f020000 to 0x7f02004b in the same order as the names, which are sorted,
 * so a name's position gives its value: the eleventh, com_facebook_profile_picture_blank_portrait,
 * is 0x7f02000a.
 */
package unnamed;

public final class DrawableIds {
    public static final int about_us = 0x7f020000;
    public static final int ac_terms_list = 0x7f020001;
    /**
     * The eighteen com_facebook_ ids run from 0x7f020002 to 0x7f020013: 0x13 minus 0x02 plus one
     * is eighteen.
     */
    public static final int com_facebook_button_background = 0x7f020002;
    public static final int com_facebook_button_icon = 0x7f020003;
    public static final int com_facebook_button_like_background = 0x7f020004;
    public static final int com_facebook_button_like_icon_selected = 0x7f020005;
    public static final int com_facebook_button_login_silver_background = 0x7f020006;
    public static final int com_facebook_button_send_background = 0x7f020007;
    public static final int com_facebook_button_send_icon = 0x7f020008;
    public static final int com_facebook_close = 0x7f020009;
    public static final int com_facebook_profile_picture_blank_portrait = 0x7f02000a;
    public static final int com_facebook_profile_picture_blank_square = 0x7f02000b;
    public static final int com_facebook_tooltip_black_background = 0x7f02000c;
    public static final int com_facebook_tooltip_black_bottomnub = 0x7f02000d;
    public static final int com_facebook_tooltip_black_topnub = 0x7f02000e;
    public static final int com_facebook_tooltip_black_xout = 0x7f02000f;
    public static final int com_facebook_tooltip_blue_background = 0x7f020010;
    public static final int com_facebook_tooltip_blue_bottomnub = 0x7f020011;
    public static final int com_facebook_tooltip_blue_topnub = 0x7f020012;
    public static final int com_facebook_tooltip_blue_xout = 0x7f020013;
    /**
     * The twenty-six common_ ids continue at 0x7f020014 and end at 0x7f02002d, since com_ sorts
     * before comm in ASCII order.
     */
    public static final int common_full_open_on_phone = 0x7f020014;
    public static final int common_ic_googleplayservices = 0x7f020015;
    public static final int common_signin_btn_icon_dark = 0x7f020016;
    public static final int common_signin_btn_icon_disabled_dark = 0x7f020017;
    public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020018;
    public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020019;
    public static final int common_signin_btn_icon_disabled_light = 0x7f02001a;
    public static final int common_signin_btn_icon_focus_dark = 0x7f02001b;
    public static final int common_signin_btn_icon_focus_light = 0x7f02001c;
    public static final int common_signin_btn_icon_light = 0x7f02001d;
    public static final int common_signin_btn_icon_normal_dark = 0x7f02001e;
    public static final int common_signin_btn_icon_normal_light = 0x7f02001f;
    public static final int common_signin_btn_icon_pressed_dark = 0x7f020020;
    public static final int common_signin_btn_icon_pressed_light = 0x7f020021;
    public static final int common_signin_btn_text_dark = 0x7f020022;
    public static final int common_signin_btn_text_disabled_dark = 0x7f020023;
    public static final int common_signin_btn_text_disabled_focus_dark = 0x7f020024;
    public static final int common_signin_btn_text_disabled_focus_light = 0x7f020025;
    public static final int common_signin_btn_text_disabled_light = 0x7f020026;
    public static final int common_signin_btn_text_focus_dark = 0x7f020027;
    public static final int common_signin_btn_text_focus_light = 0x7f020028;
    public static final int common_signin_btn_text_light = 0x7f020029;
    public static final int common_signin_btn_text_normal_dark = 0x7f02002a;
    public static final int common_signin_btn_text_normal_light = 0x7f02002b;
    public static final int common_signin_btn_text_pressed_dark = 0x7f02002c;
    public static final int common_signin_btn_text_pressed_light = 0x7f02002d;
    /**
     * facebook1 sorts before favorite because 'c' precedes 'v', so it takes 0x7f02002e and
     * favorite the next value.
     */
    public static final int facebook1 = 0x7f02002e;
    public static final int favorite = 0x7f02002f;
    /**
     * hdpi_back and ic_launcher fall between favorite and the ic_plusone_ group, at 0x30 and 0x31
     * in the low byte.
     */
    public static final int hdpi_back = 0x7f020030;
    public static final int ic_launcher = 0x7f020031;
    /**
     * The four ic_plusone_ ids take 0x32 through 0x35.
     */
    public static final int ic_plusone_medium_off_client = 0x7f020032;
    public static final int ic_plusone_small_off_client = 0x7f020033;
    public static final int ic_plusone_standard_off_client = 0x7f020034;
    public static final int ic_plusone_tall_off_client = 0x7f020035;
    /**
     * The nine messenger_ ids run from 0x7f020036 to 0x7f02003e.
     */
    public static final int messenger_bubble_large_blue = 0x7f020036;
    public static final int messenger_bubble_large_white = 0x7f020037;
    public static final int messenger_bubble_small_blue = 0x7f020038;
    public static final int messenger_bubble_small_white = 0x7f020039;
    public static final int messenger_button_blue_bg_round = 0x7f02003a;
    public static final int messenger_button_blue_bg_selector = 0x7f02003b;
    public static final int messenger_button_send_round_shadow = 0x7f02003c;
    public static final int messenger_button_white_bg_round = 0x7f02003d;
    public static final int messenger_button_white_bg_selector = 0x7f02003e;
    /**
     * powered_by_google_dark comes before its light twin, 'd' before 'l', taking 0x3f against
     * 0x40.
     */
    public static final int powered_by_google_dark = 0x7f02003f;
    public static final int powered_by_google_light = 0x7f020040;
    /**
     * push_rectangle_shape_ names sort before rectangle_shape_, so their four ids, 0x41 to 0x44,
     * precede 0x45 and 0x46.
     */
    public static final int push_rectangle_shape_bg = 0x7f020041;
    public static final int push_rectangle_shape_bgpressed = 0x7f020042;
    public static final int push_rectangle_shape_facebook_bg = 0x7f020043;
    public static final int push_rectangle_shape_foreground = 0x7f020044;
    public static final int rectangle_shape_bg = 0x7f020045;
    public static final int rectangle_shape_foreground = 0x7f020046;
    /**
     * register, selector and splash follow in alphabetical order at 0x47, 0x48 and 0x49.
     */
    public static final int register = 0x7f020047;
    public static final int selector = 0x7f020048;
    public static final int splash = 0x7f020049;
    /**
     * The winjit_ pair ends the table with the two largest values, 0x7f02004a and 0x7f02004b.
     */
    public static final int winjit_logo = 0x7f02004a;
    public static final int winjit_white = 0x7f02004b;
}
