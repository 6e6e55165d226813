package com.alverex.stewrecipe;

import android.app.Application;

import app.recipes.SharedContextHolder;
import d.b.b.a.a.d_2;
import d.b.b.a.a.i;

public class App extends Application
{
		public SharedContextHolder contextHolder;
		
		@Override
	    public void onCreate()
		{
		    super.onCreate();
	    }
		
	    /**
	     * onCreate does not call this, so contextHolder stays null until some caller runs it.
	     */
	    public void initInterstitialAds()
	    {
	        contextHolder = new SharedContextHolder(App.this);
	        // the ad instance is kept in a static field of the holder
	        SharedContextHolder.interstitialAd = new i(contextHolder.context);
	        SharedContextHolder.interstitialAd.a(contextHolder.context.getResources().getString(R.string.InterstitialAd_unit_id));    	
	        d_2 adRequest = new d_2.a().a();
	        SharedContextHolder.interstitialAd.a(adRequest);
	    }

}
