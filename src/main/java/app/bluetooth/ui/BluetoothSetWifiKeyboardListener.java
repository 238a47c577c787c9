/*
 * Moves the BluetoothSetWifiActivity content up while the soft keyboard shows and back when it
 * hides, animating through the static animateLayoutY. layoutContainY is the resting position that
 * both directions use.
 */
package app.bluetooth.ui;

import com.evvera.iot.module.scan.content.BluetoothSetWifiActivity;
import com.evvera.iot.view.KeyboardHelper;

import app.util.ResourceUtils;

/**
 * [BluetoothSetWifiActivity] 键盘监听器：键盘弹出时将内容区域上移 50dp，键盘收起时恢复位置。
 */
public final class BluetoothSetWifiKeyboardListener implements KeyboardHelper.KeyboardListener {

    private final BluetoothSetWifiActivity activity;

    public BluetoothSetWifiKeyboardListener(BluetoothSetWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void keyBoardShow(int height) {
        final float originY = activity.layoutContainY;
        // The target is 50dp above rest; for example, if dip2px(50) gives 100, a rest Y of 300
        // animates to 200.
        final float targetY = originY - ResourceUtils.dip2px(50.0F);
        BluetoothSetWifiActivity.animateLayoutY(activity, originY, targetY);
    }

    @Override
    public void keyBoardHide(int height) {
        BluetoothSetWifiActivity.animateLayoutY(activity, activity.mLayoutContain.getY(), activity.layoutContainY);
    }
}
