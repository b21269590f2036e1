/*
 * Drives the calculator through its real views. Rows are reached via the RecyclerView's view
 * holders, quantities change by clicking plus and minus, and the three totals are read as text.
 * orderMap maps a product's index to its quantity; some tests write it directly and then rebind.
 * The clear menu item empties the map and shows a snackbar whose action puts the saved order back.
 */
package com.zaldaria.yeh.workshop.usana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import app.order.ProductCatalog;
import app.order.databinding.ProductItemBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CalculatorFragmentTest {
    private MainActivity activity;
    private CalculatorFragment fragment;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = (CalculatorFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Idling the main looper first lets pending rebinds and layout run; without it the holder may
     * be stale or null.
     */
    private ProductItemBinding row(int index) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((CalculatorFragment.ProductViewHolder) fragment.binding.listview
                .findViewHolderForLayoutPosition(index)).binding;
    }

    /**
     * The row is fetched again for each click, so the looper is idled between clicks.
     */
    private void click(int index, boolean plus, int times) {
        for (int i = 0; i < times; i++) {
            (plus ? row(index).plusButton : row(index).minusButton).performClick();
        }
    }

    private void assertTotals(String price, String points, String discounted) {
        assertEquals(price, fragment.binding.price.getText().toString());
        assertEquals(points, fragment.binding.grade.getText().toString());
        assertEquals(discounted, fragment.binding.autoOrderPrice.getText().toString());
    }

    /**
     * Idles before the click so the menu is ready, and after it so the snackbar is shown. Returns
     * the snackbar's text view, or null when no snackbar appeared.
     */
    private TextView clearOrder() {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_clear_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.snackbar_text);
    }

    @Test
    public void startShowsToolbarRowsAndZeroTotals() {
        assertEquals(fragment.binding.toolbar, activity.findViewById(R.id.toolbar));
        assertNotNull(activity.getSupportActionBar());
        assertNotNull(fragment.binding.toolbar.getMenu().findItem(R.id.btn_clear_order));
        assertEquals(ProductCatalog.products.length, fragment.binding.listview.getAdapter().getItemCount());
        assertTotals("0", "0", "0");
    }

    @Test
    public void rowShowsProductAndStoredQuantity() {
        fragment.orderMap.put(1, 3);
        // Writing the map directly updates no view, so the adapter must be told.
        fragment.productAdapter.notifyDataSetChanged();
        ProductItemBinding first = row(0);
        assertEquals("活力隨行包", first.productName.getText().toString());
        assertEquals("6300", first.price.getText().toString());
        assertEquals("100", first.grade.getText().toString());
        // 6300 / 100 points gives 63.0 per point.
        assertEquals("每一分數花費 63.0 元", first.ratio.getText().toString());
        assertEquals("數量", first.inputlayout.getHint().toString());
        // A product with no entry shows an empty field, not 0.
        assertEquals("", first.inputEdit.getText().toString());
        assertEquals("3", row(1).inputEdit.getText().toString());
    }

    @Test
    public void plusRaisesQuantityFieldAndTotals() {
        click(0, true, 2);
        assertEquals(Collections.singletonMap(0, 2), fragment.orderMap);
        assertEquals("2", row(0).inputEdit.getText().toString());
        // 2 × 6300 = 12600 and 2 × 100 = 200; the discounted total, 11340, is 90% of 12600.
        assertTotals("12600", "200", "11340");
    }

    @Test
    public void minusLowersQuantityAndDropsTheEntryAtZero() {
        click(0, true, 2);
        click(0, false, 1);
        assertEquals("1", row(0).inputEdit.getText().toString());
        assertTotals("6300", "100", "5670");
        click(0, false, 1);
        // Reaching zero removes the entry rather than storing 0.
        assertTrue(fragment.orderMap.isEmpty());
        assertEquals("", row(0).inputEdit.getText().toString());
        assertTotals("0", "0", "0");
    }

    @Test
    public void minusWithoutEntryChangesNothing() {
        click(0, true, 1);
        click(1, false, 1);
        // Minus on a product without an entry adds no zero or negative entry.
        assertEquals(Collections.singletonMap(0, 1), fragment.orderMap);
        assertEquals("", row(1).inputEdit.getText().toString());
        assertTotals("6300", "100", "5670");
    }

    @Test
    public void totalsSumOverTwoProducts() {
        click(0, true, 1);
        // A product brought back to zero is skipped; the totals still follow.
        fragment.orderMap.put(2, 0);
        click(1, true, 2);
        // 6300 + 2 * 2600, 100 + 2 * 40, 5670 + 2 * 2340
        assertTotals("11500", "180", "10350");
    }

    @Test
    public void clearEmptiesOrderAndUndoBringsItBack() {
        click(0, true, 1);
        click(1, true, 2);
        // A copy is taken, since clearing empties the live map.
        Map<Integer, Integer> order = Map.copyOf(fragment.orderMap);

        TextView message = clearOrder();
        assertTrue(fragment.orderMap.isEmpty());
        assertEquals("", row(1).inputEdit.getText().toString());
        assertTotals("0", "0", "0");
        assertEquals("已清除全部訂單", message.getText().toString());
        TextView action = activity.findViewById(R.id.snackbar_action);
        assertEquals("復原訂單", action.getText().toString());

        // Undo restores the same quantities, the row text and the totals.
        action.performClick();
        assertEquals(order, fragment.orderMap);
        assertEquals("2", row(1).inputEdit.getText().toString());
        assertTotals("11500", "180", "10350");
    }

    @Test
    public void clearWithEmptyOrderShowsNothing() {
        // With nothing to clear, no snackbar appears, so the lookup gives null and no order is
        // kept for undo.
        assertNull(clearOrder());
        assertNull(fragment.clearedOrder);
    }
}
