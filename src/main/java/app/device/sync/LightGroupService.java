/*
 * Sends light-group requests to the server and runs local group queries, reporting back through
 * the caller's callbacks. Each network method checks connectivity first and, if offline, reports
 * the network-error string through the matching report method. Otherwise it builds an ordered
 * parameter map, passes it through RequestSigner.handleRequestHeader with an operation code, and
 * posts it with the account token. The subscription is then registered through addDisposable.
 * Rename and delete add a map step (MultiResultHandler kind 0, ResponseHandler kind 0) that
 * updates local data on success before the consumers run, and static helpers compare group names
 * and forward device queries to the device manager.
 */
package app.device.sync;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.alarm3.DeviceStateSubscriber;
import app.alarm3.RequestSigner;
import app.account.AccountManager;
import app.database3.ManagerHolder;
import app.light.listener.CallbackDispatcher;
import app.mvp.DisposableHolder;
import app.mvp.FinishListener;
import app.mvp.FinishWithResultListener;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.LightApi;
import app.util.CheckUtils;
import app.util.NetworkUtils;
import app.util.ResourceUtils;
import com.evvera.iot.ams.bean.LightGroupDesiredBean;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.item.LightGroupItem;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.callback.INoBodyCallBack;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import io.reactivex.Observable;

public final class LightGroupService extends DisposableHolder {

