/*
 * Shows the privacy_policy layout and, when its continue button is tapped, starts RecipesList.
 */
package com.alverex.stewrecipe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class PrivacyPolicy extends Activity
{
	public Button continueButton;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.privacy_policy);

		continueButton = (Button) findViewById(R.id.btnContinue);
		continueButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The policy is not finished here, so it stays on the back stack behind the list.
				startActivity(new Intent(PrivacyPolicy.this, RecipesList.class));
			}

		});
	}
}
