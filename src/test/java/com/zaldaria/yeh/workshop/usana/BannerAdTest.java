/*
 * Checks that the banner follows the activity's lifecycle. Initialization is seen through its log
 * line, and the ad manager's pause and destroy flags show which lifecycle calls reached it.
 */
package com.zaldaria.yeh.workshop.usana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;
import android.view.View;

import c.c.b.a.g.a.wr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {
    /**
     * Built afresh for each test, since JUnit makes a new instance for every test method.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final CalculatorFragment fragment = (CalculatorFragment) controller.get()
            .getSupportFragmentManager().findFragmentById(R.id.container);

    private static boolean logged(String tag, String message) {
        // Matches the whole message exactly, in any log entry under the tag.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void startInitializesAdsAndShowsTheBanner() {
        assertTrue(logged("Ads", "Mobile Ads initialized"));
        assertEquals(View.VISIBLE, fragment.binding.adView.getVisibility());
    }

    @Test
    public void adFollowsPauseResumeAndDestroy() {
        // Made by the banner's first load, so the fragment has loaded an ad by the end of setup.
        wr manager = fragment.binding.adView.c_4.i;
        controller.pause();
        assertTrue(manager.paused);
        controller.resume();
        assertFalse(manager.paused);
        controller.pause().stop().destroy();
        assertTrue(manager.destroyed);
        // The fragment drops its binding on destroy.
        assertNull(fragment.binding);
    }

    @Test
    public void remoteExceptionOnDestroyIsOnlyLogged() {
        // A manager whose destroy throws, to show that the failure must not stop teardown.
        fragment.binding.adView.c_4.i = new wr() {
            @Override
            public void d() throws RemoteException {
                throw new RemoteException();
            }
        };
        controller.pause().stop().destroy();
        assertNull(fragment.binding);
        assertTrue(logged("Ads", "#007 Could not call remote method."));
    }
}
