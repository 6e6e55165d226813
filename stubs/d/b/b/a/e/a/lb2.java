/*
 * a() always returns one shared instance, and its initializer ignores the context, app id and
 * listener, so that listener is never called.
 */
package d.b.b.a.e.a;

import android.content.Context;

import d.b.b.a.a.u.c_2;

/** Stand-in for the ad SDK's entry point (an ad service, not rebuilt here); initializing reaches no network. */
public class lb2 {
    private static final lb2 instance = new lb2();

    public static lb2 a() {
        return instance;
    }

    /** Initializes the SDK for the app. */
    public void a(Context context, String appId, c_2 listener) {
    }
}
