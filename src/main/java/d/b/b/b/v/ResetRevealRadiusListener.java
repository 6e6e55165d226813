/*
 * Keeps only the reveal target, never storing the FabTransformationBehavior argument. On animation
 * end it reads the target's RevealInfo, marks its radius invalid and passes it back through
 * setRevealInfo, so the widget applies the change whether or not getRevealInfo handed out a copy.
 * The Animator argument is not read, so null works.
 */
package d.b.b.b.v;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * Runs once when an animation ends, acting on the target passed in at construction.
 */
public class ResetRevealRadiusListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget target;

    public ResetRevealRadiusListener(FabTransformationBehavior fabTransformationBehavior, CircularRevealWidget target) {
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Reset the reveal radius once the animation has finished
        CircularRevealWidget.RevealInfo revealInfo = target.getRevealInfo();
        revealInfo.radius = CircularRevealWidget.RevealInfo.INVALID_RADIUS;
        target.setRevealInfo(revealInfo);
    }
}
