// Stand-in for the crash reporting library: starting it does nothing and nothing is sent.
package com.c.a;

import android.content.Context;

public class y {
    public static void a(Context context, String apiKey) {
    }
}
