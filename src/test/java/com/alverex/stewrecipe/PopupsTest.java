/*
 * Covers the other-apps popup on RecipesList and on PopUpTest. The first RecipesList start must
 * leave dialog null, and the second must show it with 16 apps whose rows, follow button and close
 * control send store links or dismiss it. A further case makes only the https link resolvable, so
 * the adapter's web fallback runs.
 */
package com.alverex.stewrecipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PopupsTest extends AppTestBase {
    @Test
    public void secondStartShowsTheOtherAppsPopup() {
        assertNull(startRecipesList().dialog);
        RecipesList list = startRecipesList();
        assertTrue(list.dialog.isShowing());
        assertEquals(16, list.recyclerView.getAdapter().getItemCount());
        assertEquals("15 Minutes Meals Recipes",
                ((TextView) list.recyclerView.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        list.recyclerView.getChildAt(0).performClick();
        assertEquals("market://details?id=com.example.minutes15recipe", started(list).getDataString());

        list.dialog.findViewById(R.id.btnFollow).performClick();
        // The space in the developer name appears as '+' in the link.
        assertEquals("market://developer?id=Sample+Studio", started(list).getDataString());

        list.dialog.findViewById(R.id.txtclose).performClick();
        assertFalse(list.dialog.isShowing());
    }

    @Test
    public void storeLinksFallBackToTheWebWithoutAStoreApp() {
        // This first start only prepares the second, which shows the popup whose rows are clicked.
        startRecipesList();
        RecipesList list = startRecipesList();
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.minutes15recipe"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException. Only the https intent resolves, so the market: start fails
        // and the adapter falls back.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        list.recyclerView.getChildAt(0).performClick();
        // The failed market: start is not recorded, so the next started intent is the web one.
        assertEquals(web.getDataString(), started(list).getDataString());
    }

    @Test
    public void popUpTestButtonShowsItsSixApps() {
        PopUpTest screen = Robolectric.buildActivity(PopUpTest.class).setup().get();
        screen.findViewById(R.id.btnShowPopup).performClick();
        assertTrue(screen.popupDialog.isShowing());
        // Six apps here, against sixteen in the list's popup.
        assertEquals(6, screen.adapter.getItemCount());

        screen.popupDialog.findViewById(R.id.btnFollow).performClick();
        assertEquals("market://developer?id=SP+Developer", started(screen).getDataString());
        screen.popupDialog.findViewById(R.id.txtclose).performClick();
        assertFalse(screen.popupDialog.isShowing());
    }
}
