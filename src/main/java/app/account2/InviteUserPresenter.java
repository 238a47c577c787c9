/*
 * Invites a user to share a house and lists the house's users. inviteUser checks connectivity,
 * shows loading, builds the ordered invite fields and passes them to
 * RequestSigner.handleRequestHeader. It then posts the JSON with the account token, retrying once;
 * success goes to ResultDispatcher and errors to ResponseConsumer. queryHouseUser delegates to a
 * UserRepository, whose callback splits the result into the owner and everyone else before handing
 * both to the view.
 */
package app.account2;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.item.UserShareItem;
import com.evvera.iot.bean.request.InviteUserInfo;
import com.evvera.iot.bean.result.QueryHouseUserResult;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.device.station.ResponseConsumer;
import app.ipc.ResultDispatcher;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.UserApi;
import app.user.UserRepository;
import app.util.CheckUtils;
import app.util.NetworkUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class InviteUserPresenter extends BasePresenter<HouseUserView> implements InviteUserPresenterContract {

    public final UserRepository houseUserRepository = new UserRepository();

    public InviteUserPresenter(HouseUserView view) {
        super(view);
    }

    /**
     * Unlike the other failure helpers here, this one passes a code string with the message; the
     * offline path uses "500".
     */
    public final void showInviteUserFailure(String code, String message) {
        hideLoading();
        if (getView() != null) {
            getView().onInviteUserFailure(code,message);
        }
    }


    @Override
    public void inviteUser(InviteUserInfo userInfo) {
        if (!NetworkUtils.isNetworkConnected()) {
            showInviteUserFailure("500",WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        UserApi request = RetrofitManager.getRetrofit().create(UserApi.class);

        String accessToken = AccountManager.getInstance().getToken();


        // Insertion order places kpdCode, when present, between shareIds and autoShare.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("houseId", userInfo.getHouseId());
        map.put("userEmail", userInfo.getUserEmail());
        map.put("nickName", userInfo.getNickName());
        map.put("shareIds", userInfo.getShareIds());
        // An empty kpdCode is left out of the map entirely instead of being sent as an empty
        // value.
        if(CheckUtils.isNotEmpty(userInfo.getKpdCode())) {
            map.put("kpdCode", userInfo.getKpdCode());
        }
        map.put("autoShare", userInfo.getAutoShare());


        Map<String, Object> reqBody = RequestSigner.handleRequestHeader(map,"106001");
        String json = com.google.android.gms.internal.measurement.a_2.j(reqBody);
        com.google.android.gms.internal.measurement.a_2.C("新增分享用户请求 json: ", json);

        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        // retry(1) resubscribes once on error, so the invite may be posted twice before the
        // ResponseConsumer built with 27 receives the error.
        addDisposable(request.inviteUser(accessToken, body)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultDispatcher(this, userInfo, 20),
                        new ResponseConsumer(this, 27)));
    }


    @Override
    public void queryHouseUser(String houseId) {
        if (!NetworkUtils.isNetworkConnected()) {
            String message = WeApplication.getContext().getString(R.string.hint_network_error);
            // Loading is hidden even though it was never shown on this path.
            hideLoading();
            if (getView() != null) {
                getView().onQueryHouseUserFailure(message);
            }
            return;
        }
        showLoading();
        houseUserRepository.queryHouseUser(houseId, new HouseUserCallback());
    }

    private final class HouseUserCallback implements ResultCallback<QueryHouseUserResult> {
        @Override
        public void onSuccess(QueryHouseUserResult result) {
            // reData must be non-null; iterating a null list would throw before loading is hidden.
            List<UserShareItem> allUserList = result.getReData();
            ArrayList<UserShareItem> shareUserList = new ArrayList<>();
            UserShareItem owner = null;
            // Items whose userLevel is "Owner" become owner, and the rest keep their order in
            // shareUserList. For levels [Owner, X, Y], the view gets the first item and a list of
            // the other two. With two owners the later one wins and neither is listed, and with
            // none owner stays null.
            for (UserShareItem shareItem : allUserList) {
                String userLevel = shareItem.getUserLevel();
                if("Owner".equals(userLevel)) {
                    owner = shareItem;
                } else {
                    shareUserList.add(shareItem);
                }
            }
            hideLoading();
            if (getView() != null) {
                getView().onQueryHouseUserSuccess(owner,shareUserList);
            }
        }

        @Override
        public void onFailure(String message) {
            // The repository's message is discarded, and the view always gets the generic server
            // connection error.
            message = WeApplication.getContext().getString(R.string.sever_connection_error);
            hideLoading();
            if (getView() != null) {
                getView().onQueryHouseUserFailure(message);
            }
        }
    }
}
