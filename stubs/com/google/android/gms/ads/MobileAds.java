/*
 * Stand-in for the Google Mobile Ads SDK's start-up, which is not served: it starts nothing and
 * calls the listener back with a status at once.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import c.c.b.a.a.u.b_2;
import c.c.b.a.a.u.c_2;

public class MobileAds {
    public static void initialize(Context context, c_2 listener) {
        Log.i("Ads", "Mobile Ads initialized");
        listener.a(new b_2());
    }
}
