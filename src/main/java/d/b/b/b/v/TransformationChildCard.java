/*
 * Offers only the (Context, AttributeSet) constructor, so it is built by inflating layout XML or
 * by passing attributes explicitly.
 */
package d.b.b.b.v;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

/**
 * Empty subclass that adds nothing to its parent.
 */
public class TransformationChildCard extends CircularRevealCardView {
    public TransformationChildCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
