/*
 * Both a methods have empty bodies, so no banner is fetched and the view draws nothing, unlike the
 * real AdView, which requests and shows ads over the network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import d.b.b.a.a.d_2;

/**
 * Stand-in for the ad SDK's banner view (an ad service, not rebuilt here): it reaches no network, a load
 * completes at once and the banner stays blank.
 */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request. */
    public void a(d_2 adRequest) {
    }

    /** Destroys the banner. */
    public void a() {
    }
}
