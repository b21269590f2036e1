/*
 * Stand-in for the Google Mobile Ads SDK's banner view, which is not served: it fetches no ad. A
 * load makes the ad manager and reports the banner loaded, so the layout's placeholder shows.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.c.b.a.a.c_2;
import c.c.b.a.a.e;
import c.c.b.a.g.a.ot;
import c.c.b.a.g.a.wr;

public class AdView extends FrameLayout {
    public final ot c_4 = new ot();
    private c_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads the banner for the request. */
    public void a(e request) {
        if (c_4.i == null) {
            c_4.i = new wr();
        }
        if (listener != null) {
            // Reported before returning; the real SDK reports a load later, after fetching.
            listener.f();
        }
    }
}
