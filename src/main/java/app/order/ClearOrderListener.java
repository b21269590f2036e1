/*
 * Resets the fragment's order map to match its clearedOrder map on each click, then redraws the
 * product list and recomputes totals. The map is changed in place, so anything else holding that
 * same map instance sees the reset.
 */
package app.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldaria.yeh.workshop.usana.CalculatorFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ClearOrderListener implements View.OnClickListener {
    public final CalculatorFragment fragment;

    public ClearOrderListener(CalculatorFragment calculatorFragment) {
        this.fragment = calculatorFragment;
    }

    @Override
    public final void onClick(View view) {
        CalculatorFragment calculatorFragment = this.fragment;

        Intrinsics.checkNotNullParameter(calculatorFragment, "this$0");
        // Clearing before putAll makes orderMap an exact copy of clearedOrder rather than a merge,
        // so keys missing from clearedOrder are dropped.
        calculatorFragment.orderMap.clear();
        HashMap orderMap = calculatorFragment.orderMap;
        HashMap<Integer, Integer> clearedOrder = calculatorFragment.clearedOrder;
        // A null clearedOrder throws here, after orderMap has already been emptied.
        Intrinsics.checkNotNull(clearedOrder);
        orderMap.putAll(clearedOrder);
        RecyclerView.Adapter adapter = calculatorFragment.productAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            calculatorFragment.updateTotals();
            return;
        }
        // Reached only when productAdapter is null; the map is already reset but the list is not
        // redrawn and the totals are not updated.
        Intrinsics.throwUninitializedPropertyAccessException("productAdapter");
        throw null;
    }
}
