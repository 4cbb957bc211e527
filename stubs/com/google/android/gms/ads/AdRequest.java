/** Stand-in for Google Mobile Ads' AdRequest: carries nothing; no request ever fills. */
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code every load reports here. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
