/*
 * Opens the order detail dialog on each click. It builds a new OrderDetailFragment, styles it with
 * the custom dialog theme, passes the fragment's current order map as a serializable argument
 * under the key map, and shows the dialog through the parent fragment manager. Every click creates
 * and shows another dialog instance.
 */
package app.order;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zaldaria.yeh.workshop.usana.CalculatorFragment;
import com.zaldaria.yeh.workshop.usana.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ShowOrderDialogListener implements View.OnClickListener {
    public final CalculatorFragment fragment;

    public ShowOrderDialogListener(CalculatorFragment calculatorFragment) {
        this.fragment = calculatorFragment;
    }

    @Override
    public final void onClick(View view) {
        CalculatorFragment calculatorFragment = this.fragment;
        Intrinsics.checkNotNullParameter(calculatorFragment, "this$0");
        HashMap<Integer, Integer> orderMap = calculatorFragment.orderMap;
        Intrinsics.checkNotNullParameter(orderMap, "orderArray");
        OrderDetailFragment orderDetailFragment = new OrderDetailFragment();
        int theme = R.style.CustomDialog;
        // Only writes a debug line when verbose logging is enabled for the FragmentManager tag; it
        // does not affect the dialog.
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + orderDetailFragment + " to 0, " + theme);
        }
        orderDetailFragment.setStyle(DialogFragment.STYLE_NORMAL, theme);
        Bundle bundle = new Bundle();
        // The dialog has to read the argument back under this same key, map.
        bundle.putSerializable("map", orderMap);
        orderDetailFragment.setArguments(bundle);
        // Throws IllegalStateException if the calling fragment is not attached to a fragment
        // manager.
        FragmentManager manager = calculatorFragment.getParentFragmentManager();
        String simpleName = OrderDetailFragment.class.getSimpleName();
        // Add the dialog with its class name as tag and commit
        orderDetailFragment.show(manager, simpleName);
    }
}
