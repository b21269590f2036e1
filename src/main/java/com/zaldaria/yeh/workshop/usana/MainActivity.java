/*
 * Sets up the single activity. onCreate starts the ads SDK and, on a first launch only, adds the
 * calculator fragment to the container. trackScreen sends screen views through getTracker, which
 * makes each tracker once and reuses it afterwards.
 */
package com.zaldaria.yeh.workshop.usana;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.order.MainActivityListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * The launcher activity: starts the ads SDK, shows CalculatorFragment and keeps one analytics
 * tracker per TrackerName.
 */
public class MainActivity extends AppCompatActivity {

    public enum TrackerName {
        APP_TRACKER
    }

    /**
     * Guarded by getTracker's lock; each name maps to one tracker for as long as this activity
     * instance lives.
     */
    private final HashMap<TrackerName, Tracker> trackers = new HashMap<TrackerName, Tracker>();
    private String currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MobileAds.initialize(this, MainActivityListener.instance);
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new CalculatorFragment())
                    .commit();
        }
    }

    public void setCurrentFragment(String name) {
        currentFragment = name;
    }

    public synchronized Tracker getTracker(TrackerName trackerName) {
        Tracker tracker = trackers.get(trackerName);
        if (tracker == null) {
            // The enum constant's name, "APP_TRACKER", is passed as the tracker's name.
            tracker = GoogleAnalytics.getInstance(this).newTracker(trackerName.name());
            trackers.put(trackerName, tracker);
        }
        return tracker;
    }

    public void trackScreen(String screenName) {
        Tracker tracker = getTracker(TrackerName.APP_TRACKER);
        // The name stays on the tracker, so later hits such as share events carry it too.
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
