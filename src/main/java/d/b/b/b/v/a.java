package d.b.b.b.v;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * Redraws the given view on every animation frame so each frame's change shows.
 */
public class a implements ValueAnimator.AnimatorUpdateListener {
    public final View a;

    public a(FabTransformationBehavior fabTransformationBehavior, View view) {
        a = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        a.invalidate();
    }
}
