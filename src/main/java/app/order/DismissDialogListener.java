package app.order;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bound to one OrderDetailFragment; a null fragment fails the parameter check before dismiss is
 * reached.
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final OrderDetailFragment dialog;

    public DismissDialogListener(OrderDetailFragment orderDetailFragment) {
        this.dialog = orderDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialog;
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
