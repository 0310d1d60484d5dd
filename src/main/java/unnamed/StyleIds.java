/*
 * Holds style ids as compile-time int constants that Java copies into each class using them. The
 * 29 fields are in ASCII name order but their values are not; together they take every value from
 * 0x7f060000 to 0x7f06001c once, Theme_IAPTheme holding the lowest and NotificationText the
 * highest.
 */
package unnamed;

public final class StyleIds {
    public static final int AppBaseTheme = 0x7f06001a;
    public static final int AppTheme = 0x7f06001b;
    public static final int MessengerButton = 0x7f060005;
    public static final int MessengerButtonText = 0x7f06000c;
    public static final int MessengerButtonText_Blue = 0x7f06000d;
    public static final int MessengerButtonText_Blue_Large = 0x7f06000e;
    public static final int MessengerButtonText_Blue_Small = 0x7f06000f;
    public static final int MessengerButtonText_White = 0x7f060010;
    public static final int MessengerButtonText_White_Large = 0x7f060011;
    public static final int MessengerButtonText_White_Small = 0x7f060012;
    /**
     * MessengerButton_Blue follows all MessengerButtonText names because '_' sorts after 'T' in
     * ASCII, yet its value 0x7f060006 is lower than theirs, 0x0c to 0x12.
     */
    public static final int MessengerButton_Blue = 0x7f060006;
    public static final int MessengerButton_Blue_Large = 0x7f060007;
    public static final int MessengerButton_Blue_Small = 0x7f060008;
    public static final int MessengerButton_White = 0x7f060009;
    public static final int MessengerButton_White_Large = 0x7f06000a;
    public static final int MessengerButton_White_Small = 0x7f06000b;
    public static final int NotificationText = 0x7f06001c;
    public static final int Theme_IAPTheme = 0x7f060000;
    /**
     * The four WalletFragment styles hold 0x7f060001 to 0x7f060004, listed out of value order.
     */
    public static final int WalletFragmentDefaultButtonTextAppearance = 0x7f060003;
    public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 0x7f060002;
    public static final int WalletFragmentDefaultDetailsTextAppearance = 0x7f060001;
    public static final int WalletFragmentDefaultStyle = 0x7f060004;
    public static final int com_facebook_button = 0x7f060014;
    public static final int com_facebook_button_like = 0x7f060015;
    public static final int com_facebook_button_send = 0x7f060018;
    public static final int com_facebook_button_share = 0x7f060019;
    public static final int com_facebook_loginview_default_style = 0x7f060016;
    public static final int com_facebook_loginview_silver_style = 0x7f060017;
    public static final int tooltip_bubble_text = 0x7f060013;
}
