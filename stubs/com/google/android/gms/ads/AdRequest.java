// Stand-in for the ad library's AdRequest: a plain request that asks for nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class AdRequest {

    public boolean isTestDevice(Context context) {
        // Always false in this stub, unlike the ad library, which checks the added test devices.
        return false;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
