/*
 * Shows an order calculator: one row per product in ProductCatalog, each with plus and minus
 * buttons, under running totals of price, points and discounted price. The fragment owns a single
 * quantity map keyed by catalog index. The adapter and the increment and decrement listeners it
 * creates all receive that same map, and updateTotals reads it to refresh the three total fields.
 * onCreateView must run before anything touches binding, because it builds the binding, wires the
 * toolbar, list and ad view, and computes the first totals. The clear menu item copies the map
 * into clearedOrder, empties it, and shows a snackbar with an undo action.
 */
package com.zaldaria.yeh.workshop.usana;

import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.order.ClearOrderListener;
import app.order.OrderDecrementListener;
import app.order.OrderIncrementListener;
import app.order.ProductCatalog;
import app.order.ShowOrderDialogListener;
import app.order.databinding.CalculatorBinding;
import app.order.databinding.ProductItemBinding;

import c.c.b.a.g.a.ot;
import c.c.b.a.g.a.wr;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class CalculatorFragment extends Fragment {

  /**
   * Quantity that updateTotals treats as nothing ordered, so that entry is skipped.
   */
  public static final int ZERO_VALUE = 0;

  /**
   * Runs once per fragment instance, so every view built later shares the map created here.
   */
  public CalculatorFragment() {
    // The map is created once per fragment, not per view. onCreateView wraps each new adapter around this
    // same instance, so quantities carry over into a rebuilt view.
    orderMap = new HashMap<Integer, Integer>();
  }

  public CalculatorBinding binding;
  /**
   * Snapshot of orderMap taken just before a clear. It stays null until the first clear of a
   * non-empty map, and each later clear replaces it.
   */
  public HashMap<Integer, Integer> clearedOrder;
  /**
   * Set in onCreateView. The clear handler calls it to redraw every row after the map is emptied.
   */
  public ProductAdapter productAdapter;
  /**
   * Maps a catalog index, which is also the row position, to the quantity ordered. The same
   * instance is handed to the adapter and its listeners, so it must be changed in place rather
   * than replaced.
   */
  public HashMap<Integer, Integer> orderMap;

  // Sums price, points and discounted price over all ordered products.
  public final void updateTotals() {
    // The three sums are rebuilt from scratch on each call, so no running state can drift out of
    // step with the map.
    int totalPrice = 0, totalPoint = 0, totalDiscount = 0;
    for (Map.Entry<Integer, Integer> entry : orderMap.entrySet()) {
      int productIndex = entry.getKey();
      int productQuantity = entry.getValue();
      // A zero entry would add nothing anyway, so skipping it only avoids the catalog lookup.
      if (productQuantity == ZERO_VALUE)
        continue;
      // Each key must be a valid index into ProductCatalog.products, or the lookup throws.
      ProductCatalog.Product currentProduct =
          ProductCatalog.products[productIndex];
      // Worked case: with quantity 3 and a product with price 100, points 20 and discountedPrice
      // 90, this adds 300, then 60 points and 270 discounted.
      totalPrice += currentProduct.price * productQuantity;
      totalPoint += currentProduct.points * productQuantity;
      totalDiscount += currentProduct.discountedPrice * productQuantity;
    }

    // Needs a live binding, so this method may only run between onCreateView and onDestroy.
    binding.price.setText(String.valueOf(totalPrice));
    binding.grade.setText(String.valueOf(totalPoint));
    binding.autoOrderPrice.setText(String.valueOf(totalDiscount));
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    // Enable the options menu.
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {

    // Inflate layout files;
    final View view = inflater.inflate(R.layout.fragment_calculator,
        container, false);

    // Each required view is looked up in turn, and id always holds the one being tried. If any
    // lookup returns null, control falls through to the throw at the end, which names that first
    // missing id.
    int id = R.id.adView;
    AdView adView = view.findViewById(id);
    if (adView != null) {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = view.findViewById(id);
      if (appBarLayout != null) {
        id = R.id.auto_order_price;
        TextView autoOrderPrice = view.findViewById(id);
        if (autoOrderPrice != null) {
          id = R.id.coordinator;
          CoordinatorLayout coordinator = view.findViewById(id);
          if (coordinator != null) {
            id = R.id.grade;
            TextView grade = view.findViewById(id);
            if (grade != null) {
              id = R.id.header;
              RelativeLayout header = view.findViewById(id);
              if (header != null) {
                id = R.id.listview;
                RecyclerView listview = view.findViewById(id);
                if (listview != null) {

                  id = R.id.order_detail;
                  FloatingActionButton orderDetail = view.findViewById(id);
                  if (orderDetail != null) {

                    id = R.id.price;
                    TextView price = view.findViewById(id);
                    if (price != null) {
                      id = R.id.title_auto_order_price;
                      TextView titleAutoOrderPrice = view.findViewById(id);
                      if (titleAutoOrderPrice != null) {
                        id = R.id.title_grade;
                        TextView titleGrade = view.findViewById(id);
                        if (titleGrade != null) {
                          id = R.id.title_price;
                          TextView titlePrice = view.findViewById(id);
                          if (titlePrice != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = view.findViewById(id);
                            if (toolbar != null) {
                              // The root is cast to LinearLayout, so the layout's top element must
                              // be one, or a ClassCastException is thrown here.
                              binding = new CalculatorBinding(
                                  (LinearLayout)view,
                                  adView,
                                  appBarLayout,
                                  autoOrderPrice,
                                  coordinator,
                                  grade,
                                  header,
                                  listview,
                                  orderDetail,
                                  price,
                                  titleAutoOrderPrice,
                                  titleGrade,
                                  titlePrice,
                                  toolbar
                              );


                              // Set up toolbar instance.
                              binding.toolbar.setNavigationIcon(R.mipmap.ic_launcher);
                              binding.toolbar.setTitleTextColor(Color.WHITE);
                              binding.toolbar.setSubtitleTextColor(Color.WHITE);
                              // The toolbar is installed only when the host is an AppCompatActivity. Any other host
                              // leaves it unset.
                              AppCompatActivity parentActivity = null;
                              if (getActivity() instanceof AppCompatActivity) {
                                parentActivity = ((AppCompatActivity) getActivity());
                              }

                              if (parentActivity != null) {
                                // Registers the toolbar through the activity's AppCompat delegate,
                                // which lets the options menu from onCreateOptionsMenu appear on
                                // it.
                                parentActivity.getDelegate().setSupportActionBar(binding.toolbar);
                              }


                              // Set up order detail button
                              binding.orderDetail.setRippleColor(androidx.core.content.ContextCompat.getColor(requireContext(), android.R.color.holo_purple));
                              // The listener gets the fragment itself, not a copy of the map.
                              binding.orderDetail.setOnClickListener(new ShowOrderDialogListener(CalculatorFragment.this));

                              // Lays the rows out vertically, not reversed.
                              final LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);

                              // Wraps the fragment's own orderMap, so quantities entered earlier
                              // show up again in the new rows.
                              productAdapter = new ProductAdapter(orderMap, CalculatorFragment.this);
                              binding.listview.setLayoutManager(layoutManager);

                              // DefaultItemAnimator animates row changes.
                              binding.listview.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
                              binding.listview.setAdapter(productAdapter);

                              // Called at once so the totals match any quantities kept from an
                              // earlier view, not only zero.
                              updateTotals();

                              // f() logs and makes the ad view visible, while c() only logs the
                              // field b of its argument.
                              binding.adView.setAdListener(new c.c.b.a.a.c_2() {
                                @Override
                                public void f() {
                                  Log.d("AdListener", "onAdLoaded()");
                                  binding.adView.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void c(c.c.b.a.a.j adError) {
                                  String message = "onAdFailedToLoad(): " + adError.b;
                                  Log.d("AdListener", message);
                                }
                              });
                              // Builds a request from a fresh builder and passes it to adView.a.
                              final c.c.b.a.a.e adRequest = new c.c.b.a.a.e(new c.c.b.a.a.e.a_2());
                              binding.adView.a(adRequest);


                              // Only a MainActivity host is told which fragment is current, and
                              // any other host is skipped.
                              FragmentActivity parentObject = getActivity();
                              MainActivity parentMainActivity = null;
                              if (parentObject instanceof MainActivity) {
                                parentMainActivity = ((MainActivity) parentObject);
                              }
                              if (parentMainActivity != null) {
                                parentMainActivity.setCurrentFragment("CalculatorFragment");
                              }

                              return binding.rootView;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup above failed, and id still holds the id that came back null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: "
        .concat(missingId));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Destroy the ad and release the binding instance.
    ot adViewDelegate = binding.adView.c_4;
    // A RemoteException is passed to a3 with a fixed message rather than thrown, so the binding is
    // still cleared below.
    try {
      wr adManager = adViewDelegate.i;
      if (adManager != null) {
        adManager.d();
      }
    } catch (RemoteException e) {
      c.c.b.a.c.a_2.a3("#007 Could not call remote method.", e);
    }
    // After this, updateTotals, onPause and the clear handler have no binding until onCreateView
    // builds a new one.
    binding = null;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // True is returned for the clear item whether or not anything was cleared. Any other item
    // returns false.
    if (item.getItemId() == R.id.btn_clear_order) {
      // size counts entries, not quantities, so a map that holds only zero quantities is still
      // copied, cleared and announced.
      if (orderMap.size() > 0) {
        // Create a new instance & backup order map.
        clearedOrder = new HashMap<Integer, Integer>(orderMap);
        // Cleared in place, not replaced, because the adapter and its listeners hold this same
        // instance.
        orderMap.clear();
        // All rows are redrawn, since every row's quantity field may have changed.
        productAdapter.notifyDataSetChanged();
        updateTotals();
        int duration = Snackbar.LENGTH_LONG;
        String titleText = "已清除全部訂單";
        String actionText = "復原訂單";
        ClearOrderListener undoListener = new ClearOrderListener(CalculatorFragment.this);

        // Find the parent the snackbar is attached to.
        View targetView = binding.coordinator;
        ViewGroup parentGroup = null;
        while (true) {
          if (targetView instanceof CoordinatorLayout) {
            parentGroup = (ViewGroup) targetView;
            break;
          }
          if (targetView instanceof FrameLayout) {
            if (targetView.getId() == android.R.id.content) {
              parentGroup = (ViewGroup) targetView;
              break;
            }
            parentGroup = (ViewGroup) targetView;
          }
          // A parent that is not a View, such as the view root, ends the walk with whatever
          // fallback was found.
          if (targetView != null) {
            ViewParent parent = targetView.getParent();
            if (parent instanceof View) {
              targetView = (View) parent;
            } else {
              targetView = null;
            }
          }
          if (targetView == null) {
            break;
          }
        }
        // Only possible when no CoordinatorLayout or FrameLayout lies anywhere above the start
        // view.
        if (parentGroup == null) {
          throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        // Show the snackbar.
        Snackbar.make(parentGroup, titleText, duration)
            .setAction(actionText, undoListener)
            .show();
      }
      return true;
    }
    return false;
  }

  @Override
  public void onPause() {
    super.onPause();
    // Reads the delegate's field i on each call. binding must still be set here.
    ot adViewDelegate = binding.adView.c_4;
    // Same guard as in onDestroy: a null adManager is skipped and a RemoteException is only logged.
    try {
      wr adManager = adViewDelegate.i;
      if (adManager != null) {
        adManager.c();
      }
    } catch (RemoteException e) {
      c.c.b.a.c.a_2.a3("#007 Could not call remote method.", e);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    ot adViewDelegate = binding.adView.c_4;
    // Same guard as in onDestroy: a null adManager is skipped and a RemoteException is only logged.
    try {
      wr adManager = adViewDelegate.i;
      if (adManager != null) {
        adManager.g();
      }
    } catch (RemoteException e) {
      c.c.b.a.c.a_2.a3("#007 Could not call remote method.", e);
    }

  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Supplies the menu whose btn_clear_order item onOptionsItemSelected handles.
    inflater.inflate(R.menu.fragment_calculator, menu);
  }

  /**
   * Lists every catalog product, so a row position is the same number as the catalog index used as
   * a key in orderMap.
   */
  public static final class ProductAdapter extends RecyclerView.Adapter {

    @Override
    public int getItemCount() {
      // The row count follows the catalog length, not the number of ordered products.
      return ProductCatalog.products.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Each holder inflates its own row and fails fast if a required view is missing.
      return new ProductViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder productViewHolder, int position) {
      ProductCatalog.Product product = ProductCatalog.products[position];
      // Both values are copied into locals because the listeners built below keep them after this
      // method returns.
      final Map<Integer, Integer> orderMap = this.orderMap;
      final WeakReference<CalculatorFragment> fragmentRef = this.calculatorRef;
      // View setting
      ProductItemBinding binding = ((ProductViewHolder) productViewHolder).binding;
      binding.productName.setText(product.title);
      binding.price.setText(String.valueOf(product.price));
      binding.grade.setText(String.valueOf(product.points));

      // The ratio is price per point with one decimal, in the default locale. Price 150 and points
      // 40 give 3.75, shown as 3.8, and zero points shows 0.0 instead of dividing by zero.
      String format = String.format(Locale.getDefault(), "每一分數花費 %.1f 元", product.points == 0 ? 0.0F : (float)product.price / (float)product.points);

      binding.ratio.setText(format);
      // Looks the quantity up by the holder's layout position. With no entry the text is set to
      // null, which leaves the field empty.
      binding.inputEdit.setText(orderMap.get(productViewHolder.getLayoutPosition()) == null ? null : String.valueOf(orderMap.get(productViewHolder.getLayoutPosition())));
      // Each bind creates new listeners, replacing those from the row's previous binding, so a
      // recycled row acts on its current product.
      binding.plusButton.setOnClickListener(new OrderIncrementListener(orderMap, (ProductViewHolder) productViewHolder, fragmentRef));
      binding.minusButton.setOnClickListener(new OrderDecrementListener(orderMap, (ProductViewHolder) productViewHolder, fragmentRef));
    }


    @Override
    public long getItemId(int position) {
      // The id is the position, which is also the catalog index.
      return position;
    }

    public final Map<Integer, Integer> orderMap;
    /**
     * The adapter holds the fragment only weakly, and the listeners receive this reference rather
     * than the fragment itself.
     */
    public final WeakReference<CalculatorFragment> calculatorRef;

    public ProductAdapter(Map<Integer, Integer> orderMap, CalculatorFragment calculatorFragment) {
      this.orderMap = orderMap;
      this.calculatorRef = new WeakReference<>(calculatorFragment);
    }
  }

  public static final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final ProductItemBinding binding;

    /**
     * Uses the same lookup chain as onCreateView: the first missing view ends in a NullPointerException
     * naming it.
     */
    public ProductViewHolder(ViewGroup parent) {
      super(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_product_info, parent, false));
      final View view = itemView;
      int id = R.id.grade;
      TextView grade = view.findViewById(id);
      if (grade != null) {
        id = R.id.grade_title;
        TextView gradeTitle = view.findViewById(id);
        if (gradeTitle != null) {
          id = R.id.inputEdit;
          EditText inputEdit = view.findViewById(id);
          if (inputEdit != null) {
            id = R.id.inputlayout;
            TextInputLayout inputlayout = view.findViewById(id);
            if (inputlayout != null) {
              id = R.id.minus_button;
              ImageButton minusButton = view.findViewById(id);
              if (minusButton != null) {
                id = R.id.plus_button;
                ImageButton plusButton = view.findViewById(id);
                if (plusButton != null) {
                  id = R.id.price;
                  TextView price = view.findViewById(id);
                  if (price != null) {
                    id = R.id.price_title;
                    TextView priceTitle = view.findViewById(id);
                    if (priceTitle != null) {
                      id = R.id.product_name;
                      TextView productName = view.findViewById(id);
                      if (productName != null) {
                        id = R.id.ratio;
                        TextView ratio = view.findViewById(id);
                        if (ratio != null) {
                          // The row root is cast to CardView, so the item layout's top element
                          // must be one.
                          ProductItemBinding binding = new ProductItemBinding((CardView)view, grade, gradeTitle, inputEdit, inputlayout,
                              minusButton, plusButton, price, priceTitle, productName, ratio);
                          this.binding = binding;

                          // Set in code each time a row is created.
                          inputlayout.setHint("數量");
                          return;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached only when a lookup failed, and id still names the missing view.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "
          .concat(missingId));
    }
  }
}
