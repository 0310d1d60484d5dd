/*
 * Stand-in for Google Mobile Ads' AdRequest (the ad service is not rebuilt here). A load answers
 * loaded, or failed while a test has set failLoads.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    /** The error code that a failed load answers with. */
    public static final int ERROR_CODE_NO_FILL = 3;
    /** Set by a test to make every load answer failed. */
    public static boolean failLoads;

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
