/*
 * Sends temperature and humidity task changes for a house and station to the cloud. setTaskList
 * switches task states and deleteTaskList removes tasks by id. Both check the network first, show
 * loading, and build LinkedHashMap params so the key order stays fixed. They sign the params
 * through RequestSigner with their own code, "404002" to set and "404003" to delete, and post to
 * the same SupportApi.setTempHumidityTask call. TaskResultCallback types 0/1 or 2/3 route the
 * replies back, and failures end in showSetTaskFailure or showDeleteTaskFailure, which hide
 * loading.
 */
package app.devicesetup;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.request.TempHumidityTaskEditInfo;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import app.account.AccountManager;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.SupportApi;
import app.alarm3.RequestSigner;
import app.util.NetworkUtils;

public final class TempHumidityTaskPresenter extends BasePresenter<TaskListView> implements TaskListPresenter {
    public TempHumidityTaskPresenter(
            TaskListView view) {
        super(view);
    }

    @Override
    public void deleteTaskList(String houseId, String stationId, List<String> idList) {
        if (!NetworkUtils.isNetworkConnected()) {
            String connError = WeApplication.getContext().getString(R.string.hint_network_error);
            showDeleteTaskFailure(connError);
            return;
        }
        showLoading();

        String token = AccountManager.getInstance().getToken();
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("houseId", houseId);
        params.put("stationId", stationId);
        params.put("taskIdList", idList);
        Map<String, Object> map = RequestSigner.handleRequestHeader(params, "404003");
        String json = com.google.android.gms.internal.measurement.a_2.j(map);
        com.google.android.gms.internal.measurement.a_2.C("删除任务列表 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        SupportApi api = RetrofitManager.getRetrofit().create(SupportApi.class);
        addDisposable(api.setTempHumidityTask(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskResultCallback(this, 2), new TaskResultCallback(this, 3)));
    }

    /**
     * Hides loading before telling the view. The view may already be unbound, in which case only
     * loading is hidden.
     */
    public void showDeleteTaskFailure(String error) {
        hideLoading();
        TaskListView view = this.getView();
        if (view != null) view.deleteTaskListFailure(error);

    }

    public void showSetTaskFailure(String error) {
        hideLoading();
        TaskListView view = getView();
        if (view != null) view.setTaskListFailure(error);
    }

    @Override
    public void setTaskList(TempHumidityTaskEditInfo editInfo) {
        if (!NetworkUtils.isNetworkConnected()) {
            String connError = WeApplication.getContext().getString(
                    R.string.hint_network_error);
            showSetTaskFailure(connError);
            return;
        }
        showLoading();

        String token = AccountManager.getInstance().getToken();
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("houseId", editInfo.getHouseId());
        params.put("stationId", editInfo.getStationId());
        params.put("stateList", editInfo.getStateList());
        Map<String, Object> map = RequestSigner.handleRequestHeader(
                params,
                "404002");
        String json = com.google.android.gms.internal.measurement.a_2.j(map);
        com.google.android.gms.internal.measurement.a_2.C("STH51任务开关 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        SupportApi supportApi = RetrofitManager.getRetrofit().create(SupportApi.class);
        addDisposable(supportApi.setTempHumidityTask(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskResultCallback(this, 0), new TaskResultCallback(this, 1)));
    }
}
