/*
 * Holds one compile-time constant, DEBUG, set to false, which readers inline.
 */
package unnamed;

public final class FeatureFlags {
    public static final boolean DEBUG = false;
}
