/*
 * Walks the real start path: it gets the launcher intent from the package manager, builds that
 * activity and runs its tasks. It then builds whichever activity the launcher started and prints
 * every shown TextView in that screen's view tree. It checks only that each step completes without
 * an exception.
 */
package com.alverex.stewrecipe;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app in Robolectric from the manifest's launcher activity and prints the screen the splash opens. */
public class Launch extends AppTestBase {
    @Test
    public void start() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(launcherClass(launcher), launcher).setup().get();
        runTasks();
        // If the launcher started nothing, next is null and the following line throws.
        Intent next = started(splash);
        System.out.println("Launcher " + splash.getClass().getSimpleName() + " opened " + next.getComponent().getShortClassName());
        Activity screen = Robolectric.buildActivity(launcherClass(next), next).setup().get();
        print(screen.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> launcherClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A missing class becomes a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    static void print(View view) {
        // isShown also needs every ancestor to be visible, so text inside hidden containers is
        // skipped.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth-first in index order, so the output follows the tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
