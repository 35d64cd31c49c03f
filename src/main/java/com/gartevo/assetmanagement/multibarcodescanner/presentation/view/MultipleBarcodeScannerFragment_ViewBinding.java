/*
 * Binds the three views MultipleBarcodeScannerFragment uses, looking each one up in the given root
 * view and casting it to its type; the lookup fails if a view is missing or has the wrong type.
 */
package com.gartevo.assetmanagement.multibarcodescanner.presentation.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landalia.mobile.ontrack3.R;

public class MultipleBarcodeScannerFragment_ViewBinding implements Unbinder {
    public MultipleBarcodeScannerFragment_ViewBinding(MultipleBarcodeScannerFragment multipleBarcodeScannerFragment, View view) {
        multipleBarcodeScannerFragment.foundTextView = Utils.castView(Utils.findRequiredView(view, R.id.foundTextView, "field 'foundTextView'"), R.id.foundTextView, "field 'foundTextView'", TextView.class);
        multipleBarcodeScannerFragment.conflictTextView = Utils.castView(Utils.findRequiredView(view, R.id.conflictTextView, "field 'conflictTextView'"), R.id.conflictTextView, "field 'conflictTextView'", TextView.class);
        multipleBarcodeScannerFragment.parentLayout = Utils.castView(Utils.findRequiredView(view, R.id.mainScannerView, "field 'parentLayout'"), R.id.mainScannerView, "field 'parentLayout'", ViewGroup.class);
    }

    /**
     * Nothing is released here, because the binding attaches no listeners and only assigns the
     * three fields.
     */
    @Override
    public void unbind() {
    }
}
