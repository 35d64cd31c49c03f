/*
 * Holds a Context in a public, mutable field that the ownership factories read.
 */
package app.ownership.di;

import android.content.Context;

public class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
