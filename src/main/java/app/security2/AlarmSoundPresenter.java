/*
 * Drives the alarm-sound settings screen. The constructor builds three fixed tables that map a
 * device model code to an AlarmSoundListResult holding a localized label, and getSupportDeviceMap
 * merges those tables for the view. getAlarmSound and setAlarmSound follow the same steps: check
 * connectivity, build an insertion-ordered parameter map holding the current user's id, pass it
 * through RequestSigner.handleRequestHeader with an operation code, and post the result through
 * UserApi with the account token. Network work runs on the Schedulers scheduler, and replies
 * arrive on the main-thread scheduler. There, AlarmSoundConsumer or GroupActionConsumer instances
 * receive them, and each subscription is handed to addDisposable.
 */
package app.security2;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.AlarmSoundListResult;
import com.evvera.iot.bean.result.AlarmSoundResult;
import com.xsense.security.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.device.sync.GroupActionConsumer;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.UserApi;
import app.util.CheckUtils;
import app.util.NetworkUtils;
import app.util.ResourceUtils;
import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class AlarmSoundPresenter extends BasePresenter<AlarmSoundView> implements AlarmSoundContract {

    /**
     * Wired-group models keyed by model code. All three maps are filled once in the constructor,
     * and in this class only getSupportDeviceMap reads them.
     */
    public final HashMap wiredDeviceSounds = new HashMap<>();
    public final HashMap sesDeviceSounds = new HashMap<>();
    public final HashMap wxDeviceSounds = new HashMap<>();

    public AlarmSoundPresenter(AlarmSoundView view) {
        super(view);
        this.wiredDeviceSounds.clear();
        // Labels are looked up once here, so later text changes are not seen until a new presenter
        // is built.
        this.wiredDeviceSounds.put("XS01-M", new AlarmSoundListResult(ResourceUtils.getStringById(R.string.user_text_alarm_sound_xs01m)));
        this.wiredDeviceSounds.put("SWS51", new AlarmSoundListResult(ResourceUtils.getStringById(R.string.user_text_alarm_sound_sws51)));
        this.wiredDeviceSounds.put("SAL100", new AlarmSoundListResult(ResourceUtils.getStringById(R.string.text_listener_100)));
        this.wiredDeviceSounds.put("SAL51", new AlarmSoundListResult(ResourceUtils.getStringById(R.string.text_listener_51)));
        this.wiredDeviceSounds.put("SMA51", new AlarmSoundListResult(ResourceUtils.getStringById(R.string.text_mail_51)));
        this.wiredDeviceSounds.put("SDA51", new AlarmSoundListResult(ResourceUtils.getStringById(R.string.user_text_alarm_sound_sda51)));
        this.wiredDeviceSounds.put("XC01-M", new AlarmSoundListResult(ResourceUtils.getStringById(R.string.text_co_rf)));
        this.wiredDeviceSounds.put("STH51", new AlarmSoundListResult(ResourceUtils.getStringById(R.string.text_thermometer_hygrometer_51)));
        this.wiredDeviceSounds.put("XH02-M", new AlarmSoundListResult(ResourceUtils.getStringById(R.string.text_temp_alarm_name)));
        this.wiredDeviceSounds.put("XP02S-MR", new AlarmSoundListResult(ResourceUtils.getStringById(R.string.tip_smokes_alarm_xp02s)));
        this.sesDeviceSounds.clear();
        this.sesDeviceSounds.put("SES01", new AlarmSoundListResult(ResourceUtils.getStringById(R.string.user_text_alarm_sound_ses01)));
        this.sesDeviceSounds.put("SMS01", new AlarmSoundListResult(ResourceUtils.getStringById(R.string.user_text_alarm_sound_sms01)));
        this.sesDeviceSounds.put("SKF01", new AlarmSoundListResult(ResourceUtils.getStringById(R.string.user_text_alarm_sound_skf01)));
        this.sesDeviceSounds.put("XS03-iWX", new AlarmSoundListResult(ResourceUtils.getStringById(R.string.user_text_alarm_sound_xs03iwx)));
        this.wxDeviceSounds.clear();
        this.wxDeviceSounds.put("XS03-WX", new AlarmSoundListResult(ResourceUtils.getStringById(R.string.user_text_alarm_sound_xs03wx)));
        this.wxDeviceSounds.put("XS01-WX", new AlarmSoundListResult(ResourceUtils.getStringById(R.string.user_text_alarm_sound_xs01wt)));
        this.wxDeviceSounds.put("XC04-WX", new AlarmSoundListResult(ResourceUtils.getStringById(R.string.user_text_alarm_sound_xc04wx)));
        this.wxDeviceSounds.put("SC07-WX", new AlarmSoundListResult(ResourceUtils.getStringById(R.string.user_text_alarm_sound_sc07wx)));
        this.wxDeviceSounds.put("SSC0A", new AlarmSoundListResult(ResourceUtils.getStringById(R.string.text_cameras_0a)));
        this.wxDeviceSounds.put("SSC0B", new AlarmSoundListResult(ResourceUtils.getStringById(R.string.text_cameras_0b)));
    }

    @Override
    public Map<String, AlarmSoundListResult> getSupportDeviceMap() {
        // Returns a fresh map on every call. Because of the putAll order, a code present in
        // several tables would keep its wx entry over ses, and ses over wired; none of the codes
        // set in the constructor repeat. Callers may add or remove entries without touching the
        // fields, but the AlarmSoundListResult values are the same objects.
        Map<String, AlarmSoundListResult> map = new HashMap<>();
        map.putAll(this.wiredDeviceSounds);
        map.putAll(this.sesDeviceSounds);
        map.putAll(this.wxDeviceSounds);
        return map;
    }

    @Override
    public void getAlarmSound() {
        // Without a connection the view gets the network-error text and no request is sent; if the
        // view is already detached, the call just returns.
        if (!NetworkUtils.isNetworkConnected()) {
            if (getView() != null) {
                getView().onGetAlarmSoundFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            }
            return;
        }
        String token = AccountManager.getInstance().getToken();
        // LinkedHashMap keeps insertion order, so keys reach handleRequestHeader in the order they
        // are put here.
        Map<String, Object> requestHashMap = new LinkedHashMap<>();
        requestHashMap.put("userId", AccountManager.getInstance().getAccountInfo().getUserIdCode());
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(requestHashMap, "120005"));
        com.google.android.gms.internal.measurement.a_2.C("报警声音查询 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        // Both the success and error paths are AlarmSoundConsumer instances; the int argument, 1
        // for success and 2 for error, is the only thing that tells them apart.
        addDisposable(RetrofitManager.getRetrofit().create(UserApi.class).queryAlarmSound(token, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new AlarmSoundConsumer(this, 1), new AlarmSoundConsumer(this, 2)));
    }

    @Override
    public void setAlarmSound(String soundNotice, AlarmSoundResult.SoundSets soundSets) {
        if (!NetworkUtils.isNetworkConnected()) {
            if (getView() != null) {
                getView().onSetAlarmSoundFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            }
            return;
        }
        // Loading is shown only after the connectivity check passes, so the offline branch above
        // never shows it.
        showLoading();
        String token = AccountManager.getInstance().getToken();
        Map<String, Object> requestHashMap = new LinkedHashMap<>();
        requestHashMap.put("userId", AccountManager.getInstance().getAccountInfo().getUserIdCode());
        requestHashMap.put("soundNotice", soundNotice);
        // A null soundSets sends no soundSets key at all. Otherwise each field is added only when
        // CheckUtils.isNotEmpty accepts it, and an all-empty soundSets still sends an empty map.
        // Example: with SBS50 set, SBS10 empty and others set, soundSets holds just SBS50 and
        // others.
        if (soundSets != null) {
            Map<String, Object> setsMap = new HashMap<>();
            if (CheckUtils.isNotEmpty(soundSets.getSBS50())) {
                setsMap.put("SBS50", soundSets.getSBS50());
            }
            if (CheckUtils.isNotEmpty(soundSets.getSBS10())) {
                setsMap.put("SBS10", soundSets.getSBS10());
            }
            if (CheckUtils.isNotEmpty(soundSets.getOthers())) {
                setsMap.put("others", soundSets.getOthers());
            }
            requestHashMap.put("soundSets", setsMap);
        }
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(requestHashMap, "120004"));
        com.google.android.gms.internal.measurement.a_2.C("报警声音设置 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        // On success a GroupActionConsumer receives the submitted soundNotice and soundSets
        // together with the value 4; errors go to an AlarmSoundConsumer built with 0.
        addDisposable(RetrofitManager.getRetrofit().create(UserApi.class).queryAlarmSound(token, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new GroupActionConsumer(this, soundNotice, soundSets, 4), new AlarmSoundConsumer(this, 0)));
    }

    /**
     * Only delegates to BasePresenter, since this class holds nothing beyond its three label maps.
     */
    @Override
    public void unBindView() {
        super.unBindView();
    }
}
