/*
 * Shows a searchable list of recipes read from the tbl_recipes SQLite table, and on every launch
 * after the first, a pop-up dialog with a horizontal row of other recipe categories. onCreate
 * calls recreateDatabase and openDatabase on the shared static RecipeDatabaseHelper, then starts a
 * RecipeLoadTask. That task queries on a background thread, and on the UI thread copies its
 * results into the static arrays that RecipeAdapter reads. The search button stores the typed text
 * in searchQuery, reopens the database and runs a new load, because each load closes the database
 * it captured. Clicking a row opens RecipeDetail with that row's database id, sometimes after
 * first calling into the shared interstitial object.
 */
package com.alverex.stewrecipe;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.q.y;

import com.google.android.gms.ads.AdView;

import app.recipes.CategoryAdapter;
import app.recipes.DeveloperClickListener;
import app.recipes.DismissClickListener;
import app.recipes.RecipeDatabaseHelper;
import app.recipes.RecipeItem;
import app.recipes.SharedContextHolder;

import d.b.b.a.a.d_2;
import d.b.b.a.a.i;
import d.b.b.a.a.u.c_2;
import d.b.b.a.e.a.lb2;
import d.b.b.a.e.a.mb2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RecipesList extends AppCompatActivity {
	
	/**
	 * Static, so RecipeLoadTask and every later search reach the same helper; it is replaced on
	 * each onCreate.
	 */
	public static RecipeDatabaseHelper recipeDatabase;
	/**
	 * Rows from the latest load, each a list of id, name, image name and cook time; reassigned on
	 * the background thread.
	 */
	public ArrayList<ArrayList<Object>> recipes;
	/**
	 * These four arrays run in parallel and are indexed by list position. They are static so the
	 * static RecipeAdapter can read them, and they stay null until the first load finishes.
	 */
	public static String[] recipeNames;
	public static String[] recipeImages;
	public static String[] cookTimes;
	public static int[] recipeIds; 
	/**
	 * An empty string loads every row; any other text becomes a LIKE pattern on names and
	 * ingredients.
	 */
	public String searchQuery = "";
	public ProgressBar loadingBar;
	public TextView alertText;
	public RecipeAdapter recipeAdapter;
	public ImageView aboutButton;
	public ImageView searchToggle;
	public Button searchButton;
	public EditText searchField;
	public LinearLayout searchForm;
	public ListView recipesListView;
	public App app;
	/**
	 * Row clicks since the interstitial branch last ran; reset to 0 there.
	 */
	public int clickCount = 0;
	/**
	 * Minute of the hour (0-59) when the interstitial branch last ran or clicks were first
	 * recorded; 0 is treated as not yet set.
	 */
	public int lastMinute = 0;
	public AdView adView;
	public SharedPreferences prefs = null;

	//Pop up
	public Dialog dialog;
	/**
	 * Filled only on launches after the first, when the pop-up is built.
	 */
	public List<RecipeItem> categories = new ArrayList<RecipeItem>();
	public RecyclerView recyclerView;
	public CategoryAdapter categoryAdapter;

	public String DeveloperTag = "Sample+Studio";

	@Override
	public void onCreate(Bundle savedInstanceState) { 

        super.onCreate(savedInstanceState);

        setContentView(R.layout.recipes_list);

		prefs = getSharedPreferences("com.example.stewrecipe", MODE_PRIVATE);

		// firstrun defaults to true, so the first launch only stores false and shows no pop-up;
		// every later launch builds and shows the dialog.
		if (prefs.getBoolean("firstrun", true)) {

			prefs.edit().putBoolean("firstrun", false).commit();

		} else {

			// The dialog's RecyclerView gets one RecipeItem per category, each carrying an image
			// resource, a title and a package name for CategoryAdapter to use.
			dialog = new Dialog(this);
			dialog.setContentView(R.layout.custompopup);
			recyclerView = (RecyclerView) dialog.findViewById(R.id.listView);

			categories.clear();
			RecipeItem item = new RecipeItem();
			item.imageRes = R.drawable.minutes_15;
			item.title = "15 Minutes Meals Recipes";
			item.packageName = "com.example.minutes15recipe";
			categories.add(item);
			item = new RecipeItem();
			item.imageRes = R.drawable.sauce;
			item.title = "Sauces Recipes";
			item.packageName = "com.example.saucerecipes";
			categories.add(item);
			item = new RecipeItem();
			item.imageRes = R.drawable.ramadan;
			item.title = "Ramadan Recipes";
			item.packageName = "com.sample.ramadanrecipe";
			categories.add(item);
			item = new RecipeItem();
			item.imageRes = R.drawable.soup;
			item.title = "Soup Recipes Free";
			item.packageName = "com.example.souprecipe";
			categories.add(item);
			item = new RecipeItem();
			item.imageRes = R.drawable.stew;
			item.title = "Stew Recipes Free";
			item.packageName = "com.example.stewrecipe";
			categories.add(item);
			item = new RecipeItem();
			item.imageRes = R.drawable.smoothie;
			item.title = "Smoothie Recipes";
			item.packageName = "com.example.smoothierecipes";
			categories.add(item);
			item = new RecipeItem();
			item.imageRes = R.drawable.best_chocolate;
			item.title = "Best Chocolate Recipes";
			item.packageName = "com.sample.chocolaterecipe";
			categories.add(item);
			item = new RecipeItem();
			item.imageRes = R.drawable.asian;
			item.title = "Asian Recipes";
			item.packageName = "com.sample.asianrecipe";
			categories.add(item);
			item = new RecipeItem();
			item.imageRes = R.drawable.minutes20;
			item.title = "20 Minutes Recipes";
			item.packageName = "com.example.the20minutesrecipe";
			categories.add(item);
			item = new RecipeItem();
			item.imageRes = R.drawable.pancake;
			item.title = "Pancake Recipes";
			item.packageName = "com.example.pancakerecipe";
			categories.add(item);
			item = new RecipeItem();
			item.imageRes = R.drawable.iftar;
			item.title = "Iftar Recipes";
			item.packageName = "com.example.iftarrecipes";
			categories.add(item);
			item = new RecipeItem();
			item.imageRes = R.drawable.juice;
			item.title = "Juice Recipes";
			item.packageName = "com.example.juicerecipe";
			categories.add(item);
			item = new RecipeItem();
			item.imageRes = R.drawable.barbecue;
			item.title = "Barbecue Recipes";
			item.packageName = "com.example.barbecuerecipes";
			categories.add(item);
			item = new RecipeItem();
			item.imageRes = R.drawable.italian;
			item.title = "Italian Recipes Easy";
			item.packageName = "com.example.easyitalianrecipes";
			categories.add(item);
			item = new RecipeItem();
			item.imageRes = R.drawable.quick;
			item.title = "Quick Recipes";
			item.packageName = "com.example.quickrecipe";
			categories.add(item);
			item = new RecipeItem();
			item.imageRes = R.drawable.dessert;
			item.title = "Dessert Recipes";
			item.packageName = "com.example.dessertrecipe";
			categories.add(item);

			categoryAdapter = new CategoryAdapter(categories, RecipesList.this, recyclerView);
			recyclerView.setAdapter(categoryAdapter);
			// The horizontal LinearLayoutManager lays the category cards out in a single scrolling
			// row.
			recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
			categoryAdapter.notifyDataSetChanged();

			TextView txtclose =(TextView) dialog.findViewById(R.id.txtclose);
			Button btnFollow = (Button) dialog.findViewById(R.id.btnFollow);
			// The close text and the follow button each get a listener that is handed this
			// activity.
			txtclose.setOnClickListener(new DismissClickListener(RecipesList.this));
			btnFollow.setOnClickListener(new DeveloperClickListener(RecipesList.this));

			// The animation style is set on the window attributes before show, so it applies when
			// the dialog appears.
			dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
			dialog.show();

		}

        // The helper and the list adapter are created on every launch, whether or not the pop-up
        // was shown.
        recipeDatabase = new RecipeDatabaseHelper(this);
		recipeAdapter = new RecipeAdapter(this);
		
		aboutButton = (ImageView) findViewById(R.id.imgAbout);
		searchToggle = (ImageView) findViewById(R.id.imgSearchNav);
		searchButton = (Button) findViewById(R.id.btnSearch);
		searchField = (EditText) findViewById(R.id.edtSearch);
		searchForm = (LinearLayout) findViewById(R.id.lytSearchForm);
		recipesListView = (ListView) findViewById(R.id.listRecipes);
		loadingBar = (ProgressBar) findViewById(R.id.prgLoading);
		alertText = (TextView) findViewById(R.id.txtAlert);
		
		lb2.a().a(this, null, new c_2() {});

		//Banner ads
		adView = (AdView) findViewById(R.id.ads);
		d_2 adRequest = new d_2.a().a();
		adView.a(adRequest);
		
		// An IOException from recreateDatabase becomes an Error that ends onCreate; an
		// SQLException from openDatabase is rethrown unchanged.
		try {
			recipeDatabase.recreateDatabase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}

		try {
			recipeDatabase.openDatabase();
		} catch (SQLException sqle) {
			throw sqle;
		}
		
		// The task's constructor runs here on the UI thread, so the progress bar is visible before
		// the query starts.
		new RecipeLoadTask().execute();
		
		recipesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	          public void onItemClick(AdapterView<?> parent, View view,
	              int position, long id) {

				// minute is the minute of the hour, so diffMinute is the gap between two clock
				// minutes, not elapsed time. For example, lastMinute 58 and minute 2 give 56,
				// while the same minute an hour later gives 0. While lastMinute is 0, a click only
				// records the current minute and diffMinute stays 0.
				clickCount++;
				app = (App)getApplication();
				int minute = Calendar.getInstance().get(Calendar.MINUTE);
				int diffMinute = 0;
				if(lastMinute > 0){
					if(minute > lastMinute) {
						diffMinute = minute-lastMinute;
					}else{
						diffMinute = lastMinute-minute;
					}
				}else{
					lastMinute = minute;
				}

				Log.i("Selisih Waktu",diffMinute+"");

				// Show the interstitial after a few clicks once it is loaded, or once a minute has passed
				i interstitialAd = SharedContextHolder.interstitialAd;
				mb2 adManager = interstitialAd.a;
				boolean isLoaded;
				try {
					if (adManager.e != null) {
						isLoaded = adManager.e.I();
					} else {
						isLoaded = false;
					}
				} catch (RemoteException e) {
					y.e("#008 Must be called on the main UI thread.", e);
					isLoaded = false;
				}

				// Example: the fourth click with isLoaded true takes this branch, and so does any
				// click whose diffMinute is 1 or more. The branch calls a() on the holder object,
				// calls App.initInterstitialAds, resets clickCount to 0 and stores the current
				// minute.
				if((isLoaded && clickCount >= 4) || diffMinute >= 1){
					interstitialAd.a();
					app.initInterstitialAds();
					clickCount = 0;
					lastMinute = minute;
				}

				Log.i("iterApp",clickCount+"");
				Intent x = new Intent(RecipesList.this, RecipeDetail.class);
				// position indexes the arrays from the latest finished load, which are the rows
				// the adapter is showing.
				x.putExtra("id_for_detail", recipeIds[position]);
				startActivity(x);
				
	            }
	          });
		
		searchToggle.setOnClickListener(new View.OnClickListener() {

			@Override
			 public void onClick(View v) {

				// The form toggles between VISIBLE and INVISIBLE, so it keeps its layout space;
				// the arrow icon flips with it.
				if(searchForm.getVisibility() == View.INVISIBLE) {
					
					searchForm.setVisibility(View.VISIBLE);
					searchToggle.setImageResource(R.drawable.nav_down);
					
				} else {
					
					searchForm.setVisibility(View.INVISIBLE);
					searchToggle.setImageResource(R.drawable.nav_up);
					
				}	
	 		   }
			
		});
		
		searchButton.setOnClickListener(new View.OnClickListener() {

			@Override
			 public void onClick(View v) {
				
				// The next doInBackground reads this value when it builds its query.
				searchQuery = searchField.getText().toString();
				
				try {
					// The database is reopened before each search because the previous load closed
					// it in onPostExecute.
					recipeDatabase.openDatabase();
				} catch (SQLException sqle) {
					throw sqle;
				}
				
				new RecipeLoadTask().execute();
	 		   }
			
		});
		
		aboutButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
					
				Intent i = new Intent(RecipesList.this, AboutApp.class);
				startActivity(i);
				
	 		   }
			
		});

	}
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	
        super.onConfigurationChanged(newConfig);
        
    }
	
	//Memuat daftar makanan di thread terpisah
	public class RecipeLoadTask extends AsyncTask<Void, Void, Void> {
		
		// Filled in the background and handed to the adapter's static arrays in onPostExecute
		public int[] ids;
		public String[] names, images, times;
		// The database this load queries and then closes; a later search opens its own
		public SQLiteDatabase database = RecipeDatabaseHelper.database;
		
		/**
		 * Runs on the thread that creates the task. It shows the loading bar and hides the alert
		 * only when the bar is not already showing.
		 */
		public RecipeLoadTask() {
			
			if (!loadingBar.isShown()) {
				loadingBar.setVisibility(View.VISIBLE);
				alertText.setVisibility(View.INVISIBLE);
			}
			
		}

		@Override
		public void onPreExecute() {}
		
		@Override
		public Void doInBackground(Void... params) {
			
			// An empty query selects every row. Otherwise the text is wrapped as %text% and bound
			// to both LIKE clauses, so "beef" matches any name or ingredients containing it.
			String query = searchQuery;
			ArrayList<ArrayList<Object>> rows = new ArrayList<ArrayList<Object>>();
			
			try {
				Cursor cursor;
				if (query.equals("")) {
					cursor = database.query("tbl_recipes",
							new String[]{"id", "recipe_name", "image_preview", "cook_time"},
							null, null, null, null, null);
				} else {
					String pattern = "%" + query + "%";
					cursor = database.query("tbl_recipes",
							new String[]{"id", "recipe_name", "image_preview", "cook_time"},
							"recipe_name LIKE ? OR ingredients LIKE ?",
							new String[]{pattern, pattern}, null, null, null);
				}
				// On an empty cursor, moveToFirst leaves it after the last row, so the isAfterLast
				// check skips the loop and rows stays empty. Columns are read in projection order.
				cursor.moveToFirst();
				if (!cursor.isAfterLast()) {
					do {
						ArrayList<Object> row = new ArrayList<Object>();
						row.add(Long.valueOf(cursor.getLong(0)));
						row.add(cursor.getString(1));
						row.add(cursor.getString(2));
						row.add(cursor.getString(3));
						rows.add(row);
					} while (cursor.moveToNext());
				}
				cursor.close();
			} catch (SQLException e) {
				Log.e("DB Error", e.toString());
				e.printStackTrace();
			}
			
			// The arrays are built on the background thread, but the list keeps reading the old
			// ones until onPostExecute replaces them.
			recipes = rows;
			
			ids = new int[recipes.size()];
			names = new String[recipes.size()];
			images = new String[recipes.size()];
			times = new String[recipes.size()];
			
			for (int i = 0; i < recipes.size(); i++) {
				
				ArrayList<Object> row = recipes.get(i);
				
				// The id was stored as a Long, so it goes through toString and parseInt to become
				// an int. Image names are trimmed because the adapter looks them up as drawable
				// resource names.
				ids[i] = Integer.parseInt(row.get(0).toString());
				names[i] = row.get(1).toString();
				images[i] = row.get(2).toString().trim();
				times[i] = row.get(3).toString();
			
			}
				
			return null;
			
		}
		
		@Override
		public void onPostExecute(Void result) {
			
			// Runs on the UI thread, so the static arrays are swapped in here, where the list
			// reads them.
			loadingBar.setVisibility(View.INVISIBLE);
			recipeIds = ids;
			recipeNames = names;
			recipeImages = images;
			cookTimes = times;
			
			// When there are no results, the alert is shown and the list is told its rows are gone.
			if (recipeIds.length > 0) {
				
				recipesListView.setVisibility(View.VISIBLE);
				// Setting the adapter again makes the ListView re-read getCount and rows from the
				// new arrays.
				recipesListView.setAdapter(recipeAdapter);
				
			} else {
				
				alertText.setVisibility(View.VISIBLE);
				recipeAdapter.notifyDataSetChanged();
				
			}
			
			// This closes the database captured when the task was constructed, which is why a
			// search must reopen it first.
			database.close();
		}
	}
	
	/**
	 * Adapter untuk menampilkan daftar makanan di listview
	 */
	public static class RecipeAdapter extends BaseAdapter {
		
		public Context context;
		public LayoutInflater inflater;
		
		public RecipeAdapter(Context context) {
			inflater = LayoutInflater.from(context);
			this.context = context;
		}
		
		/**
		 * Reads the static arrays directly; the adapter is first attached only after a load has
		 * set them.
		 */
		public int getCount() {
			return recipeNames.length;
		}

		/**
		 * Item and item id are just the position; the database id comes from recipeIds.
		 */
		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}
		
		public View getView(int position, View convertView, ViewGroup parent) {
			
			ViewHolder holder;
			
			// A row is inflated only when no recycled view is given; the ViewHolder stored in the
			// tag spares repeated findViewById calls on reuse.
			if (convertView == null) {
				
				convertView = inflater.inflate(R.layout.row, null);
				
				holder = new ViewHolder();
							
				holder.nameView = (TextView) convertView.findViewById(R.id.txtRecipeName);
				holder.timeView = (TextView) convertView.findViewById(R.id.txtReadyIn);
				holder.imageView = (ImageView) convertView.findViewById(R.id.imgPreview);				
							
				convertView.setTag(holder);
				
			} else {
				
				holder = (ViewHolder) convertView.getTag();
				
			}
			
			holder.nameView.setText(recipeNames[position]);
			holder.timeView.setText("Cook time " + cookTimes[position]);
		
			// The image column holds a drawable resource name that is looked up at runtime;
			// getIdentifier returns 0 when no drawable has that name.
			int id = context.getResources().getIdentifier(recipeImages[position],
					"drawable", context.getPackageName());
			
			holder.imageView.setImageResource(id);
			
			return convertView;
		}
		
		/**
		 * Caches a row's three child views so a recycled row can be filled without searching its
		 * hierarchy again.
		 */
		public static class ViewHolder {
			
			public TextView nameView;
			public TextView timeView;
			public ImageView imageView;
			
		}
		
	}

	@Override
	public void onDestroy() {
		// adView is null only if onCreate ended before the banner view was found.
		if (adView != null) {
			adView.a();
		}
		super.onDestroy();
	}
	
}
