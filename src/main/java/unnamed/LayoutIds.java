/*
 * Holds layout ids as compile-time int constants, which Java copies into the classes that use
 * them. The fifteen values run from 0x7f030000 to 0x7f03000e one step at a time in name order, so
 * main is 0x7f030005 and meaning the next, 0x7f030006.
 */
package unnamed;

public final class LayoutIds {
    public static final int aboutus = 0x7f030000;
    public static final int com_facebook_activity_layout = 0x7f030001;
    public static final int com_facebook_login_fragment = 0x7f030002;
    public static final int com_facebook_tooltip_bubble = 0x7f030003;
    public static final int custom_notification = 0x7f030004;
    public static final int main = 0x7f030005;
    public static final int meaning = 0x7f030006;
    public static final int messenger_button_send_blue_large = 0x7f030007;
    public static final int messenger_button_send_blue_round = 0x7f030008;
    public static final int messenger_button_send_blue_small = 0x7f030009;
    public static final int messenger_button_send_white_large = 0x7f03000a;
    public static final int messenger_button_send_white_round = 0x7f03000b;
    public static final int messenger_button_send_white_small = 0x7f03000c;
    public static final int pushnotification_loginform = 0x7f03000d;
    public static final int splash = 0x7f03000e;
}
