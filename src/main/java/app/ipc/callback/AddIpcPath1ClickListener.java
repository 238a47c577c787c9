/*
 * Handles taps on the add-camera path screen: action id 0 closes it, and any other id starts the
 * ADDXBind pairing flow with a builder configured for this app. The bind result comes back through
 * AddIpcPathBindCallback, which holds the same activity and decides the next screen.
 */
package app.ipc.callback;

import android.app.Activity;
import android.view.View;

import com.ai.addxbase.ADDXBind;
import com.evvera.iot.module.ipc.content.AddIpcPath1Activity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * @Description 添加设备界面 视图交互
 */
public final class AddIpcPath1ClickListener implements View.OnClickListener {

    private final int actionId;
    private final AddIpcPath1Activity path1Activity;

    public AddIpcPath1ClickListener(AddIpcPath1Activity activity, int actionId) {
        this.actionId = actionId;
        this.path1Activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Here id 0 is the close action, the reverse of the guide listeners, where 0 moves
        // forward.
        switch (this.actionId) {
            case 0: {
                Activity activity = this.path1Activity;
                int i = AddIpcPath1Activity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            default: {
                AddIpcPath1Activity activity = this.path1Activity;
                int i = AddIpcPath1Activity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Objects.requireNonNull(activity);
                // The builder limits pairing to battery devices bound wirelessly, turns chat off
                // and asks the flow to finish before its own guide.
                ADDXBind.BindBuilder builder = new ADDXBind.BindBuilder();
                builder.setSupportBindDevice_2(ADDXBind.SupportBindDeviceType.TYPE_BATTERY);
                builder.setOnlySupportWirelessBind(true);
                builder.setWithChatEnable(false);
                builder.setBindFinishType_2(ADDXBind.BindFinishType.BEFORE_GUIDE);
                ADDXBind.Companion.lanchBind(activity, builder.withBindCallback(new AddIpcPathBindCallback(activity)));
                return;
            }
        }
    }
}
