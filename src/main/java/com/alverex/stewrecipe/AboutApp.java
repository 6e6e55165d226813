package com.alverex.stewrecipe;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

public class AboutApp extends Activity
{
	public TextView aboutView;

	public String aboutHtml = "Stew Recipes App is an application under Android " +
			"platform.It's developed by Sample Studio and " +
			"Example Labs.<br /><br />&copy; 2014 StewRecipesApp.";

	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_app);
		
		aboutView = (TextView) findViewById(R.id.txtAbout);
		// Html.fromHtml turns the <br /> tags and the &copy; entity into line breaks and a symbol;
		// plain text would show them raw.
		aboutView.setText(Html.fromHtml(aboutHtml));
	}
}
