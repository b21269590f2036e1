/*
 * Stand-in for Google Analytics' entry point, whose implementation is not served: it hands out
 * trackers that keep their hits on the device.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String name) {
        return new Tracker(name);
    }
}
