/*
 * Shows a progress bar for about four seconds, then finishes itself after opening either
 * PrivacyPolicy on the very first run or RecipesList on every later run. onCreate passes a request
 * to the banner view, calls App.initInterstitialAds and starts SplashTask. SplashTask's background
 * loop advances the bar, and its onPostExecute chooses the next screen.
 */
package com.alverex.stewrecipe;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;

import d.b.b.a.a.d_2;

public class SplashScreen extends Activity {

	public ProgressBar progressBar;
	public com.google.android.gms.ads.AdView adView;
	public int progress = 0;
	public App app;
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.splash_screen);
		
		progressBar = (ProgressBar)findViewById(R.id.prgLoading);
		adView = (com.google.android.gms.ads.AdView) this.findViewById(R.id.ads);
		
		d_2 adRequest = new d_2.a().a();
		
		progressBar.setProgress(progress);
		adView.a(adRequest);
		//Interstitial Ads
		app = (App) getApplication();
		app.initInterstitialAds();
		
		new SplashTask().execute();		
	}
	
	public class SplashTask extends AsyncTask<Void, Void, Void> {

		@Override
		public void onPreExecute() {}
		
		@Override
		public Void doInBackground(Void... params) {
			
			// Each pass sleeps one second and adds 30, giving 30, 60, 90 and then 120, which ends
			// the loop after four passes. An interrupted sleep skips that pass's increment, and
			// the loop sleeps again.
			while (progress < 100) {
	            try {
	            	
	                // Thread akan berhenti selama 1000ms atau 1 detik
	                Thread.sleep(1000);
	                progress += 30;
	                
	                // Update progress bar
	                progressBar.setProgress(progress);
	            } catch (InterruptedException e) {
	                // Jika Exception, cetak eksepsi
	                e.printStackTrace();
	            }
	        }
		
			// Method ini mengembalikan nilai null
			return null;
			
		}

		@Override
		public void onPostExecute(Void result) {
			
			boolean firstTime = false;
			  
			// my_first_time lives in its own preference file, separate from the firstrun flag that
			// RecipesList checks.
			SharedPreferences preferences = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

			// The flag defaults to true, and false is committed right away, so only the first
			// completed splash goes to PrivacyPolicy.
			if (preferences.getBoolean("my_first_time", true)) {
				firstTime = true;
				Log.d("Comments", "First time");
				preferences.edit().putBoolean("my_first_time", false).commit();
			}

			Intent intent;
			if(firstTime){
				intent = new Intent(SplashScreen.this, PrivacyPolicy.class);
			}else{
				intent = new Intent(SplashScreen.this, RecipesList.class);
			}

			startActivity(intent);
			// finish removes the splash screen so that Back does not return to it.
			finish();
		}
	}
	
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.a();
		}
		super.onDestroy();
	}

}
