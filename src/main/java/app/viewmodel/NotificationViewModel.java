/*
 * Loads and changes a device's notification settings: per-object detection switches, merged push
 * and the device push switch. Each uses an AddxApiClient call run on the io scheduler and
 * delivered on the main thread. Detection results all flow through detectionData as (key, code)
 * pairs, using the codes in the class comment, plus 0 and 1 for the "marge_push" key. The support
 * flags record which top-level objects the last successful detail load listed. Push and merge-push
 * updates report LOADING, then SUCCESS, ERROR or NET_ERROR on their own LiveData.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.request.BaseEntry;
import com.ai.addx.model.request.MegerPushEntry;
import com.ai.addx.model.request.PersonDetectEntry;
import com.ai.addx.model.request.PushSwitchEntry;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.response.MergePushResponse;
import com.ai.addx.model.response.PersonDetectionResponse;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxnet.AddxApiClient;
import com.ai.addxsettings.R;
import com.alibaba.fastjson.JSON;

import kotlin.Pair;

import app.api.HttpSubscriber;
import app.util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Detection values: 1 failed/unknown, 2 on, 3 off, 5 unsupported, 6 error code -101.
 */
public final class NotificationViewModel extends RxViewModel {
    public final String tag2 = "NotificationViewModel";
    /**
     * Keys are object or sub-event names such as "person" or "vehicle_enter", plus "marge_push".
     * Many pairs are set in a burst on this one LiveData, so an observer that is inactive during a
     * burst gets only the last pair.
     */
    public MutableLiveData<Pair<String, Integer>> detectionData = new MutableLiveData<>();
    public MutableLiveData<State> pushSwitchData = new MutableLiveData<>();
    public MutableLiveData<State> mergePushSwitchData = new MutableLiveData<>();
    /**
     * Set only from a successful loadDetailDetection response or the setters. That load clears the
     * other four flags first but never clears supportOther, so once true it stays true across
     * loads until setSupportOther changes it.
     */
    public boolean supportPerson;
    public boolean supportPackage;
    public boolean supportPet;
    public boolean supportOther;
    public boolean supportCar;

    public NotificationViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    /**
     * type is only the key echoed back in detectionData, and isOn only chooses code 2 or 3 on
     * success. Neither is sent; the request carries just the serial number and eventObject.
     */
    public final void enableDetection(boolean isOn, @NotNull String type, @NotNull String deviceSerialNumber, @NotNull PersonDetectEntry.PersonDetectSettings.EventObjectTypes eventObject) {
        PersonDetectEntry.PersonDetectSettings entry = new PersonDetectEntry.PersonDetectSettings();
        entry.serialNumber = deviceSerialNumber;
        entry.eventObjectType = eventObject;
        LogUtils.df(tag2, "enableDetection data : %s", JSON.toJSONString(entry));
        Subscription subscription = AddxApiClient.getInstance().uploadPersonDetectionDetailInfo(entry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpSubscriber<BaseResponse>() {
            @Override
            public void doOnNext(@NotNull BaseResponse baseResponse) {
                // A negative result always ends in code 1 for type, with a toast. For -101, code 6
                // is set first, so active observers see 6 and then 1.
                if (baseResponse.getResult() < 0) {
                    if (baseResponse.getResult() == -101) {
                        detectionData.setValue(new Pair<>(type, 6));
                    }
                    ToastUtils.showShort(R.string.other_error_with_code);
                    detectionData.setValue(new Pair<>(type, 1));
                } else {
                    detectionData.setValue(new Pair<>(type, isOn ? 2 : 3));
                }
            }

            @Override
            public void doOnError(@NotNull Throwable e) {
                // Errors raised on the stream report code 1 without a toast.
                detectionData.setValue(new Pair<>(type, 1));
            }
        });
        addSubscription(subscription);

    }

