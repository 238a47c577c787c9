/*
 * Live view opened from a doorbell press: it plays at once when asked to (mIsOpen), shows the
 * doorbell's last frame as its thumbnail, keeps two-way talk open while playing (communicationOn)
 * and switches the sound between loudspeaker and handset (changeVoiceMode). When play stops it
 * tells the StopPlayListener, which closes the screen.
 */
package com.ai.addxvideo.addxvideoplay;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import app.core.LocalCoverCache;

public class DoorbellPushLiveAddxVideoView extends LiveAddxVideoView {
    public boolean mIsOpen;
    public boolean communicationOn = true;
    /** True while the sound goes to the handset (ear) instead of the loudspeaker. */
    public boolean mIsVoiceIsHandlesetMode;
    public StopPlayListener mListener;

    public DoorbellPushLiveAddxVideoView(Context context) {
        super(context);
    }

    public DoorbellPushLiveAddxVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The doorbell's last frame, or null. */
    public Bitmap getThumbImg() {
        if (dataSourceBean == null) {
            return null;
        }
        return LocalCoverCache.Companion.getInstance().getLocalCoverBitmap(dataSourceBean.getSerialNumber());
    }

    public void refreshThumbImg() {
        Bitmap thumb = getThumbImg();
        if (thumb != null && !isPlaying()) {
            thumbnailBitmap = thumb;
            thumbImageView.setImageBitmap(thumb);
        }
    }

    public void openCommunication() {
        communicationOn = true;
        if (iAddxPlayer != null && isPlaying()) {
            iAddxPlayer.speakEnable(true);
        }
    }

    public void closeCommunication() {
        communicationOn = false;
        if (iAddxPlayer != null) {
            iAddxPlayer.speakEnable(false);
        }
    }

    /** Sends the sound to the handset or the loudspeaker, as mIsVoiceIsHandlesetMode says. */
    public void changeVoiceMode() {
        if (iAddxPlayer != null) {
            iAddxPlayer.switchHandsetAndSpeaker(mIsVoiceIsHandlesetMode);
        }
    }

    @Override
    public void changeUIToPlaying() {
        super.changeUIToPlaying();
        setMuteState(false);
        if (communicationOn && iAddxPlayer != null
                && ContextCompat.checkSelfPermission(getContext(), "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
            iAddxPlayer.speakEnable(true);
        }
    }

    @Override
    public void stopPlay() {
        super.stopPlay();
        if (mListener != null) {
            mListener.stopPlay();
        }
    }

    public interface StopPlayListener {
        void stopPlay();
    }
}
