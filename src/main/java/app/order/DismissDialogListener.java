package app.order;

import android.view.View;

import b.l.b.l;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bound to one OrderDetailFragment; a null fragment fails the parameter check before B0 is
 * reached.
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final OrderDetailFragment dialog;

    public DismissDialogListener(OrderDetailFragment orderDetailFragment) {
        this.dialog = orderDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        l dialogFragment = this.dialog;
        int x= OrderDetailFragment.visibleValue;
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        dialogFragment.B0(false, false);
    }
}
