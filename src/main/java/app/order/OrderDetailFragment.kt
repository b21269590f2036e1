/*
 * Shows a dialog listing each product with a nonzero count from the order map passed in its
 * arguments, with buttons to dismiss it or share it. The map is read once in onCreateView and kept
 * in orderCounts. OrderShareListener reads it back through the fragment when share is tapped.
 */
package app.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zaldaria.yeh.workshop.usana.MainActivity
import com.zaldaria.yeh.workshop.usana.R

class OrderDetailFragment : DialogFragment() {
    var orderCounts: HashMap<Int,Int>? = null
    private var detailList: LinearLayout? = null
    private var cancelButton: Button? = null
    private var shareButton: Button? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.setTitle("訂單明細")
        // Arguments must carry a serializable HashMap under "map". If arguments are missing, the
        // non-null assertion throws.
        orderCounts = arguments!!.getSerializable("map") as HashMap<Int, Int>

		val rootView = inflater.inflate(R.layout.listitem_order_detail, container, false)
        detailList = rootView.findViewById<View>(R.id.listview) as LinearLayout

        for((id,count) in orderCounts!!) {
            if (count != 0) {
                val p = ProductCatalog.products[id]

                // Inflated against detailList so it gets that parent's layout params, but not
                // attached here, because addView below attaches it.
                val detail = inflater.inflate(R.layout.details_item, detailList, false)
                val nameView = detail.findViewById<View>(R.id.product_name) as TextView
                val countView = detail.findViewById<View>(R.id.product_count) as TextView
                nameView.text = p.title
                countView.text = count.toString()
                detailList?.addView(detail)
            }
        }

		cancelButton = rootView.findViewById<View>(R.id.cancel_action) as Button
        cancelButton?.setOnClickListener(DismissDialogListener(this))

        shareButton = rootView.findViewById<View>(R.id.share_action) as Button
        shareButton?.setOnClickListener(OrderShareListener(this))
        // Visible whenever the map has any entry, zero-count entries included, so only an empty
        // map hides the button.
        shareButton!!.visibility = if (orderCounts!!.size > visibleValue) View.VISIBLE else View.GONE

        (activity as MainActivity).trackScreen("DetailDialogFragment")
        return rootView
    }

    companion object {
        private const val visibleValue = 0
    }
}
