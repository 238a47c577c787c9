/*
 * Shows a chooser for a delay time from a list of strings, with the current choice shown as that
 * string plus "s". The list and starting position are set by chained setters before the view is
 * built, and the position defaults to 2. Selections in ModeDelayTimeView go through CallbackRouter
 * with code 5, and the close and confirm taps go to ModeDelayDialogListener with codes 0 and 1.
 * ConfirmClickListener receives both the position and its string.
 */
package com.evvera.iot.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.view.ModeDelayTimeView;
import com.xsense.security.R;

import java.util.List;

import app.activation.CallbackRouter;
import app.activation.ModeDelayDialogListener;

import app.util.CheckUtils;

/**
 * Lint's SetTextI18n check is silenced because the delay text is built by concatenation with "s".
 */
@SuppressLint("SetTextI18n")
public class ModeDelayDialog extends BaseDialog<ModeDelayDialog> {

    public static final int defaultValue = 0;

    public TextView titleView;

    public View closeView;
    public TextView confirmView;

    public ModeDelayTimeView delayTimeView;
    public TextView delayTimeText;

    public List<String> delayTimeList;
    /**
     * Must be a valid index into delayTimeList; otherwise get throws in onViewCreated and the
     * catch leaves the title, the view and the buttons unset.
     */
    public int selectedPosition = 2;
    public ConfirmClickListener confirmListener;

    public ModeDelayDialog(@NonNull Context context) {
        super(context);
        // A fixed default title, shown unless the inherited title is changed before the view is
        // built.
        this.title = "Entry Delay Time";
        this.setWidthMargin(30);
    }

    @Override
    public final void bindView(View view) {
        this.closeView = view.findViewById(R.id.close_view);
        this.confirmView = view.findViewById(R.id.dialog_confirm_tv);
        this.titleView = view.findViewById(R.id.dialog_title_tv);
        this.delayTimeText = view.findViewById(R.id.delay_time_tv);
        this.delayTimeView = view.findViewById(R.id.delayTimeView);
    }

    @Override
    public final void onViewCreated() {
        try {
            // A null or empty list returns early, so the title, the delay text and the button
            // listeners are all left unset.
            if (CheckUtils.isEmpty(delayTimeList)) {
                return;
            }
            this.titleView.setText(this.title);
            // For a list of "0", "30" and "60" with position 2, the text reads "60s".
            this.delayTimeText.setText(delayTimeList.get(selectedPosition) + "s");

            this.delayTimeView.setSelectPosition(selectedPosition);
            this.delayTimeView.setDelayTimeList(this.delayTimeList);
            // Code 5 makes the router handle selections from the delay view for this dialog.
            this.delayTimeView.setOnSelectListener(new CallbackRouter(this,5));

            closeView.setOnClickListener(new ModeDelayDialogListener(this,0));
            confirmView.setOnClickListener(new ModeDelayDialogListener(this,1));
        } catch (Exception e) {
            e.printStackTrace();
        }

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
        return R.layout.dialog_mode_delay;
    }

    public ModeDelayDialog setDelayTimeList(List<String> list){
        // The list is stored by reference; it is read only when the view is created.
        this.delayTimeList = list;
        return this;
    }

    public ModeDelayDialog setOnConfirmClickListener(ConfirmClickListener confirmClickListener){
        this.confirmListener = confirmClickListener;
        return this;
    }

    public ModeDelayDialog setSelectPosition(int selectPosition){
        this.selectedPosition = selectPosition;
        return this;
    }

    public interface ConfirmClickListener {
        /**
         * Receives the chosen position and the delay string at that position.
         */
        public void onConfirmClick(int position, String s);
    }

}
