/*
 * Has just the (Context, AttributeSet) constructor of CircularRevealFrameLayout, so instances come
 * from layout inflation or explicit attributes.
 */
package d.b.b.b.v;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

/**
 * Empty subclass that adds nothing to its parent.
 */
public class TransformationChildLayout extends CircularRevealFrameLayout {
    public TransformationChildLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
