/*
 * Stand-in for the Google Mobile Ads SDK's logging, which is not served.
 */
package c.c.b.a.c;

import android.util.Log;

public class a_2 {
    public static void a3(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void K2(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
