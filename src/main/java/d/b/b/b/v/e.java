package d.b.b.b.v;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

/**
 * Empty subclass that adds nothing to its parent.
 */
public class e extends CircularRevealFrameLayout {
    public e(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
