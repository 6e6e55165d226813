/*
 * Click handler that opens the developer's store listing for the id held in the activity's
 * DeveloperTag, trying the store app first and falling back to the web store page.
 */
package app.recipes;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alverex.stewrecipe.RecipesList;

public class DeveloperClickListener implements View.OnClickListener {
    public final RecipesList activity;

    public DeveloperClickListener(RecipesList recipesList) {
        activity = recipesList;
    }


    @Override
    public void onClick(View view) {
        try {
            // A market URI only resolves when a store app is installed; otherwise startActivity
            // throws ActivityNotFoundException.
            activity.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://developer?id=" + activity.DeveloperTag)
            ));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                            "https://play.google.com/store/apps/developer?id=" + activity.DeveloperTag
                    )
            ));
        }
    }
}
