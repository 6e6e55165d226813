package d.b.b.b.v;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * Runs once when an animation ends, acting on the target passed in at construction.
 */
public class c_2 extends AnimatorListenerAdapter {
    public final CircularRevealWidget a;

    public c_2(FabTransformationBehavior fabTransformationBehavior, CircularRevealWidget target) {
        a = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Reset the reveal radius once the animation has finished
        CircularRevealWidget.RevealInfo reveal2 = a.getRevealInfo();
        reveal2.radius = CircularRevealWidget.RevealInfo.INVALID_RADIUS;
        a.setRevealInfo(reveal2);
    }
}
