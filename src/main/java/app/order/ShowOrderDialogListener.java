package app.order;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import b.l.b.c0;

import com.zaldaria.yeh.workshop.usana.CalculatorFragment;
import com.zaldaria.yeh.workshop.usana.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens OrderDetailFragment with the fragment's current orderMap.
 */
public final class ShowOrderDialogListener implements View.OnClickListener {
    public final CalculatorFragment fragment;

    public ShowOrderDialogListener(CalculatorFragment calculatorFragment) {
        this.fragment = calculatorFragment;
    }

    @Override
    public final void onClick(View view) {
        CalculatorFragment calculatorFragment = this.fragment;
        int x= CalculatorFragment.ZERO_VALUE;
        Intrinsics.checkNotNullParameter(calculatorFragment, "this$0");
        // Either check throws before any dialog is built if the fragment or its map is null.
        HashMap<Integer, Integer> hashMap = calculatorFragment.orderMap;
        Intrinsics.checkNotNullParameter(hashMap, "orderArray");
        OrderDetailFragment orderDetailFragment = new OrderDetailFragment();
        int theme = R.style.CustomDialog;
        if (c0.M(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + orderDetailFragment + " to 0, " + theme);
        }
        // Stores the same style 0 and theme that the debug line above reports.
        orderDetailFragment.a0_2 = 0;
        orderDetailFragment.b0 = theme;
        Bundle bundle = new Bundle();
        // Whatever reads this bundle must use the key "map" to get the order back.
        bundle.putSerializable("map", hashMap);
        orderDetailFragment.v0(bundle);
        c0 manager = calculatorFragment.j();
        // The simple class name becomes the tag the dialog is added under.
        String simpleName = OrderDetailFragment.class.getSimpleName();
        orderDetailFragment.j0 = false;
        orderDetailFragment.k0 = true;
        // Add the dialog with its class name as tag and commit
        b.l.b.a_2 transaction = new b.l.b.a_2(manager);
        transaction.e(0, orderDetailFragment, simpleName, 1);
        transaction.d(false);
    }
}
