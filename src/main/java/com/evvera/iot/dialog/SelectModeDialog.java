/*
 * A bottom sheet offering two modes that reports the choice to an OnItemSelectListener: index 0
 * for the home option and 1 for the away option. Unlike the dialogs that dismiss first, each
 * option here calls the listener before dismissing, so the listener runs while the sheet is still
 * showing. Cancel and outside touches just close the sheet.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evvera.iot.base.BaseBottomSheetDialog;
import com.evvera.iot.callback.OnItemSelectListener;
import com.xsense.security.R;

public class SelectModeDialog extends BaseBottomSheetDialog<SelectModeDialog> {
    public TextView cancelTextView, homeModeTextView, awayModeTextView;
    public OnItemSelectListener itemSelectListener;

    public SelectModeDialog(Context context) {
        super(context);
        setAnimations(R.style.AnimationBottomSheetDialog);
        setOnTouchOutCancel(true);
        setDismissWithAnimation(true);
    }

    @Override
    public final float getWidth() {
        return 1;
    }

    @Override
    public final float getHeight() {
        return 0f;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_select_mode;
    }

    @Override
    public final void bindView(View view) {
        cancelTextView = (TextView) view.findViewById(R.id.cancel_tv);
        homeModeTextView = (TextView) view.findViewById(R.id.home_mode_tv);
        awayModeTextView = (TextView) view.findViewById(R.id.away_mode_tv);
    }

    @Override
    public final void onViewCreated() {
        homeModeTextView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss, the reverse of the other choosers. With
                // no listener set, the option only closes the sheet.
                if (itemSelectListener != null) {
                    itemSelectListener.onItemSelect(v, 0);
                }
                dismiss();
            }
        });
        awayModeTextView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (itemSelectListener != null) {
                    itemSelectListener.onItemSelect(v, 1);
                }
                dismiss();
            }
        });
        // Cancel reports nothing, so the listener never sees an index for it.
        cancelTextView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public SelectModeDialog setOnItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
        return this;
    }
}
