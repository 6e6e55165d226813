/*
 * Builds a dialog that shows six recipe apps in a horizontal row and lets the user either close it
 * or open the developer's Play Store page. onCreate creates the dialog, fills recipes and binds a
 * CategoryAdapter to the dialog's RecyclerView. ShowPopup then sets the close and follow listeners
 * and shows the dialog, so it depends on onCreate having created popupDialog first.
 */
package com.alverex.stewrecipe;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recipes.CategoryAdapter;
import app.recipes.RecipeItem;

import java.util.ArrayList;
import java.util.List;

public class PopUpTest extends AppCompatActivity
{
	/**
	 * Created once in onCreate and reused by every ShowPopup call, so its list keeps its state
	 * between shows.
	 */
	public Dialog popupDialog;
	
	public RecyclerView recyclerView;
	public CategoryAdapter adapter;
	public List<RecipeItem> recipes = new ArrayList<>();
	
	/**
	 * Appended as the id query parameter to both the market and the web store URIs.
	 */
	public String developerId = "SP+Developer";

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pop_up_test);
		
		popupDialog = new Dialog(this);
		popupDialog.setContentView(R.layout.custompopup);
		
		// Looked up in the dialog's content rather than the activity's, because the list is part
		// of the custompopup layout.
		recyclerView = (RecyclerView) popupDialog.findViewById(R.id.listView);
		
        recipes.clear();
        RecipeItem item1 = new RecipeItem();
        item1.imageRes = R.drawable.icon_launcher;
        item1.title = "15 Minutes Meals Recipes";
        item1.packageName = "com.alverex.minutes15recipe";
        
        recipes.add(item1);
 
        RecipeItem item2 = new RecipeItem();
        item2.imageRes = R.drawable.icon_launcher;
        item2.title = "Sauces Recipes";
        item2.packageName = "com.alverex.saucerecipes";
 
        recipes.add(item2);
 
        RecipeItem item3 = new RecipeItem();
        item3.imageRes = R.drawable.icon_launcher;
        item3.title = "Ramadan Recipes";
        item3.packageName = "com.spdvlx.ramadanrecipe";
 
        recipes.add(item3);
        
        RecipeItem item4 = new RecipeItem();
        item4.imageRes = R.drawable.icon_launcher;
        item4.title = "Soup Recipes Free";
        item4.packageName = "com.alverex.souprecipe";
 
        recipes.add(item4);
        
        RecipeItem item5 = new RecipeItem();
        item5.imageRes = R.drawable.icon_launcher;
        item5.title = "Stew Recipes Free";
        item5.packageName = "com.alverex.stewrecipe";
 
        recipes.add(item5);
        
        RecipeItem item6 = new RecipeItem();
        item6.imageRes = R.drawable.icon_launcher;
        item6.title = "Smoothie Recipes";
        item6.packageName = "com.alverex.smoothierecipes";
 
        recipes.add(item6);
        
        // The adapter gets the recipes list itself, so it shows whatever the list holds when it is
        // notified.
        adapter = new CategoryAdapter(recipes, this, recyclerView);
        recyclerView.setAdapter(adapter);
        
        // HORIZONTAL with reverseLayout false lays the items out in one left-to-right row.
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(llm);
 
        adapter.notifyDataSetChanged();
	}
	
	public void ShowPopup(View v) 
	{
		TextView txtclose;
		final Button btnFollow;
		
		txtclose =(TextView) popupDialog.findViewById(R.id.txtclose);
		btnFollow = (Button) popupDialog.findViewById(R.id.btnFollow);
		
		// The listeners are set again on each ShowPopup call, and each new one replaces the
		// previous one.
		txtclose.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				popupDialog.dismiss();
			}
		});
		
		btnFollow.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				try 
				{
				    // The market scheme is handled by an installed store app; if no activity can
				    // handle it, the catch opens the https page instead.
				    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + developerId)));
				} 
				catch (ActivityNotFoundException anfe) 
				{
				    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + developerId)));
				}
			}
		});
		
		// Set before show so the animation applies when the window appears.
		popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		popupDialog.show();
	}
}
