/*
 * Drives RecipesList through the full list, search by name or ingredient, a pending or empty
 * search, a double search click, a row's detail screen and the interstitial trigger. Rows are read
 * through the adapter's getView so off-screen rows count too.
 */
package com.alverex.stewrecipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.recipes.SharedContextHolder;
import d.b.b.a.a.i;

public class RecipesListTest extends AppTestBase {
    /**
     * Each row becomes 'name / cook time', for example 'Beef Stew / Cook time 2 hours', and must
     * carry a drawable.
     */
    static List<String> shown(RecipesList list) {
        List<String> rows = new ArrayList<>();
        for (int p = 0; p < list.recipesListView.getAdapter().getCount(); p++) {
            View row = list.recipesListView.getAdapter().getView(p, null, list.recipesListView);
            rows.add(((TextView) row.findViewById(R.id.txtRecipeName)).getText() + " / "
                    + ((TextView) row.findViewById(R.id.txtReadyIn)).getText());
            assertNotNull(((android.widget.ImageView) row.findViewById(R.id.imgPreview)).getDrawable());
        }
        return rows;
    }

    void search(RecipesList list, String text) {
        list.searchField.setText(text);
        list.searchButton.performClick();
        runTasks();
    }

    Intent tap(RecipesList list, int position) {
        // No row view is passed, and the click carries only the position, which is also used as
        // the id.
        list.recipesListView.performItemClick(null, position, position);
        return started(list);
    }

    @Test
    public void listsEveryRecipeWithItsCookTime() {
        RecipesList list = startRecipesList();
        assertEquals(5, shown(list).size());
        assertEquals("Beef Stew / Cook time 2 hours", shown(list).get(0));
        assertEquals(View.VISIBLE, list.recipesListView.getVisibility());
    }

    @Test
    public void searchMatchesNamesAndIngredients() {
        RecipesList list = startRecipesList();
        list.searchToggle.performClick();
        assertEquals(View.VISIBLE, list.searchForm.getVisibility());
        // getCreatedFromResId names the drawable resource the toggle's image came from: nav_down
        // while the form is open, nav_up once it is closed.
        assertEquals(R.drawable.nav_down, shadowOf(list.searchToggle.getDrawable()).getCreatedFromResId());

        search(list, "mussels");
        // Fish Stew has no 'mussels' in its name, so this match comes from the ingredients, while
        // Lamb below matches a name.
        assertEquals(List.of("Fish Stew / Cook time 40 minutes"), shown(list));
        search(list, "Lamb");
        assertEquals(List.of("Irish Lamb Stew / Cook time 2 hours 30 minutes"), shown(list));
        search(list, "no such stew");
        assertEquals(View.VISIBLE, list.alertText.getVisibility());
        search(list, "");
        assertEquals(5, shown(list).size());

        list.searchToggle.performClick();
        assertEquals(View.INVISIBLE, list.searchForm.getVisibility());
        assertEquals(R.drawable.nav_up, shadowOf(list.searchToggle.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void listMatchesItsRowsWhileASearchLoadsAndAfterItFindsNothing() {
        RecipesList list = startRecipesList();
        list.searchField.setText("mussels");
        list.searchButton.performClick();
        // The task has run, but its result is still posted on the main looper, so the list has not
        // changed yet.
        tasks.runAll();
        assertEquals(5, list.recipesListView.getAdapter().getCount());
        // While the search is pending, row 3 still opens id 4, the recipe that row shows.
        assertEquals(4, tap(list, 3).getIntExtra("id_for_detail", -1));

        shadowOf(Looper.getMainLooper()).idle();
        search(list, "no such stew");
        // After a search with no match, the ListView itself reports no rows.
        assertEquals(0, list.recipesListView.getCount());
    }

    @Test
    public void quickSecondSearchStillLoads() {
        RecipesList list = startRecipesList();
        list.searchField.setText("Lamb");
        list.searchButton.performClick();
        list.searchButton.performClick();
        // Two clicks queue two tasks, and the first runs and has its result delivered before the
        // second runs.
        tasks.runNext();
        shadowOf(Looper.getMainLooper()).idle();
        runTasks();
        assertEquals(List.of("Irish Lamb Stew / Cook time 2 hours 30 minutes"), shown(list));
        assertEquals(View.INVISIBLE, list.loadingBar.getVisibility());
    }

    @Test
    public void tappingARowOpensThatRecipe() {
        RecipesList list = startRecipesList();
        search(list, "chicken");
        Intent detail = tap(list, 0);
        // This id is what RecipeDetail uses to query tbl_recipes.
        assertEquals(2, detail.getIntExtra("id_for_detail", -1));

        RecipeDetail screen = open(RecipeDetail.class, detail);
        assertEquals("Chicken Stew", screen.nameView.getText().toString());
        assertEquals("Cook time 1 hour", screen.timeView.getText().toString());
        assertTrue(screen.ingredientsView.getText().toString().contains("8 chicken thighs"));
        assertEquals(R.drawable.chicken_stew, shadowOf(screen.imageView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void interstitialShowsAfterFourTapsOrWhenTheMinuteMoved() {
        RecipesList list = startRecipesList();
        // A new object in SharedContextHolder.interstitialAd counts as the screen acting on the
        // ad, and the same object counts as no action.
        i loaded = SharedContextHolder.interstitialAd;
        for (int tap = 1; tap <= 3; tap++) {
            // Setting lastMinute to the current minute keeps the minute rule quiet, so only the
            // tap count matters.
            list.lastMinute = Calendar.getInstance().get(Calendar.MINUTE);
            tap(list, 0);
            assertSame(loaded, SharedContextHolder.interstitialAd);
            assertEquals(tap, list.clickCount);
        }
        list.lastMinute = Calendar.getInstance().get(Calendar.MINUTE);
        tap(list, 0);
        // The fourth tap acts, and clickCount goes back to 0.
        assertNotSame(loaded, SharedContextHolder.interstitialAd);
        assertEquals(0, list.clickCount);

        loaded = SharedContextHolder.interstitialAd;
        int minute = Calendar.getInstance().get(Calendar.MINUTE);
        // Picks any minute other than now: at minute 1 this gives 2, at minute 37 it gives 1, so
        // it always differs.
        int earlierMinute = minute == 1 ? 2 : 1;
        list.lastMinute = earlierMinute;
        tap(list, 0);
        assertNotSame(loaded, SharedContextHolder.interstitialAd);
        assertEquals(0, list.clickCount);
        // Acting also stores a new minute in lastMinute.
        assertTrue(list.lastMinute != earlierMinute);
    }
}
