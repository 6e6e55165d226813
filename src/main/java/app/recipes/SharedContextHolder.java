package app.recipes;

import android.content.Context;

import d.b.b.a.a.i;

/**
 * Holds a context; the static helper is shared by all instances.
 */
public class SharedContextHolder {
    public Context context;
    public static i helper;
    public SharedContextHolder(Context context) {
        this.context=context;
    }
}
