/*
 * Abstract bottom sheet fragment whose subclasses supply a layout resource id, a one-time view
 * setup and a one-time data load. onCreateView inflates the subclass layout into rootView.
 * onViewCreated runs setUp while isFirstVisible is still true. The first onResume then runs
 * fetchData and clears the flag, so on first display setUp always runs before fetchData.
 */
package com.zenderex.ui.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment {
    protected boolean isFirstVisible = true;
    protected View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = setLayout(inflater, container);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isFirstVisible) {
            setUp();
        }
    }

    private View setLayout(LayoutInflater inflater, ViewGroup container) {
        // Passes attachToRoot false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(setLayout(), container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstVisible) {
            fetchData();
            // The flag is cleared only here, so a view recreated after the first resume skips
            // setUp as well as fetchData.
            isFirstVisible = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    protected abstract int setLayout();
    protected abstract void setUp();
    protected abstract void fetchData();


}
