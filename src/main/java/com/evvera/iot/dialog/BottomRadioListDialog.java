/*
 * Shows a bottom dialog with five radio buttons, a sure text and a close image, all routed to
 * RadioListClickListener. The value given to setPosition, 10 by default, decides which button
 * starts checked. Each view is passed along with the dialog and a fixed index, so the click
 * handler works from that index rather than from the position values.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnItemSelectListener;
import com.xsense.security.R;

import app.activation.RadioListClickListener;
import app.util.ResourceUtils;

/**
 * RadioList弹窗
 */
public class BottomRadioListDialog extends BaseDialog<BottomRadioListDialog> {
    public static final int DEFAULT_FLAG = 0;

    public RadioButton rb10min;
    public RadioButton rb30min;
    public RadioButton rb2hour;
    public RadioButton rb6hour;
    public RadioButton rb12hour;
    public TextView sureView;
    public ImageView closeView;
    public OnItemSelectListener onItemSelectListener;
    /**
     * Compared against 10, 30, 120, 360 and 720; any other value leaves every button unchecked. It
     * must be set before onViewCreated runs, since it is only read there.
     */
    public int position = 10;

    public BottomRadioListDialog(Context context) {
        super(context);
        setAnimations(R.style.AnimationPhotoDialog);
        setOnTouchOutCancel(true);
    }

    @Override
    public float getWidth() {
        return 1.0f;
    }

    @Override
    public float getHeight() {
        Display display = ResourceUtils.getDisplay(context);
        // 80% of the display height, truncated to an int: 2000 pixels gives 1600. If no display is
        // found, 1000 is used.
        return null != display ? (int) (display.getHeight() * 0.8) : 1000;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void bindView(View v) {
        sureView =v.findViewById(R.id.sure_tv);
        closeView =v.findViewById(R.id.close_img);
        rb10min =  v.findViewById(R.id.rb_10min);
        rb30min =  v.findViewById(R.id.rb_30min);
        rb2hour =  v.findViewById(R.id.rb_2hour);
        rb6hour =  v.findViewById(R.id.rb_6hour);
        rb12hour =  v.findViewById(R.id.rb_12hour);
    }

    @Override
    public void onViewCreated() {
        try {
            // The checked button is chosen by value, not by index. For example, 120 checks
            // rb2hour, whose click index below is 2.
            if (position==10){
                rb10min.setChecked(true);
            }else if (position==30){
                rb30min.setChecked(true);
            }else if (position==120){
                rb2hour.setChecked(true);
            }else if (position==360){
                rb6hour.setChecked(true);
            }else if (position==720){
                rb12hour.setChecked(true);
            }
            // Indexes 0 to 4 follow the button order from 10 minutes to 12 hours; 5 is the sure
            // text and 6 is the close image.
            rb10min.setOnClickListener(new RadioListClickListener(BottomRadioListDialog.this,0));
            rb30min.setOnClickListener(new RadioListClickListener(BottomRadioListDialog.this,1));
            rb2hour.setOnClickListener(new RadioListClickListener(BottomRadioListDialog.this,2));
            rb6hour.setOnClickListener(new RadioListClickListener(BottomRadioListDialog.this,3));
            rb12hour.setOnClickListener(new RadioListClickListener(BottomRadioListDialog.this,4));
            sureView.setOnClickListener(new RadioListClickListener(BottomRadioListDialog.this,5));
            closeView.setOnClickListener(new RadioListClickListener(BottomRadioListDialog.this,6));
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_list_radio;
    }

    public BottomRadioListDialog setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
        return this;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
