/*
 * Holds one id, google_play_services_version, as a compile-time int constant.
 */
package unnamed;

public final class PlayServicesVersion {
    public static final int google_play_services_version = 0x7f090000;
}
