// Stand-in for LoadSir's Callback (com.kingja.loadsir, not served by Maven Central): only the members this app calls.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import java.io.Serializable;

/** A page state whose layout is the resource onCreateView() names, inflated once on demand. */
public abstract class Callback implements Serializable {
    private transient View rootView;

    protected abstract int onCreateView();

    public View getRootView(Context context) {
        if (rootView == null) rootView = LayoutInflater.from(context).inflate(onCreateView(), null);
        return rootView;
    }
}
