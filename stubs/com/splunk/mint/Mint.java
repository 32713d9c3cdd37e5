// Stand-in for the crash reporting library: starting it does nothing and nothing is sent.
package com.splunk.mint;

import android.content.Context;

public class Mint {
    public static void initAndStartSession(Context context, String apiKey) {
    }
}