    /**
     * Rebuilds the whole detection picture for one device: clear the flags, publish defaults,
     * apply the response, then mark the objects that were missing.
     */
    public final void loadDetailDetection(int userId, @NotNull String deviceSerialNumber) {
        PersonDetectEntry entry = new PersonDetectEntry();
        entry.serialNumber = deviceSerialNumber;
        entry.userId = userId;
        LogUtils.df(tag2, "loadDetailDetection data : %s", JSON.toJSONString(entry));
        // Clearing before the request means the getters report false until a response arrives; a
        // failed or empty response leaves them false.
        supportPackage = supportPerson = supportPet = supportCar = false;
        Subscription subscription = AddxApiClient.getInstance()
                .loadPersonDetectionDetailInfo(entry).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<PersonDetectionResponse>() {
                    @Override
                    public void doOnNext(@NotNull PersonDetectionResponse detectionResponse) {
                        // A negative result or missing data leaves detectionData untouched, so no
                        // defaults or unsupported markers are published.
                        if (detectionResponse.getResult() < 0) return;
                        if (detectionResponse.data == null || detectionResponse.data.list == null)
                            return;
                        // All six sub-event keys are first set to 1. Any sub-event absent from the
                        // response stays at 1, while those present are overwritten below with 2 or
                        // 3.
                        detectionData.setValue(new Pair<>("vehicle_enter", 1));
                        detectionData.setValue(new Pair<>("vehicle_out", 1));
                        detectionData.setValue(new Pair<>("vehicle_held_up", 1));
                        detectionData.setValue(new Pair<>("package_drop_off", 1));
                        detectionData.setValue(new Pair<>("package_pick_up", 1));
                        detectionData.setValue(new Pair<>("package_exist", 1));
                        for (PersonDetectionResponse.PersonDetectionData.PersonDetectionEntry entry : detectionResponse.data.list) {
                            // choice true maps to 2 (on) and false to 3 (off). The value is
                            // computed before the name check but published only for person, pet
                            // and other.
                            int value = entry.choice ? 2 : 3;
                            if (entry.name == null) continue;
                            switch (entry.name) {
                                case "person":
                                    supportPerson = true;
                                    detectionData.setValue(new Pair<>("person", value));
                                    break;
                                case "package":
                                    supportPackage = true;
                                    // Package and vehicle publish only their sub-events, not their
                                    // own choice. A null subEvent list still counts as supported.
                                    if (entry.subEvent == null) break;
                                    for (PersonDetectionResponse.PersonDetectionData.PersonDetectionEntry temp : entry.subEvent) {
                                        int value2 = temp.choice ? 2 : 3;
                                        // Sub-event names other than the three listed here are
                                        // ignored.
                                        if (Intrinsics.areEqual(temp.name, "package_drop_off")) {
                                            detectionData.setValue(new Pair<>("package_drop_off", value2));
                                        } else if (Intrinsics.areEqual(temp.name, "package_pick_up")) {
                                            detectionData.setValue(new Pair<>("package_pick_up", value2));
                                        } else if (Intrinsics.areEqual(temp.name, "package_exist")) {
                                            detectionData.setValue(new Pair<>("package_exist", value2));
                                        }
                                    }
                                    break;
                                case "pet":
                                    supportPet = true;
                                    detectionData.setValue(new Pair<>("pet", value));
                                    break;
                                case "vehicle":
                                    supportCar = true;
                                    if (entry.subEvent == null) break;
                                    for (PersonDetectionResponse.PersonDetectionData.PersonDetectionEntry temp : entry.subEvent) {
                                        int value2 = temp.choice ? 2 : 3;
                                        if (Intrinsics.areEqual(temp.name, "vehicle_enter")) {
                                            detectionData.setValue(new Pair<>("vehicle_enter", value2));
                                        } else if (Intrinsics.areEqual(temp.name, "vehicle_out")) {
                                            detectionData.setValue(new Pair<>("vehicle_out", value2));
                                        } else if (Intrinsics.areEqual(temp.name, "vehicle_held_up")) {
                                            detectionData.setValue(new Pair<>("vehicle_held_up", value2));
                                        }
                                    }
                                    break;
                                case "other":
                                    supportOther = true;
                                    detectionData.setValue(new Pair<>("other", value));
                                    break;
                            }
                        }

                        // "package" is reported as 2 when the response listed it and 3 otherwise,
                        // never 5, unlike person, pet and vehicle below.
                        detectionData.setValue(new Pair<>("package", supportPackage ? 2 : 3));

                        // Objects not listed are marked 5 (unsupported); "other" gets no marker
                        // when absent. Example: a list with only person (choice true) yields
                        // person=2, package=3, pet=5, vehicle=5, and all six sub-events at 1.
                        if (!supportPerson) {
                            detectionData.setValue(new Pair<>("person", 5));
                        }

                        if (!supportPet) {
                            detectionData.setValue(new Pair<>("pet", 5));
                        }

                        if (!supportCar) {
                            detectionData.setValue(new Pair<>("vehicle", 5));
                        }

                    }
                });
        addSubscription(subscription);
    }

    /**
     * Reads the merged-push setting into detectionData under the "marge_push" key. The value is 1
     * only when messageMergeSwitch is the string "1", otherwise 0, including on negative results
     * and stream errors.
     */
    public final void loadMergePushSwitch() {
        Subscription subscription = AddxApiClient.getInstance()
                .queryMargePushSwitch(new BaseEntry())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpSubscriber<MergePushResponse>() {
                    @Override
                    public void doOnNext(@NotNull MergePushResponse baseResponse) {
                        if (baseResponse.getResult() < 0) {
                            detectionData.setValue(new Pair<>("marge_push", 0));
                        } else {
                            if (baseResponse.data.messageMergeSwitch.equals("1")) {
                                detectionData.setValue(new Pair<>("marge_push", 1));
                            } else {
                                detectionData.setValue(new Pair<>("marge_push", 0));
                            }
                        }
                    }
                    @Override
                    public void doOnError(@NotNull Throwable e) {
                        detectionData.setValue(new Pair<>("marge_push", 0));
                    }
                });
        addSubscription(subscription);
    }

    /**
     * open is passed unchanged to setMessageMergeSwitch. The outcome goes to mergePushSwitchData,
     * not detectionData.
     */
    public final void updateMegerPushSwitch(int open) {
        MegerPushEntry entry = new MegerPushEntry();
        entry.setMessageMergeSwitch(open);
        // LOADING comes first. A negative result gives ERROR and a stream error gives NET_ERROR,
        // so observers can tell rejected requests from failed ones.
        mergePushSwitchData.setValue(State.LOADING);
        Subscription subscription = AddxApiClient.getInstance()
                .updateMegerPushSwitch(entry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpSubscriber<BaseResponse>() {
            @Override
            public void doOnNext(@NotNull BaseResponse baseResponse) {
                if (baseResponse.getResult() < 0) {
                    mergePushSwitchData.setValue(State.ERROR);
                } else {
                    mergePushSwitchData.setValue(State.SUCCESS);
                }
            }
            @Override
            public void doOnError(@NotNull Throwable e) {
                mergePushSwitchData.setValue(State.NET_ERROR);
            }
        });
        addSubscription(subscription);
    }

    /**
     * currentSwitchOn is the switch's present state, and the request asks for the opposite.
     * Example: currentSwitchOn true sends switchOn false. States follow the same LOADING, SUCCESS,
     * ERROR or NET_ERROR pattern as updateMegerPushSwitch.
     */
    public final void updatePushSwitch(boolean currentSwitchOn, @NotNull String deviceSerialNumber) {
        PushSwitchEntry entry = new PushSwitchEntry();
        entry.serialNumber = deviceSerialNumber;
        entry.switchOn = !currentSwitchOn;
        pushSwitchData.setValue(State.LOADING);
        Subscription subscription = AddxApiClient.getInstance()
                .updatePushSwitch(entry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpSubscriber<BaseResponse>() {
                    @Override
                    public void doOnNext(@NotNull BaseResponse baseResponse) {
                        if (baseResponse.getResult() < 0) {
                            pushSwitchData.setValue(State.ERROR);
                        } else {
                            pushSwitchData.setValue(State.SUCCESS);
                        }
                    }
                    @Override
                    public void doOnError(@NotNull Throwable e) {
                        pushSwitchData.setValue(State.NET_ERROR);
                    }
                });
        addSubscription(subscription);
    }

    public final MutableLiveData<Pair<String, Integer>> getMDetectionData() {
        return detectionData;
    }

    public final MutableLiveData<State> getMMergePushSwitchData() {
        return mergePushSwitchData;
    }

    public final MutableLiveData<State> getMPushSwitchData() {
        return pushSwitchData;
    }

    public final boolean getSupportCar() {
        return supportCar;
    }

    public final boolean getSupportOther() {
        return supportOther;
    }

    public final boolean getSupportPackage() {
        return supportPackage;
    }

    public final boolean getSupportPerson() {
        return supportPerson;
    }

    public final boolean getSupportPet() {
        return supportPet;
    }

    /**
     * Replacing a LiveData leaves observers on the old instance, which then stop receiving
     * results.
     */
    public final void setMDetectionData(@NotNull MutableLiveData<Pair<String, Integer>> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        detectionData = mutableLiveData;
    }

    public final void setMMergePushSwitchData(@NotNull MutableLiveData<State> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        mergePushSwitchData = mutableLiveData;
    }

    public final void setMPushSwitchData(@NotNull MutableLiveData<State> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        pushSwitchData = mutableLiveData;
    }

    /**
     * Setting a support flag changes only what the getters return; nothing is published to
     * detectionData.
     */
    public final void setSupportCar(boolean supported) {
        supportCar = supported;
    }

    public final void setSupportOther(boolean supported) {
        supportOther = supported;
    }

    public final void setSupportPackage(boolean supported) {
        supportPackage = supported;
    }

    public final void setSupportPerson(boolean supported) {
        supportPerson = supported;
    }

    public final void setSupportPet(boolean supported) {
        supportPet = supported;
    }
}
