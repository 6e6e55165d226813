/*
 * Click handler that closes the given activity's dialog.
 */
package app.recipes;

import android.view.View;

import com.alverex.stewrecipe.RecipesList;

public class DismissClickListener implements View.OnClickListener {
    public final RecipesList activity;

    public DismissClickListener(RecipesList recipesList) {
        activity = recipesList;
    }


    @Override
    public void onClick(View view) {
        // Reads the field at click time, so a dialog assigned later is the one closed.
        activity.dialog.dismiss();
    }
}
