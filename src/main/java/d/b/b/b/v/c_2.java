package d.b.b.b.v;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * Runs once when an animation ends, acting on the target passed in at construction.
 */
public class c_2 extends AnimatorListenerAdapter {
    public final d.b.b.b.n.d_2 a;

    public c_2(FabTransformationBehavior fabTransformationBehavior, d.b.b.b.n.d_2 target) {
        a = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Reset the reveal radius once the animation has finished
        d.b.b.b.n.d_2.e reveal2 = a.getRevealInfo();
        // Float.MAX_VALUE is the radius value written back once the animation is over.
        reveal2.c = Float.MAX_VALUE;
        a.setRevealInfo(reveal2);
    }
}
