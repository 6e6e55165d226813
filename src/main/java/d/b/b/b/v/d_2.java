package d.b.b.b.v;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

/**
 * Empty subclass that adds nothing to its parent.
 */
public class d_2 extends CircularRevealCardView {
    public d_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
