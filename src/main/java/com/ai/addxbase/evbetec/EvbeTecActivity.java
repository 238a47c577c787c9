/*
 * Opens an activity whose window is shrunk to a 10 by 10 area in the top-left corner, with no
 * dimming. Its other callbacks only pass through to BaseActivity.
 */
package com.ai.addxbase.evbetec;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.R;
import com.ai.addxbase.mvvm.BaseActivity;

public class EvbeTecActivity extends BaseActivity {
    @Override
    public final void onCreate(final Bundle bundle) {
        LogUtils.d("EvbeTecActivity", "onCreate-------");
        super.onCreate(bundle);

        // Shrink the window to a tiny, undimmed area in the top-left corner
        final Window window = this.getWindow();
        // Gravity TOP|LEFT together with x and y set to 0 pins the window to the corner.
        window.setGravity(Gravity.TOP|Gravity.LEFT);
        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.x = 0;
        attributes.y = 0;
        attributes.height = 10;
        attributes.width = 10;
        attributes.dimAmount = 0.0f;
        // Assigning the flags replaces any flags already set. FLAG_NOT_TOUCH_MODAL lets touches
        // outside the small window reach the windows behind it, and FLAG_LAYOUT_NO_LIMITS lets the
        // window extend beyond the screen bounds.
        attributes.flags = WindowManager.LayoutParams
                .FLAG_LAYOUT_NO_LIMITS |WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setBackgroundDrawableResource(R.mipmap.add_az);
        // The changed attributes take effect only once they are written back here.
        window.setAttributes(attributes);



    }

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        this.getIntent().getBooleanExtra("close", false);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }


}
