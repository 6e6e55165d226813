/*
 * Keeps only the view: the FabTransformationBehavior constructor argument is never stored or read,
 * so callers may pass null. Each update calls invalidate on the view without reading the animated
 * value.
 */
package d.b.b.b.v;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * Redraws the given view on every animation frame so each frame's change shows.
 */
public class InvalidateViewListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public InvalidateViewListener(FabTransformationBehavior fabTransformationBehavior, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        view.invalidate();
    }
}