    /**
     * Exact, case-sensitive match that calls equals on each item's name, so every item needs a
     * non-null name; a null or empty list returns false.
     */
    public static boolean isExistGroup(String name, List<LightGroupItem> groups) {
        if (groups == null) {
            return false;
        }
        for (LightGroupItem item : groups) {
            if (item.getGroupName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a new mutable list of four suggested groups, named from string resources and all
     * bound to the given station.
     */
    public static List<LightGroupItem> getDefaultGroupList(String stationId) {
        List<LightGroupItem> groups = new ArrayList<>();
        groups.add(new LightGroupItem(ResourceUtils.getStringById(R.string.text_front), stationId));
        groups.add(new LightGroupItem(ResourceUtils.getStringById(R.string.text_backyard), stationId));
        groups.add(new LightGroupItem(ResourceUtils.getStringById(R.string.text_side), stationId));
        groups.add(new LightGroupItem(ResourceUtils.getStringById(R.string.text_driveway), stationId));
        return groups;
    }

    /**
     * Removes from groups, in place, every item whose name appears in existGroups, and returns
     * that same list; if either list is null, groups is returned untouched. Example: groups [X, Y,
     * Z] with existGroups holding a group named Y leaves [X, Z].
     */
    public static List<LightGroupItem> removeExistGroup(List<LightGroupItem> groups, List<LightGroupItem> existGroups) {
        if (groups == null || existGroups == null) {
            return groups;
        }
        ArrayList<LightGroupItem> toRemove = new ArrayList<>();
        for (LightGroupItem item : groups) {
            if (isExistGroup(item.getGroupName(), existGroups)) {
                toRemove.add(item);
            }
        }
        // List.remove(Object) drops the first element equal to each collected item.
        for (LightGroupItem item : toRemove) {
            // 直接remove item 直接抛异常
            groups.remove(item);
        }
        return groups;
    }

    /**
     * Each report method ignores a null callback, so callers may pass none.
     */
    public final void reportGroupFailure(String message, ResultCallback<LightGroupItem> callback) {
        if (callback != null) {
            callback.onFailure(message);
        }
    }

    public final void reportChangeFailure(String message, ResultCallback<LightGroupDesiredBean> callback) {
        if (callback != null) {
            callback.onFailure(message);
        }
    }

    public final void reportNameFailure(String message, INoBodyCallBack callback) {
        if (callback != null) {
            callback.onFailure(message);
        }
    }

    public final void reportDeleteFailure(String message, ResultCallback<DeviceBean> callback) {
        if (callback != null) {
            callback.onFailure(message);
        }
    }

    /**
     * Delivers the list through onFinish as given, null included.
     */
    public final void reportLightList(List<DeviceBean> lightList, FinishWithResultListener<List<DeviceBean>> callback) {
        if (callback != null) {
            callback.onFinish(lightList);
        }
    }

    public final void reportNotAddFailure(String message, ResultCallback<LightGroupItem> callback) {
        if (callback != null) {
            callback.onFailure(message);
        }
    }

    /**
     * Success goes to GroupBindConsumer kind 0 with the item and callback, and errors go to
     * GroupErrorConsumer kind 0.
     */
    public void bindGroup(final LightGroupItem groupItem, final ResultCallback<LightGroupItem> callback) {
        if (!NetworkUtils.isNetworkConnected()) {
            reportGroupFailure(WeApplication.getContext().getString(R.string.hint_network_error), callback);
            return;
        }
        String token = AccountManager.getInstance().getToken();
        // LinkedHashMap keeps insertion order, so fields stay in the order they are put; the map
        // returned by RequestSigner.handleRequestHeader is the one used for the body.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("stationId", groupItem.getStationId());
        params.put("groupName", groupItem.getGroupName());
        params.put("deviceIds", groupItem.getDeviceIds());
        params = RequestSigner.handleRequestHeader(params, "405005");
        String body = com.google.android.gms.internal.measurement.a_2.j(params);
        com.google.android.gms.internal.measurement.a_2.C("绑定智能灯关联组 请求json: ", body);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, body);
        // retry(1L) allows one more attempt before an error reaches the error consumer.
        addDisposable(RetrofitManager.getRetrofit().create(LightApi.class).notAddGroup(token, requestBody).retry(1L)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GroupBindConsumer(this, groupItem, callback, 0),
                        new GroupErrorConsumer(this, callback, 0)));
    }

    /**
     * Sends stationId and deviceIds but no groupName, and uses consumer kinds 1 and 3, which
     * differ from bindGroup's.
     */
    public void notAddGroup(final LightGroupItem groupItem, final ResultCallback<LightGroupItem> callback) {
        if (!NetworkUtils.isNetworkConnected()) {
            reportNotAddFailure(WeApplication.getContext().getString(R.string.hint_network_error), callback);
            return;
        }
        String token = AccountManager.getInstance().getToken();
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("stationId", groupItem.getStationId());
        params.put("deviceIds", groupItem.getDeviceIds());
        params = RequestSigner.handleRequestHeader(params, "405007");
        String body = com.google.android.gms.internal.measurement.a_2.j(params);
        com.google.android.gms.internal.measurement.a_2.C("智能灯移出租 请求json: ", body);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, body);
        addDisposable(RetrofitManager.getRetrofit().create(LightApi.class).notAddGroup(token, requestBody).retry(1L)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GroupBindConsumer(this, groupItem, callback, 1),
                        new GroupErrorConsumer(this, callback, 3)));
    }

    /**
     * Renames a group. On success the map step applies the new name to stored and cached devices
     * before GroupRenameConsumer kind 0 runs, and errors go to GroupRenameConsumer kind 1.
     */
    public void changeGroupName(final DeviceBean deviceBean, final INoBodyCallBack callback) {
        if (!NetworkUtils.isNetworkConnected()) {
            reportNameFailure(ResourceUtils.getStringById(R.string.hint_network_error), callback);
            return;
        }
        String token = AccountManager.getInstance().getToken();
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("stationId", deviceBean.getStationId());
        params.put("groupId", deviceBean.getGroupId());
        params.put("groupName", deviceBean.getGroupName());
        params = RequestSigner.handleRequestHeader(params, "405003");
        String body = com.google.android.gms.internal.measurement.a_2.j(params);
        com.google.android.gms.internal.measurement.a_2.C("修改智能灯组名字 请求json: ", body);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, body);
        addDisposable(RetrofitManager.getRetrofit().create(LightApi.class).changeSchedule(token, requestBody).retry(1L)
                .map(new MultiResultHandler(this, deviceBean, 0))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GroupRenameConsumer(this, callback, 0),
                        new GroupRenameConsumer(this, callback, 1)));
    }

    public void changeGroupInfo(final LightGroupDesiredBean desiredBean, final ResultCallback<LightGroupDesiredBean> callback) {
        if (!NetworkUtils.isNetworkConnected()) {
            reportChangeFailure(ResourceUtils.getStringById(R.string.hint_network_error), callback);
            return;
        }
        String token = AccountManager.getInstance().getToken();
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("stationId", desiredBean.getStationId());
        params.put("groupId", desiredBean.getGroupId());
        // pirTime and appTime are put only when non-empty, so an empty value leaves that field
        // out; onEvent is always put.
        if (CheckUtils.isNotEmpty(desiredBean.getPirTime())) {
            params.put("pirTime", desiredBean.getPirTime());
        }
        if (CheckUtils.isNotEmpty(desiredBean.getAppTime())) {
            params.put("appTime", desiredBean.getAppTime());
        }
        params.put("onEvent", desiredBean.getOnEvent());
        params = RequestSigner.handleRequestHeader(params, "405004");
        String body = com.google.android.gms.internal.measurement.a_2.j(params);
        com.google.android.gms.internal.measurement.a_2.C("设置智能灯组 请求json: ", body);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, body);
        addDisposable(RetrofitManager.getRetrofit().create(LightApi.class).changeGroupInfo(token, requestBody).retry(1L)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GroupActionConsumer(this, desiredBean, callback, 2),
                        new GroupErrorConsumer(this, callback, 2)));
    }

    /**
     * The ResponseHandler map step removes the group's local devices when the code is "200", so by
     * the time GroupActionConsumer kind 0 sees the result, those rows are already gone.
     */
    public void deleteGroup(DeviceBean deviceBean, final ResultCallback<DeviceBean> callback) {
        if (!NetworkUtils.isNetworkConnected()) {
            reportDeleteFailure(ResourceUtils.getStringById(R.string.hint_network_error), callback);
            return;
        }
        String token = AccountManager.getInstance().getToken();
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("stationId", deviceBean.getStationId());
        params.put("groupId", deviceBean.getGroupId());
        params = RequestSigner.handleRequestHeader(params, "405006");
        String body = com.google.android.gms.internal.measurement.a_2.j(params);
        com.google.android.gms.internal.measurement.a_2.C("删除智能灯组 请求json: ", body);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, body);
        addDisposable(RetrofitManager.getRetrofit().create(LightApi.class).changeSchedule(token, requestBody).retry(1L)
                .map(new ResponseHandler(deviceBean, 0))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GroupActionConsumer((Object) this, (Object) callback, (Object) deviceBean, 0),
                        new GroupErrorConsumer(this, callback, 1)));
    }

    /**
     * These static helpers forward straight to the device manager on the caller's thread;
     * ResponseHandler and MultiResultHandler call them from inside the response pipeline.
     */
    public static void deleteGroupDevice(DeviceBean deviceBean) {
        ManagerHolder.getDeviceManager().deleteGroupDevice(deviceBean);
    }

    public static List<DeviceBean> queryGroupAndLight(String stationId, String groupId) {
        return ManagerHolder.getDeviceManager().queryGroupAndLight(stationId, groupId);
    }

    public static List<DeviceBean> queryOnlyLight(String stationId, String groupId) {
        return ManagerHolder.getDeviceManager().queryOnlyLight(stationId, groupId);
    }

    /**
     * Loads through DeviceStateSubscriber kind 1 for the device; results go to GroupActionConsumer
     * kind 1 with the device and callback, and errors go to GroupListConsumer kind 0.
     */
    public void queryLightListLocal(DeviceBean deviceBean, final FinishWithResultListener<List<DeviceBean>> callback) {
        addDisposable(Observable.create(new DeviceStateSubscriber(deviceBean, 1))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GroupActionConsumer(this, deviceBean, callback, 1),
                        new GroupListConsumer(this, callback, 0)));
    }

    /**
     * With null device ids there is nothing to update, so the listener, if present, is finished at
     * once and no work starts. Otherwise CallbackDispatcher kind 1 does the update, and
     * GroupFinishConsumer kinds 0 and 1 handle success and error.
     */
    public void updateDeviceGroupInfo(final LightGroupItem groupItem, final FinishListener listener) {
        if (groupItem.getDeviceIds() == null) {
            if (listener != null) {
                listener.onFinish();
                return;
            }
            return;
        }
        addDisposable(Observable.create(new CallbackDispatcher(groupItem, 1))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GroupFinishConsumer(listener, 0),
                        new GroupFinishConsumer(listener, 1)));
    }

    /**
     * Synchronous query of a station's lights that excludes exceptGroupId. The overload below runs
     * through QueryOnSubscribe kind 0 and reports through GroupListConsumer kinds 1 (result) and 2
     * (error).
     */
    public static List<DeviceBean> queryOnlyLightFilterGroupId(String stationId, String exceptGroupId) {
        return ManagerHolder.getDeviceManager().queryOnlyLightFilterGroupId(stationId, exceptGroupId);
    }

    public void queryOnlyLightFilterGroupId(final String stationId, final String exceptGroupId, final FinishWithResultListener<List<DeviceBean>> listener) {
        addDisposable(Observable.create(new QueryOnSubscribe(stationId, exceptGroupId, 0))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GroupListConsumer(this, listener, 1),
                        new GroupListConsumer(this, listener, 2)));
    }
}
