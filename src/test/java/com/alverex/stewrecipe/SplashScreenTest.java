package com.alverex.stewrecipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.view.View;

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
        assertTrue(SharedContextHolder.helper.a.e.I());
        assertEquals(RecipesList.class.getName(), launch());
    }

    @Test
    public void revealListenersInvalidateAndOpenTheRadius() {
        View view = new View(RuntimeEnvironment.getApplication());
        shadowOf(view).clearWasInvalidated();
        new d.b.b.b.v.a(null, view).onAnimationUpdate(ValueAnimator.ofFloat(0f, 1f));
        assertTrue(shadowOf(view).wasInvalidated());

        final d.b.b.b.n.d_2.e[] written = new d.b.b.b.n.d_2.e[1];
        d.b.b.b.n.d_2 widget = new d.b.b.b.n.d_2() {
            public d.b.b.b.n.d_2.e getRevealInfo() {
                return new d.b.b.b.n.d_2.e();
            }

            public void setRevealInfo(d.b.b.b.n.d_2.e revealInfo) {
                written[0] = revealInfo;
            }
        };
        new d.b.b.b.v.c_2(null, widget).onAnimationEnd(null);
        assertEquals(Float.MAX_VALUE, written[0].c, 0f);
    }
}
