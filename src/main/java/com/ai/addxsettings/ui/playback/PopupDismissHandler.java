/*
 * A shared popup dismiss listener, where the int type decides what target is. For type 0, target
 * is a PlaybackActivity: the handler undoes the open look of the date picker and reloads the
 * chosen day. For any other type, target is a LiveFullScreenMenuPopupWindow and the navigation
 * keys are hidden again. The target must match the type, or the cast throws ClassCastException.
 */
package com.ai.addxsettings.ui.playback;

import android.graphics.drawable.Drawable;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.res.ResourcesCompat;

import com.belvovia.common.utils.ActivityUtils;
import com.belvovia.common.utils.DateUtils;
import com.belvovia.common.utils.LogUtils;
import com.ai.addxsettings.R;
import com.ai.addxvideo.addxvideoplay.LiveFullScreenMenuPopupWindow;

public final class PopupDismissHandler implements PopupWindow.OnDismissListener {
    public final int type;
    public final Object target;

    public PopupDismissHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        switch(this.type){
            case 0:
                PlaybackActivity activity = ((PlaybackActivity)this.target);
                Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.tnav_arrow_down, null);
                // Puts the down arrow back on the date caption.
                activity.dateText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                // An alpha of 1.0 restores the window to full opacity.
                attributes.alpha = 1.0F;
                activity.getWindow().setAttributes(attributes);
                // Trims the picked date to the start of its day, so the page loads the whole day
                // and not from the moment tapped.
                long timeInMillis = DateUtils.getDayBeginTime(activity.calendar.getTimeInMillis());
                PlaybackDataProvider currentPage = activity.getCurrentPage();
                currentPage.setCurrentDayAndGetData(timeInMillis);
                LogUtils.d(activity.tag, "setOnDismissListener--------timeInMillis--begin:" + timeInMillis);
                // The return ends case 0 so it does not fall through into default.
                return;
            default:
                LiveFullScreenMenuPopupWindow popup = (LiveFullScreenMenuPopupWindow)this.target;
                ActivityUtils.hideNavKey(popup.mContext);
        }
    }
}
