package app.recipes;

import android.content.Context;

import d.b.b.a.a.i;

/**
 * Holds a context; the static interstitial ad is shared by all instances.
 */
public class SharedContextHolder {
    public Context context;
    public static i interstitialAd;
    public SharedContextHolder(Context context) {
        this.context=context;
    }
}
