/*
 * Shows a bottom sheet dimmed at 0.6, with a title and an image, outside-touch cancel turned off,
 * back handling turned off and dragging turned off. It starts in the hidden state and posts a
 * DispatchRunnable with this dialog and index 1 on titleTv, which runs later on the UI thread.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvera.iot.base.BaseBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.xsense.security.R;

import app.activation.DispatchRunnable;

public class StationLoadingDialog extends BaseBottomSheetDialog<StationLoadingDialog> {
    /** Read by the merged DispatchRunnable tasks before they act on this class. */
    public static final int Companion = 0;
    public TextView titleTv;
    public ImageView stationImg;
    /**
     * Drawable id set as the image background; the default 0 keeps the layout's own image.
     */
    public int imgRes;

    public StationLoadingDialog(Context context) {
        super(context);
        setAnimations(R.style.AnimationAlphaDialog);
        setOnTouchOutCancel(false);
        setBackPressed(false);
        setDraggable(false);
        dimAmount(0.6f);
        setDismissWithAnimation(true);
    }

    @Override
    public final float getHeight() {
        return 0;
    }

    @Override
    public final float getWidth() {
        return 1.0f;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_station_loading;
    }

    @Override
    public final void bindView(View view) {
        titleTv = (TextView) view.findViewById(R.id.title_tv);

        stationImg = (ImageView) view.findViewById(R.id.station_img);
    }

    @Override
    public final void onViewCreated() {
        getBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);

        titleTv.post(new DispatchRunnable(this,1));
        if(imgRes!=0){
            stationImg.setBackgroundResource(imgRes);
        }
    }



    /**
     * Takes effect only if called before onViewCreated, the only place imgRes is read.
     */
    public StationLoadingDialog setImgRes(int imgRes) {
        this.imgRes = imgRes;
        return this;
    }


}
