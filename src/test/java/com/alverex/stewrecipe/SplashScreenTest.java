/*
 * launch() builds SplashScreen, runs its tasks and returns the class name of the activity it
 * started. Called twice in one test, the first call goes to PrivacyPolicy with an interstitial
 * loaded and the second goes straight to RecipesList. The reveal test calls both listeners
 * directly with null behaviors, since neither keeps it.
 */
package com.alverex.stewrecipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.recipes.SharedContextHolder;

public class SplashScreenTest extends AppTestBase {
    String launch() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        runTasks();
        return started(splash).getComponent().getClassName();
    }

    @Test
    public void firstLaunchOpensPrivacyPolicyThenRecipesWithInterstitialLoaded() throws Exception {
        assertEquals(PrivacyPolicy.class.getName(), launch());
        // e is set only by i's load, so reaching I() shows that a load ran, and I() here always
        // returns true.
        assertTrue(SharedContextHolder.interstitialAd.a.e.I());
        assertEquals(RecipesList.class.getName(), launch());
    }

    @Test
    public void revealListenersInvalidateAndOpenTheRadius() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Cleared first, so wasInvalidated can only be set by the listener.
        shadowOf(view).clearWasInvalidated();
        new d.b.b.b.v.InvalidateViewListener(null, view).onAnimationUpdate(ValueAnimator.ofFloat(0f, 1f));
        assertTrue(shadowOf(view).wasInvalidated());

        final RevealInfo[] written = new RevealInfo[1];
        // Reports a radius of 5 and captures what the listener writes back instead of applying it.
        CircularRevealFrameLayout widget = new CircularRevealFrameLayout(RuntimeEnvironment.getApplication()) {
            public RevealInfo getRevealInfo() {
                return new RevealInfo(0f, 0f, 5f);
            }

            public void setRevealInfo(RevealInfo revealInfo) {
                written[0] = revealInfo;
            }
        };
        new d.b.b.b.v.ResetRevealRadiusListener(null, widget).onAnimationEnd(null);
        assertTrue(written[0].isInvalid());
    }
}
