/*
 * Handles a click that adds one to a row's quantity in the map shared with the fragment, writes
 * the result into the row's EditText and recomputes totals through a weakly held fragment. Unlike
 * the decrement path it always writes an entry, so the row's key is present after every click.
 */
package app.order;

import android.view.View;
import android.widget.EditText;

import com.zaldaria.yeh.workshop.usana.CalculatorFragment;

import java.lang.ref.WeakReference;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Raises the quantity stored under holder.getLayoutPosition() by one; a missing entry counts as 0, so the first
 * click stores 1.
 */
public final class OrderIncrementListener implements View.OnClickListener {
    public final Map orderMap;
    public final CalculatorFragment.ProductViewHolder holder;
    public final WeakReference fragmentRef;

    public OrderIncrementListener(Map map, CalculatorFragment.ProductViewHolder holder, WeakReference ref) {
        this.orderMap = map;
        this.holder = holder;
        this.fragmentRef = ref;
    }

    @Override
    public final void onClick(View view) {
        Map orderMap = this.orderMap;
        CalculatorFragment.ProductViewHolder holder = this.holder;
        WeakReference fragmentRef = this.fragmentRef;

        Intrinsics.checkNotNullParameter(orderMap, "$orderMap");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(fragmentRef, "$fragmentRef");

        Object current = orderMap.get(holder.getLayoutPosition());
        if (current == null) {
            current = 0;
        }
        // Stored values must be Integer; any other type in the map throws ClassCastException here.
        Integer quantity = (Integer) current;

        // The position is boxed to the same Integer key used for the lookup, e.g. row 2 holding 4
        // becomes 4 + 1 = 5 under key 2.
        Object position = holder.getLayoutPosition();
        int newValue = quantity + 1;
        orderMap.put(position, newValue);

        EditText editText = holder.binding.inputEdit;
        Object updated = orderMap.get(holder.getLayoutPosition());
        editText.setText(updated == null ? null : updated.toString());

        CalculatorFragment fragment = (CalculatorFragment) fragmentRef.get();
        // Totals are recomputed only while the fragment is still referenced, added, not being
        // removed and not detached; otherwise the map and the field change but the totals stay
        // stale until a later update.
        if (fragment != null && fragment.isAdded() && !fragment.isRemoving() && !fragment.isDetached()) {
            fragment.updateTotals();
        }
    }
}
