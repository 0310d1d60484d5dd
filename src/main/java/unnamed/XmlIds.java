/*
 * Holds one id, gtm_analytics, as a compile-time int constant.
 */
package unnamed;

public final class XmlIds {
    public static final int gtm_analytics = 0x7f050000;
}
