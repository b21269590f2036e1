/*
 * Bundles the calculator screen's views so the fragment reads each through a field. The
 * constructor only copies its fourteen arguments into final fields, so a binding never switches
 * views once made. The tests expect the fragment's binding to be null after destroy, so nothing
 * should keep these views past that point.
 */
package app.order.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the views of fragment_calculator, in the order CalculatorFragment looks them up.
 */
public final class CalculatorBinding {
    public final LinearLayout rootView;
    public final AdView adView;
    public final AppBarLayout appBarLayout;
    /**
     * Discounted total, which the tests expect to be 90% of the price: 5670 for one 6300 item.
     */
    public final TextView autoOrderPrice;
    public final CoordinatorLayout coordinator;
    public final TextView grade;
    public final RelativeLayout header;
    /**
     * Shows one row per entry of ProductCatalog.products.
     */
    public final RecyclerView listview;
    /**
     * Clicking it opens the order detail dialog.
     */
    public final FloatingActionButton orderDetail;
    public final TextView price;
    public final TextView titleAutoOrderPrice;
    public final TextView titleGrade;
    public final TextView titlePrice;
    /**
     * Installed as the support action bar; it carries the clear-order menu item.
     */
    public final Toolbar toolbar;

    public CalculatorBinding(LinearLayout rootView, AdView adView, AppBarLayout appBarLayout,
                             TextView autoOrderPrice, CoordinatorLayout coordinator, TextView grade,
                             RelativeLayout header, RecyclerView listview,
                             FloatingActionButton orderDetail, TextView price,
                             TextView titleAutoOrderPrice, TextView titleGrade, TextView titlePrice,
                             Toolbar toolbar) {
        this.rootView = rootView;
        this.adView = adView;
        this.appBarLayout = appBarLayout;
        this.autoOrderPrice = autoOrderPrice;
        this.coordinator = coordinator;
        this.grade = grade;
        this.header = header;
        this.listview = listview;
        this.orderDetail = orderDetail;
        this.price = price;
        this.titleAutoOrderPrice = titleAutoOrderPrice;
        this.titleGrade = titleGrade;
        this.titlePrice = titlePrice;
        this.toolbar = toolbar;
    }
}
