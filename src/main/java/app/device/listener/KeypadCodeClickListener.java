/*
 * Dialog click handler for the keypad-code detail screen: the plain right click deletes the
 * activity's current code, and the text right click renames the code at the activity's position.
 * Both read shared activity state (presenter, currentCode, keypadCodes, position, houseId,
 * deviceId) and do nothing when presenter is null.
 */
package app.device.listener;

import com.evvera.iot.bean.request.CreateKeypadCodeInfo;
import com.evvera.iot.bean.result.QueryKeypadCodeResult;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.module.setting.device.content.KeypadCodeInfoActivity;
import com.xsense.security.R;

import app.util.ToastUtils;

public final class KeypadCodeClickListener implements OnRightTextClickListener, OnRightClickListener {

    public final KeypadCodeInfoActivity activity;

    public KeypadCodeClickListener(KeypadCodeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        KeypadCodeInfoActivity impl = activity;
        {
            if (impl.presenter != null) {
                CreateKeypadCodeInfo codeInfo = new CreateKeypadCodeInfo();
                codeInfo.setKpdCode(impl.mCurrentKeypadCodeInfo.getKpdCode());
                codeInfo.setUserLevel(impl.mCurrentKeypadCodeInfo.getUserLevel());
                impl.presenter.deleteCode(codeInfo, impl.deviceId);
            }
        }
    }

    @Override
    public void onRightClick(String name) {
        KeypadCodeInfoActivity impl = activity;
        // An unchanged name needs no request: the dialog closes with the success toast and the
        // presenter is not called.
        if (impl.mKeypadCodeInfoList.get(impl.mCurrentPosition).getNickName().equals(name)) {
            ToastUtils.showShortToast(impl.getString(R.string.tip_change_ok));
            impl.contentDialog.dismiss();
        } else {
            // Checks every code, including the selected one, which cannot match here because its
            // name differs; a clash stops the rename and leaves the dialog open.
            for (QueryKeypadCodeResult.ReDataBean data : impl.mKeypadCodeInfoList) {
                if (data.getNickName().equals(name)) {
                    ToastUtils.showShortToast(impl.getString(R.string.text_code_name_exist));
                    return;
                }
            }
            if (impl.presenter != null) {
                CreateKeypadCodeInfo codeInfo = new CreateKeypadCodeInfo();
                codeInfo.setHouseId(impl.houseId);
                codeInfo.setNickName(name);
                codeInfo.setKpdCode(impl.mKeypadCodeInfoList.get(impl.mCurrentPosition).getKpdCode());
                codeInfo.setUserId(impl.mKeypadCodeInfoList.get(impl.mCurrentPosition).getUserId());
                codeInfo.setUserLevel(impl.mKeypadCodeInfoList.get(impl.mCurrentPosition).getUserLevel());
                impl.presenter.changeName(codeInfo, impl.deviceId);
            }
        }
    }
}
