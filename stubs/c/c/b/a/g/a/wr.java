/*
 * Stand-in for the Google Mobile Ads SDK's ad manager, which is not served: it only keeps whether
 * the ad is paused or destroyed.
 */
package c.c.b.a.g.a;

import android.os.RemoteException;

public class wr {
    public boolean paused;
    public boolean destroyed;

    /** Pauses the ad. */
    public void c() throws RemoteException {
        paused = true;
    }

    /** Destroys the ad. */
    public void d() throws RemoteException {
        destroyed = true;
    }

    /** Resumes the ad. */
    public void g() throws RemoteException {
        paused = false;
    }
}
