/*
 * Shows a dialog with an animated image, a message and a cancel button, using the
 * dialog_video_download layout. The constructor starts the animation on downloadImg, so
 * downloadImg must already be bound when super(context) returns. Cancel clicks go to
 * DialogClickListener with code 18. setContentText writes straight to the view rather than storing
 * a field, so it only works once the view is bound.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnRightClickListener;
import com.xsense.security.R;

import app.activation.DialogClickListener;

public class VideoDownloadDialog extends BaseDialog<VideoDownloadDialog> {
    public TextView contentTv;
    public TextView cancelTv;
    public ImageView downloadImg;
    public OnRightClickListener rightClickListener;
    public final static int DEFAULT_VALUE = 0;

    public VideoDownloadDialog(Context context) {
        super(context);

        // Replacing the interpolator makes the animation run at a constant rate, overriding any
        // interpolator set in the XML.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.img_clock_animation);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        downloadImg.startAnimation(animation);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_video_download;
    }

    @Override
    public final void bindView(View v) {
        contentTv = v.findViewById(R.id.content_tv);
        cancelTv = v.findViewById(R.id.cancel_tv);
        downloadImg = v.findViewById(R.id.download_img);
    }

    @Override
    public final float getWidth() {
        // 0.85f, narrower than the 1f that the other dialogs here return.
        return 0.85f;
    }

    @Override
    public final float getHeight() {
        return 0f;
    }

    @Override
    public final void onViewCreated() {
        // Code 18 identifies this dialog's cancel button to the shared DialogClickListener;
        // nothing else is wired up here.
        cancelTv.setOnClickListener(new DialogClickListener(this, 18));
    }

    /**
     * Does nothing when the text is empty or contentTv is not bound yet; nothing is stored for
     * later, so text passed before bindView is lost.
     */
    public VideoDownloadDialog setContentText(SpannableString text) {
        if(!TextUtils.isEmpty(text) && contentTv != null) {
            contentTv.setText(text);
        }

        return this;
    }

    public VideoDownloadDialog setOnRightClickListener(OnRightClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        return this;
    }
}
