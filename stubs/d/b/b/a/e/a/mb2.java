/*
 * Ad.I() always returns true and never throws, so any Ad placed in e counts as loaded.
 */
package d.b.b.a.e.a;

import android.os.RemoteException;

/** Stand-in for the ad SDK's interstitial manager (an ad service, not rebuilt here). */
public class mb2 {
    /** The ad of the last load; null until a load. */
    public Ad e;

    public static class Ad {
        /** Whether the ad has loaded; a load here completes at once. */
        public boolean I() throws RemoteException {
            return true;
        }
    }
}
