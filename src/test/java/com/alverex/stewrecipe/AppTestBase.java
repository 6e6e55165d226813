/*
 * Tests follow the app's own navigation by chaining started(activity) into open(Class, intent).
 * open checks that the intent names the expected activity, then builds it through its full
 * lifecycle and drains the queued work.
 */
package com.alverex.stewrecipe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Runs the app's AsyncTasks on demand and opens screens as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    final PausedExecutorService tasks = new PausedExecutorService();

    @Before
    public void runTasksOnDemand() {
        // Installed before any activity is built, so tasks started during setup wait in tasks
        // until runTasks.
        ShadowPausedAsyncTask.overrideExecutor(tasks);
    }

    void runTasks() {
        tasks.runAll();
        // Task results posted to the main thread, such as onPostExecute, run only when the looper
        // is idled here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent that the activity started last. */
    static Intent started(Activity activity) {
        // Each call removes the intent it returns, so the next call gives the one after it, or
        // null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the screen the intent names, as the system would, and runs the tasks it starts. */
    <T extends Activity> T open(Class<T> screen, Intent intent) {
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        runTasks();
        return activity;
    }

    RecipesList startRecipesList() {
        ((App) RuntimeEnvironment.getApplication()).initInterstitialAds();
        return open(RecipesList.class, new Intent(RuntimeEnvironment.getApplication(), RecipesList.class));
    }
}
