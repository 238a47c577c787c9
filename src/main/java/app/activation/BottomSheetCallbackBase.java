/*
 * Bottom sheet callback whose slide events are ignored, so subclasses only react to state changes.
 */
package app.activation;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public abstract class BottomSheetCallbackBase extends BottomSheetBehavior.BottomSheetCallback {
    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
