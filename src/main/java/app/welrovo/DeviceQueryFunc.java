/*
 * Dual-purpose callback keyed by a serial number and an integer type. As an Rx Func1 it turns a
 * wake-up BaseResponse into the next request: result 0 chains into a single-device fetch for the
 * same serial number, and any other result becomes an error Observable carrying the code. As ObservableOnSubscribe,
 * its subscribe emits one local lookup for the serial number, with the type choosing which manager
 * answers. Both roles read the same two fields, which are set once in the constructor.
 */
package app.welrovo;

import com.ai.addx.model.request.SerialNoEntry;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addxnet.AddxApiClient;
import com.ai.addxvideo.addxvideoplay.AddxBaseVideoView;

import app.database3.ManagerHolder;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import rx.Observable;
import rx.functions.Func1;

public final class DeviceQueryFunc implements Func1, ObservableOnSubscribe {
    // Selects which query this instance performs
    public final int type;
    /**
     * Serial number used as the key for the follow-up device request and for the local queries,
     * except type 8, where it is passed as a house id.
     */
    public final String serialNumber;

    public DeviceQueryFunc(String str, int i) {
        this.type = i;
        this.serialNumber = str;
    }

    @Override
    public final Object call(Object obj) {
        // Case 0 and the default branch take identical steps, so call gives the same result for
        // every type.
        switch (this.type) {
            case 0: {
                String str = this.serialNumber;
                BaseResponse baseResponse = (BaseResponse) obj;
                // Only the captured serial number is checked here; the response is cast without a
                // check, and a null one fails with NullPointerException at getResult.
                Intrinsics.checkNotNullParameter(str, "$sn");
                if (baseResponse.getResult() == 0) {
                    // Returning an Observable rather than a value fits this function to a flatMap
                    // step, where the device fetch replaces the wake-up response downstream.
                    return AddxApiClient.getInstance().getSingleDevice(new SerialNoEntry(str, false, 2, null));
                }
                // A nonzero result, for example 3, becomes an error Observable whose message ends
                // in code=3, so the chain fails instead of fetching the device.
                return Observable.error(new Throwable(Intrinsics.stringPlus("sleepSwitchSetting wakeup camera failed code=", Integer.valueOf(baseResponse.getResult()))));
            }
            default: {
                String str = this.serialNumber;
                BaseResponse baseResponse = (BaseResponse) obj;
                AddxBaseVideoView.Companion companion = AddxBaseVideoView.Companion;
                Intrinsics.checkNotNullParameter(str, "$sn");
                if (baseResponse.getResult() == 0) {
                    return AddxApiClient.getInstance().getSingleDevice(new SerialNoEntry(str, false, 2, null));
                }
                return Observable.error(new Throwable(Intrinsics.stringPlus("sleepSwitchSetting wakeup camera failed code=", Integer.valueOf(baseResponse.getResult()))));
            }
        }
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        String str = this.serialNumber;
        // Types 1, 4, 7, 9, 10, 15, 16, 19 and 20 read device notice info, 6 reads smart-device
        // notice info, 8 looks up a base station by house id, and 21 uses the station shadow
        // manager. All other values, including unknown ones, read from the device shadow manager.
        switch (this.type) {
            case 0:
                emitter.onNext(ManagerHolder.getDeviceShadowManager().queryStationShadowBean(str));
                return;
            case 1:
                emitter.onNext(ManagerHolder.getDeviceNoticeInfoManager().queryDeviceNoticeInfo(str));
                return;
            case 2:
                emitter.onNext(ManagerHolder.getDeviceShadowManager().queryStationShadowBean(str));
                return;
            case 3:
                emitter.onNext(ManagerHolder.getDeviceShadowManager().queryStationShadowBean(str));
                return;
            case 4:
                emitter.onNext(ManagerHolder.getDeviceNoticeInfoManager().queryDeviceNoticeInfo(str));
                return;
            case 5:
                emitter.onNext(ManagerHolder.getDeviceShadowManager().queryStationShadowBean(str));
                return;
            case 6:
                emitter.onNext(ManagerHolder.getSmartDeviceNoticeInfoManager().queryDeviceNoticeInfo(str));
                return;
            case 7:
                emitter.onNext(ManagerHolder.getDeviceNoticeInfoManager().queryDeviceNoticeInfo(str));
                return;
            case 8:
                emitter.onNext(ManagerHolder.getBaseStationManager().queryStationByHouseId(str));
                return;
            case 9:
                emitter.onNext(ManagerHolder.getDeviceNoticeInfoManager().queryDeviceNoticeInfo(str));
                return;
            case 10:
                emitter.onNext(ManagerHolder.getDeviceNoticeInfoManager().queryDeviceNoticeInfo(str));
                return;
            case 11:
                emitter.onNext(ManagerHolder.getDeviceShadowManager().queryStationShadowBean(str));
                return;
            case 12:
                emitter.onNext(ManagerHolder.getDeviceShadowManager().queryStationShadowBean(str));
                return;
            case 13:
                emitter.onNext(ManagerHolder.getDeviceShadowManager().queryStationShadowBean(str));
                return;
            case 14:
                emitter.onNext(ManagerHolder.getDeviceShadowManager().queryStationShadowBean(str));
                return;
            case 15:
                emitter.onNext(ManagerHolder.getDeviceNoticeInfoManager().queryDeviceNoticeInfo(str));
                return;
            case 16:
                emitter.onNext(ManagerHolder.getDeviceNoticeInfoManager().queryDeviceNoticeInfo(str));
                return;
            case 17:
                emitter.onNext(ManagerHolder.getDeviceShadowManager().queryStationShadowBean(str));
                return;
            case 18:
                emitter.onNext(ManagerHolder.getDeviceShadowManager().queryStationShadowBean(str));
                return;
            case 19:
                emitter.onNext(ManagerHolder.getDeviceNoticeInfoManager().queryDeviceNoticeInfo(str));
                return;
            case 20:
                emitter.onNext(ManagerHolder.getDeviceNoticeInfoManager().queryDeviceNoticeInfo(str));
                return;
            case 21:
                emitter.onNext(ManagerHolder.getStationShadowManager().queryStationShadowBean(str));
                return;
            case 22:
                emitter.onNext(ManagerHolder.getDeviceShadowManager().queryStationShadowBean(str));
                return;
            default:
                emitter.onNext(ManagerHolder.getDeviceShadowManager().queryStationShadowBean(str));
                return;
        }
    }
}
