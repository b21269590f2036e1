/*
 * Groups one product row's views so a view holder can bind a product and its quantity without
 * searching the card again. Every field is final and is set once, straight from the constructor's
 * arguments.
 */
package app.order.databinding;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of listitem_product_info, in the order ProductViewHolder looks them up.
 */
public final class ProductItemBinding {
    public final CardView rootView;
    public final TextView grade;
    public final TextView gradeTitle;
    /**
     * Shows the stored quantity, or stays empty when the product has no entry.
     */
    public final EditText inputEdit;
    public final TextInputLayout inputlayout;
    /**
     * Lowers the quantity; when it reaches zero, the product's entry is removed.
     */
    public final ImageButton minusButton;
    public final ImageButton plusButton;
    public final TextView price;
    public final TextView priceTitle;
    public final TextView productName;
    /**
     * Price per point: 6300 / 100 gives "每一分數花費 63.0 元".
     */
    public final TextView ratio;

    public ProductItemBinding(CardView rootView, TextView grade, TextView gradeTitle,
                              EditText inputEdit, TextInputLayout inputlayout,
                              ImageButton minusButton, ImageButton plusButton, TextView price,
                              TextView priceTitle, TextView productName, TextView ratio) {
        this.rootView = rootView;
        this.grade = grade;
        this.gradeTitle = gradeTitle;
        this.inputEdit = inputEdit;
        this.inputlayout = inputlayout;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.price = price;
        this.priceTitle = priceTitle;
        this.productName = productName;
        this.ratio = ratio;
    }
}
