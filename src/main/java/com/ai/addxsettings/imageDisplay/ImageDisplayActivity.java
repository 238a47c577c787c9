/*
 * Shows the image at the launching intent's data URI in a zoomable Fresco view. The toolbar's
 * right-side "choose" action confirms the image and closes the screen. All setup happens in
 * initListeners: the toolbar action, gesture settings, tap handling and the image controller.
 */
package com.ai.addxsettings.imageDisplay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxsettings.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;

import gesture.DeviceSettingPresenter;
import gesture.ZoomableGestureHandler;

public class ImageDisplayActivity extends BaseToolBarActivity implements DeviceSettingPresenter {
    public ZoomableDraweeView zoomableImage;

    @Override
    public final void initListeners() {
        getMyToolBar().setRightText(R.string.choose).setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The launching intent itself is returned with RESULT_OK, so the caller gets back
                // the same data URI it sent.
                setResult(Activity.RESULT_OK, getIntent());
                finish();
            }
        });

        Intent intent = getIntent();
        Uri uri = intent.getData();
        zoomableImage = findViewById(R.id.zoomable_image);
        zoomableImage.setAllowTouchInterceptionWhileZoomed(true);
        zoomableImage.setIsLongpressEnabled(false);
        // This activity is registered as the handler's single-tap listener.
        ZoomableGestureHandler handler = new ZoomableGestureHandler(zoomableImage);
        handler.setSingleTabGestureListener(this);

        // If the intent carries no data, uri is null and the controller has no image to load.
        AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .build();
        zoomableImage.setController(draweeController);
    }

    @Override
    public void onSingleTab(MotionEvent event) {

    }

    @Override
    public String getToolBarTitle() {
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_image;
    }
}
