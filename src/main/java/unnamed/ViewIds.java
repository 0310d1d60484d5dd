/*
 * Maps each view name to an int id held as a compile-time constant, which Java copies into every
 * class that reads it. The 89 fields are sorted by name in ASCII order, capitals before lower
 * case, while their values cover 0x7f0c0000 through 0x7f0c0058 once each in another order, so a
 * field's place in the list says nothing about its value.
 */
package unnamed;

public final class ViewIds {
    /**
     * The five names starting with a capital sort ahead of all others; their values are scattered,
     * for example TextViewheader at 0x7f0c0029 and ScrollView01 at 0x7f0c0042.
     */
    public static final int ExpandableListViewterms = 0x7f0c003d;
    public static final int LinearLayoutmain = 0x7f0c003b;
    public static final int ListView01 = 0x7f0c003f;
    public static final int ScrollView01 = 0x7f0c0042;
    public static final int TextViewheader = 0x7f0c0029;
    /**
     * adView and adView1 come before adjust_height because 'V' sorts before 'j'; the adjust_ pair
     * holds the two lowest values, 0x00 and 0x01.
     */
    public static final int adView = 0x7f0c003e;
    public static final int adView1 = 0x7f0c0040;
    public static final int adjust_height = 0x7f0c0000;
    public static final int adjust_width = 0x7f0c0001;
    public static final int automatic = 0x7f0c0018;
    public static final int book_now = 0x7f0c0010;
    public static final int bottom = 0x7f0c0023;
    public static final int box_count = 0x7f0c0020;
    public static final int button = 0x7f0c0021;
    public static final int buyButton = 0x7f0c000c;
    public static final int buy_now = 0x7f0c0011;
    public static final int buy_with_google = 0x7f0c0012;
    public static final int center = 0x7f0c0026;
    public static final int classic = 0x7f0c0014;
    /**
     * The seven com_facebook_ ids use 0x31 through 0x37 in the low byte, not in list order.
     */
    public static final int com_facebook_body_frame = 0x7f0c0033;
    public static final int com_facebook_button_xout = 0x7f0c0035;
    public static final int com_facebook_fragment_container = 0x7f0c0031;
    public static final int com_facebook_login_activity_progress_bar = 0x7f0c0032;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0c0037;
    public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0c0036;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0c0034;
    public static final int custom_notification = 0x7f0c0038;
    public static final int display_always = 0x7f0c0019;
    public static final int donate_with_google = 0x7f0c0013;
    public static final int grayscale = 0x7f0c0015;
    public static final int holo_dark = 0x7f0c0007;
    public static final int holo_light = 0x7f0c0008;
    public static final int hybrid = 0x7f0c0003;
    /**
     * imageView1 sorts before imageViewCompanyLogo since '1' precedes 'C', yet it holds the
     * largest value, 0x7f0c0058.
     */
    public static final int imageView1 = 0x7f0c0058;
    public static final int imageViewCompanyLogo = 0x7f0c002b;
    public static final int inline = 0x7f0c0024;
    public static final int large = 0x7f0c001b;
    public static final int left = 0x7f0c0027;
    /**
     * linearLayout1 precedes linearlayout2 only because 'L' sorts before 'l'.
     */
    public static final int linearLayout1 = 0x7f0c0043;
    public static final int linearlayout2 = 0x7f0c002e;
    /**
     * match_parent at 0x0e and wrap_content at 0x0f are adjacent values though far apart in the
     * list.
     */
    public static final int match_parent = 0x7f0c000e;
    public static final int messenger_send_button = 0x7f0c0045;
    public static final int monochrome = 0x7f0c0016;
    public static final int never_display = 0x7f0c001a;
    /**
     * none, hybrid and normal hold the consecutive values 0x02, 0x03 and 0x04 despite their spread
     * in the list.
     */
    public static final int none = 0x7f0c0002;
    public static final int normal = 0x7f0c0004;
    public static final int notification_image = 0x7f0c0039;
    public static final int notification_text = 0x7f0c003a;
    public static final int open_graph = 0x7f0c001d;
    public static final int page = 0x7f0c001e;
    public static final int production = 0x7f0c0009;
    public static final int right = 0x7f0c0028;
    public static final int sandbox = 0x7f0c000a;
    public static final int satellite = 0x7f0c0005;
    public static final int selectionDetails = 0x7f0c000d;
    public static final int slide = 0x7f0c0017;
    public static final int small = 0x7f0c001c;
    public static final int standard = 0x7f0c0022;
    public static final int strict_sandbox = 0x7f0c000b;
    public static final int terrain = 0x7f0c0006;
    public static final int textViewCompanyName = 0x7f0c002c;
    public static final int textViewContactEmail = 0x7f0c002f;
    public static final int textViewContactEmailAddress = 0x7f0c0030;
    /**
     * textViewMeaning at 0x44 sorts before textViewTerm at 0x41.
     */
    public static final int textViewMeaning = 0x7f0c0044;
    public static final int textViewTerm = 0x7f0c0041;
    public static final int textViewVersionNo = 0x7f0c002d;
    public static final int top = 0x7f0c0025;
    public static final int txtsearch = 0x7f0c003c;
    public static final int unknown = 0x7f0c001f;
    public static final int wrap_content = 0x7f0c000f;
    /**
     * ximgvwreg holds 0x7f0c002a, while the eighteen x-prefixed fields after it take every value
     * from 0x7f0c0046 to 0x7f0c0057.
     */
    public static final int ximgvwreg = 0x7f0c002a;
    public static final int xlinlayButtonArrangment = 0x7f0c004e;
    public static final int xlinlayFacebookLogin = 0x7f0c0056;
    public static final int xpushCheckBox = 0x7f0c004d;
    public static final int xpushbtnRegister = 0x7f0c0050;
    public static final int xpushbtnSkip = 0x7f0c004f;
    public static final int xpushedtEmaiId = 0x7f0c004b;
    public static final int xpushedtName = 0x7f0c004a;
    public static final int xpushedtlocation = 0x7f0c004c;
    public static final int xpushtxtvwRegister = 0x7f0c0049;
    public static final int xpushtxtvwRegistrationHeading = 0x7f0c0047;
    public static final int xrellayDivider = 0x7f0c0051;
    public static final int xrellayLoginForm = 0x7f0c0048;
    public static final int xrellayTopTitle = 0x7f0c0046;
    public static final int xtxtvwFacebookDetails = 0x7f0c0057;
    public static final int xtxtvwOr = 0x7f0c0053;
    public static final int xtxtvwTitle = 0x7f0c0055;
    public static final int xvwDividerLeft = 0x7f0c0052;
    public static final int xvwDividerRight = 0x7f0c0054;
}
