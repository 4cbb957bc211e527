/** Stand-in for Google Mobile Ads' LoadAdError; here every load fails with code AdRequest.ERROR_CODE_NO_FILL. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
