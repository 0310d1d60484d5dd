/*
 * Holds two int constants named for analytics activity tracking and exception reporting.
 */
package unnamed;

public final class GoogleAnalyticsResIds {
    public static final int ga_autoActivityTracking = 2131427328;
    public static final int ga_reportUncaughtExceptions = 2131427329;
}
