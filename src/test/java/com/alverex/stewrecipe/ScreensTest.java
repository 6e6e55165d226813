/*
 * Follows two navigations through open, which asserts that the started intent names the expected
 * screen. The policy's continue button leads to RecipesList, and the list's about button leads to
 * AboutApp, whose text is compared in full as displayed.
 */
package com.alverex.stewrecipe;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ScreensTest extends AppTestBase {
    @Test
    public void privacyPolicyGoesOnToTheRecipes() {
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        policy.continueButton.performClick();
        open(RecipesList.class, started(policy));
    }

    @Test
    public void aboutShowsItsTextRendered() {
        RecipesList list = startRecipesList();
        list.aboutButton.performClick();
        AboutApp about = open(AboutApp.class, started(list));
        assertEquals("Stew Recipes App is an application under Android platform.It's developed by Sample Studio and "
                + "Example Labs.\n\n\u00a9 2014 StewRecipesApp.", about.aboutView.getText().toString());
    }
}
