/*
 * Handles a click that lowers a row's quantity in the map shared with the fragment, copies the new
 * value into the row's EditText and asks the fragment to recompute totals. The fragment is held
 * through a WeakReference, so this listener does not keep it alive, and totals are skipped once it
 * is gone or no longer attached.
 */
package app.order;

import android.view.View;
import android.widget.EditText;

import com.zaldaria.yeh.workshop.usana.CalculatorFragment;

import java.lang.ref.WeakReference;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lowers the quantity stored under holder.getLayoutPosition() by one, then refreshes the field and, when allowed,
 * the totals.
 */
public final class OrderDecrementListener implements View.OnClickListener {
    public final Map orderMap;
    public final CalculatorFragment.ProductViewHolder holder;
    public final WeakReference fragmentRef;

    public OrderDecrementListener(Map map, CalculatorFragment.ProductViewHolder holder, WeakReference ref) {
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

        // Keyed by the row's current layout position; a row with no entry is left untouched, since
        // there is nothing to lower.
        Object current = orderMap.get(holder.getLayoutPosition());
        if (current != null) {
            // Example: a stored 3 becomes 2 and is put back; a stored 1 becomes 0 and the key is
            // removed, so the map never holds zero or negative quantities.
            int value = ((Integer) current).intValue() - 1;
            // Drop the entry once the quantity reaches zero
            if (value <= 0) {
                orderMap.remove(holder.getLayoutPosition());
            } else {
                orderMap.put(holder.getLayoutPosition(), value);
            }
            EditText editText = holder.binding.inputEdit;
            Object updated = orderMap.get(holder.getLayoutPosition());
            // After a removal the lookup yields null, so the field is set to null text and shows
            // empty rather than 0.
            editText.setText(updated == null ? null : updated.toString());
            CalculatorFragment fragment = (CalculatorFragment) fragmentRef.get();
            if (fragment != null && fragment.isAdded() && !fragment.isRemoving() && !fragment.isDetached()) {
                fragment.updateTotals();
            }
        }
    }
}
