/*
 * Shows a bottom dialog where the user picks between a US and an EU region and confirms. Title,
 * content and region labels are stored by chained setters and copied into the views by
 * onViewCreated. The sure, US and EU texts go to RegionClickListener with the dialog and indexes
 * 0, 1 and 2. Callers register a ConfirmClickListener that receives a region string.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evvera.iot.base.BaseDialog;
import com.xsense.security.R;

import app.activation.RegionClickListener;

/**
 * 选择区域 弹窗
 */
public class BottomSelectRegionDialog extends BaseDialog<BottomSelectRegionDialog> {
    public static final int DEFAULT_FLAG = 0;

    public ConfirmClickListener confirmClickListener;
    public TextView sureView;
    public TextView regionUsView;
    public TextView regionEuView;

    public TextView titleView;
    public TextView contentView;
    public TextView content2View;

    /**
     * Starts as "US"; nothing in this class changes it.
     */
    public String defaultRegion = "US";

    public String titleText;
    public String contentText;
    public String content2Text;

    public String regionUsText;
    public String regionEuText;

    public BottomSelectRegionDialog(Context context) {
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
        return 0;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void bindView(View v) {
        titleView = v.findViewById(R.id.tip_title_tv);
        contentView = v.findViewById(R.id.tip_content_tv);
        content2View = v.findViewById(R.id.tip_content2_tv);

        regionUsView = v.findViewById(R.id.region_us_tv);
        regionEuView = v.findViewById(R.id.region_eu_tv);
        sureView = v.findViewById(R.id.sure_tv);
    }

    @Override
    public void onViewCreated() {
        // All five texts are set even when null, so an unset label shows empty instead of keeping
        // the layout's text.
        titleView.setText(titleText);
        contentView.setText(contentText);
        content2View.setText(content2Text);

        regionUsView.setText(regionUsText);
        regionEuView.setText(regionEuText);

        // All three views use the same listener class, and only the index differs between them.
        sureView.setOnClickListener(new RegionClickListener(BottomSelectRegionDialog.this, 0));
        regionUsView.setOnClickListener(new RegionClickListener(BottomSelectRegionDialog.this, 1));
        regionEuView.setOnClickListener(new RegionClickListener(BottomSelectRegionDialog.this, 2));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_select_region;
    }

    /**
     * 设置确定按钮监听
     */
    public BottomSelectRegionDialog setOnConfirmClickListener(ConfirmClickListener confirmClickListener) {
        // Stored on a public field. This class never invokes it itself; the listeners that receive
        // the dialog can reach it through that field.
        this.confirmClickListener = confirmClickListener;
        return this;
    }

    public BottomSelectRegionDialog setTipContentText(String text) {
        contentText = text;
        return this;
    }

    public BottomSelectRegionDialog setTipContentText2(String text) {
        content2Text = text;
        return this;
    }

    public BottomSelectRegionDialog setTipRegionUsText(String text) {
        regionUsText = text;
        return this;
    }

    public BottomSelectRegionDialog setTipRegionEuText(String text) {
        regionEuText = text;
        return this;
    }

    public BottomSelectRegionDialog setTipTitleText(String text){
        titleText = text;
        return this;
    }

    /**
     * Receives the chosen region as a string.
     */
    public interface ConfirmClickListener {
        void onConfirmClick(String region);
    }

}
