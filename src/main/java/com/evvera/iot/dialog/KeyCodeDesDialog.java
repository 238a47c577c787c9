/*
 * Shows a bottom sheet with one confirm button and, because touch-outside cancel is turned off, no
 * closing by tapping outside it. A callback on the sheet behaviour watches for the hidden state,
 * which is reached when the user swipes the sheet away, and reports it to rightClickListener. The
 * confirm tap goes to the shared DialogClickListener with code 3. bindView must run before
 * onViewCreated so confirmView is set when the click listener is attached.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseBottomSheetDialog;
import com.evvera.iot.callback.OnRightClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.xsense.security.R;

import app.activation.BottomSheetCallbackBase;
import app.activation.DialogClickListener;

public class KeyCodeDesDialog extends BaseBottomSheetDialog<KeyCodeDesDialog> {

    public static final int defaultValue = 0;

    public TextView confirmView;

    public OnRightClickListener rightClickListener;

    public KeyCodeDesDialog(Context context) {
        super(context);
        this.setAnimations(R.style.AnimationBottomSheetDialog);
        // The dismiss plays the slide animation set just above instead of closing at once.
        this.setDismissWithAnimation(true);
        this.setOnTouchOutCancel(false);
    }

    @Override
    public final void onViewCreated() {
        // The callback is added each time onViewCreated runs and keeps a reference to this dialog
        // for its listener field.
        getBehavior().addBottomSheetCallback(new BottomSheetCallbackBase() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A sheet swiped away counts as a right click
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // With no listener set, a swipe just hides the sheet and nothing is reported.
                    if (rightClickListener != null) {
                        rightClickListener.onRightClick();
                    }
                }
            }
        });

        // Code 3 selects the confirm behaviour inside the shared DialogClickListener.
        confirmView.setOnClickListener(new DialogClickListener(this,3));
    }

    @Override
    public final void bindView(View view) {
        this.confirmView = view.findViewById(R.id.confirm_tv);
    }

    @Override
    public final float getWidth() {
        return 1;
    }

    @Override
    public final float getHeight() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_key_code_des;
    }

    public KeyCodeDesDialog setOnRightClickListener(OnRightClickListener rightClickListener){
        this.rightClickListener = rightClickListener;
        return this;
    }
}
