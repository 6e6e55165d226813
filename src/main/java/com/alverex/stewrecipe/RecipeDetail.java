/*
 * Shows one recipe read from tbl_recipes by the id in the id_for_detail extra. It opens the
 * database through RecipeDatabaseHelper and queries the helper's static database field. It fills
 * the views only if a row matches, then closes cursor and helper before onCreate returns.
 */
package com.alverex.stewrecipe;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.recipes.RecipeDatabaseHelper;

public class RecipeDetail extends Activity
{
	public RecipeDatabaseHelper recipeDatabase;
	public TextView nameView;
	public TextView timeView;
	public TextView ingredientsView;
	public ImageView imageView;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recipe_detail);

		nameView = (TextView) findViewById(R.id.txtRecipeName);
		timeView = (TextView) findViewById(R.id.txtReadyIn);
		ingredientsView = (TextView) findViewById(R.id.txtIngredients);
		imageView = (ImageView) findViewById(R.id.imgPreview);

		// A missing extra gives 0, and when no row has that id the views keep their layout
		// contents.
		int recipeId = getIntent().getIntExtra("id_for_detail", 0);

		recipeDatabase = new RecipeDatabaseHelper(this);
		recipeDatabase.openDatabase();
		Cursor cursor = RecipeDatabaseHelper.database.query("tbl_recipes",
				new String[]{"recipe_name", "image_preview", "cook_time", "ingredients"},
				"id = ?", new String[]{String.valueOf(recipeId)}, null, null, null);
		if (cursor.moveToFirst()) {
			nameView.setText(cursor.getString(0));
			// The stored name is trimmed and looked up as a drawable, so 'chicken_stew ' resolves
			// to R.drawable.chicken_stew.
			imageView.setImageResource(getResources().getIdentifier(cursor.getString(1).trim(),
					"drawable", getPackageName()));
			timeView.setText("Cook time " + cursor.getString(2));
			ingredientsView.setText(cursor.getString(3));
		}
		cursor.close();
		recipeDatabase.close();
	}
}
