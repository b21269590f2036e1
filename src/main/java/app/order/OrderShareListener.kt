/*
 * Builds a plain-text summary of the fragment's order and offers it through the system share
 * chooser. The summary has one line per product with a nonzero count, followed by total cost and
 * total points. It then sends a share event to the activity's app tracker, with the whole summary
 * as the label and the truncated total cost as the value.
 */
package app.order

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.zaldaria.yeh.workshop.usana.MainActivity
import com.google.android.gms.analytics.HitBuilders

internal class OrderShareListener(private val fragment: OrderDetailFragment): View.OnClickListener {
    override fun onClick(view: View?){
        val shareText = StringBuilder()
        var totalOrderCost = 0f
        var totalPoints = 0
        // Reads orderCounts through the fragment with a non-null assertion, so the dialog's
        // onCreateView must have run first.
        for((id,count) in fragment.orderCounts?.entries!!) {
            if (count == 0) continue
            val p = ProductCatalog.products[id]
            shareText.append(p.title)
                    .append("  數量 ")
                    .append(count.toString())
                    .append("\n")
            // Totals grow per line: for example, count 3 of a 10-point product adds 30 to
            // totalPoints.
            totalOrderCost += count * p.price
            totalPoints += count * p.points
        }
        shareText.append("\n")
                .append("總價：")
                .append(totalOrderCost.toString())
                .append("\n")
                .append("點數：")
                .append(totalPoints.toString())
                .append("\n")

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText.toString())
        shareIntent.type = "text/plain"
        fragment.startActivity(Intent.createChooser(shareIntent, "分享訂單"))

        // The fragment must be attached to a MainActivity, otherwise this cast throws.
        val activity = fragment.activity as MainActivity
        val label = shareText.toString()
        val tracker = activity.getTracker(MainActivity.TrackerName.APP_TRACKER)
        // Empty event fields are reported as "na"
        val eventBuilder = HitBuilders.EventBuilder()
        eventBuilder.set("&ec", if (TextUtils.isEmpty("older")) "na" else "older")
        eventBuilder.set("&ea", if (TextUtils.isEmpty("share")) "na" else "share")
        eventBuilder.set("&el", if (TextUtils.isEmpty(label)) "na" else label)
        // Cost is truncated, not rounded, before it is sent, so 25.9 is reported as 25.
        eventBuilder.set("&ev", totalOrderCost.toInt().toLong().toString())
        tracker.send(eventBuilder.build())
    }
}
