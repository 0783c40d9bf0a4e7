// Stand-in for the Google Mobile Ads load error; c() is the minified message getter.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    public String c() {
        return getMessage();
    }
}
