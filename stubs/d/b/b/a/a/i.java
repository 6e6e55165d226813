/*
 * Loading only sets a.e to a new Ad, so every load succeeds at once with no network, while setting
 * the unit id and showing do nothing.
 */
package d.b.b.a.a;

import android.content.Context;

import d.b.b.a.e.a.mb2;

/**
 * Stand-in for the ad SDK's interstitial ad (an ad service, not rebuilt here): it reaches no network, a load
 * completes at once and showing it does nothing visible.
 */
public class i {
    public final mb2 a = new mb2();

    public i(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Loads an ad for the request. */
    public void a(d_2 adRequest) {
        a.e = new mb2.Ad();
    }

    /** Shows the loaded ad. */
    public void a() {
    }
}
