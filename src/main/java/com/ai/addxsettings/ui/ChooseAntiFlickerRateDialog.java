/*
 * Bottom dialog for the camera's anti-flicker frequency: the mains frequencies 50Hz and 60Hz, the
 * current one checked; a tap hands the chosen frequency to the callback.
 */
package com.ai.addxsettings.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

/**
 * Builds its list in code, one CheckedTextView per entry of RATES, on a white background, full
 * width at the bottom of a transparent window. The current rate shows a visible check mark; the
 * other rows keep the check mark but hidden. A tap passes that row's rate to the callback. The
 * dialog dismisses itself only when no callback is set, so a caller that sets one is left to close
 * it.
 */
public class ChooseAntiFlickerRateDialog extends Dialog {
    /**
     * The order of the rows follows the order of this array.
     */
    private static final int[] RATES = {50, 60};

    /**
     * A null rate leaves every row unchecked.
     */
    private final Integer currentRate;
    private OnChooseBitrateCallback callback;

    public ChooseAntiFlickerRateDialog(Context context, Integer currentRate) {
        super(context);
        this.currentRate = currentRate;
    }

    public void setOnChooseBitrateCallback(OnChooseBitrateCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 16 dp converted to pixels; the cast truncates rather than rounds.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        for (final int rate : RATES) {
            CheckedTextView item = new CheckedTextView(getContext());
            item.setText(rate + "Hz");
            item.setPadding(padding, padding, padding, padding);
            item.setCheckMarkDrawable(android.R.drawable.checkbox_on_background);
            // The null check must come first, because currentRate == rate unboxes the Integer.
            // With currentRate 60 only the second row is checked.
            boolean checked = currentRate != null && currentRate == rate;
            item.setChecked(checked);
            // Unchecked rows hide the check mark through alpha 0 instead of removing it. Alpha
            // does not change the drawable's bounds, so every row keeps the same layout.
            item.getCheckMarkDrawable().setAlpha(checked ? 255 : 0);
            item.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onChoose(rate);
                } else {
                    // With no callback, a tap only closes the dialog.
                    dismiss();
                }
            });
            root.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(root);
        Window window = getWindow();
        // getWindow can return null, hence the guard.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * onChoose receives the tapped entry of RATES, 50 or 60.
     */
    public interface OnChooseBitrateCallback {
        void onChoose(int antiFlicker);
    }
}
