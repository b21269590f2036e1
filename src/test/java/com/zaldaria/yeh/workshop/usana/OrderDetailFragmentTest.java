/*
 * Orders through the plus buttons, then opens the order detail dialog from the calculator's
 * floating button. It checks the listed rows, the share text and the analytics hits the tracker
 * keeps in its list. The dialog is found by its tag, the class's simple name, once the main looper
 * has run the pending transaction.
 */
package com.zaldaria.yeh.workshop.usana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.order.OrderDetailFragment;

import com.google.android.gms.analytics.Tracker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailFragmentTest {
    private MainActivity activity;
    private CalculatorFragment calculator;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        calculator = (CalculatorFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Idles before each click so the list is laid out and the holder exists.
     */
    private void order(int index, int times) {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ((CalculatorFragment.ProductViewHolder) calculator.binding.listview
                    .findViewHolderForLayoutPosition(index)).binding.plusButton.performClick();
        }
    }

    private OrderDetailFragment openDetail() {
        calculator.binding.orderDetail.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (OrderDetailFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(OrderDetailFragment.class.getSimpleName());
    }

    /**
     * Throws if the id is missing, or if it names a view that is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void detailListsOrderedProductsAndReportsItsScreen() {
        order(0, 1);
        order(1, 2);
        // An entry with quantity 0 must not get a row, so two rows are expected.
        calculator.orderMap.put(5, 0);
        OrderDetailFragment detail = openDetail();
        assertTrue(detail.getDialog().isShowing());
        assertEquals(R.style.CustomDialog, detail.getTheme());

        LinearLayout list = detail.getView().findViewById(R.id.listview);
        assertEquals(2, list.getChildCount());
        assertEquals("活力隨行包", text(list.getChildAt(0), R.id.product_name));
        assertEquals("1", text(list.getChildAt(0), R.id.product_count));
        assertEquals("活力基本營養套裝", text(list.getChildAt(1), R.id.product_name));
        assertEquals("2", text(list.getChildAt(1), R.id.product_count));
        // Share shows only when the order has products; the empty case below expects GONE.
        assertEquals(View.VISIBLE, detail.getView().findViewById(R.id.share_action).getVisibility());

        // The first hit is the dialog's screen view; its screen name is DetailDialogFragment, not
        // the class name.
        Map<String, String> hit = activity.getTracker(MainActivity.TrackerName.APP_TRACKER).hits.get(0);
        assertEquals("screenview", hit.get("&t"));
        assertEquals("DetailDialogFragment", hit.get("&cd"));
    }

    @Test
    public void emptyOrderHidesShare() {
        OrderDetailFragment detail = openDetail();
        assertEquals(0, ((LinearLayout) detail.getView().findViewById(R.id.listview)).getChildCount());
        assertEquals(View.GONE, detail.getView().findViewById(R.id.share_action).getVisibility());
    }

    @Test
    public void cancelClosesTheDialog() {
        OrderDetailFragment detail = openDetail();
        // Cancel dismisses the dialog; after idling, the fragment is removed and its tag is no
        // longer found.
        detail.getView().findViewById(R.id.cancel_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(detail.isAdded());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(OrderDetailFragment.class.getSimpleName()));
    }

    @Test
    public void shareSendsTheOrderTextAndAnEvent() {
        order(0, 1);
        order(1, 2);
        openDetail().getView().findViewById(R.id.share_action).performClick();
        // Each line is the name, two spaces, 數量 and the count. After a blank line, the total is
        // printed as a decimal (11500.0 = 6300 + 2 × 2600) and the points as a whole number (180 =
        // 100 + 2 × 40).
        String expected = "活力隨行包  數量 1\n活力基本營養套裝  數量 2\n\n總價：11500.0\n點數：180\n";

        // The share starts a chooser that wraps the plain-text send intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("分享訂單", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(expected, send.getStringExtra(Intent.EXTRA_TEXT));

        Tracker tracker = activity.getTracker(MainActivity.TrackerName.APP_TRACKER);
        // getTracker hands back the cached tracker, so hits sent from the dialog are visible here.
        assertSame(tracker, activity.getTracker(MainActivity.TrackerName.APP_TRACKER));
        // The share event is the latest hit, after the screen view.
        Map<String, String> event = tracker.hits.get(tracker.hits.size() - 1);
        assertEquals("event", event.get("&t"));
        assertEquals("older", event.get("&ec"));
        assertEquals("share", event.get("&ea"));
        assertEquals(expected, event.get("&el"));
        // The value is the total as a whole number, while the share text shows 11500.0.
        assertEquals("11500", event.get("&ev"));
    }
}
