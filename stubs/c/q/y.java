/*
 * Logs every ad error with Log.e under the tag Ads.
 */
package c.q;

import android.util.Log;

/** Stand-in for the ad SDK's logger. */
public class y {
    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
