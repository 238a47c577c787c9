/*
 * Loads the users of a house for a query-only view. It checks connectivity, shows loading and asks
 * a UserRepository for the list. The repository's callback splits out the owner and reports it
 * with the remaining users. unBindView calls cancelTask on the repository after the base unbind.
 */
package app.account2;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.item.UserShareItem;
import com.evvera.iot.bean.result.QueryHouseUserResult;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

import app.mvp.BasePresenter;
import app.mvp.ResultCallback;
import app.user.UserRepository;
import app.util.NetworkUtils;

public final class HouseUserPresenter extends BasePresenter<HouseUserQueryView>
        implements HouseUserQueryPresenter {

    /**
     * The field is public and not final, so it can be replaced or set to null; unBindView checks
     * for null before cancelling.
     */
    public UserRepository houseUserRepository = new UserRepository();

    public HouseUserPresenter(HouseUserQueryView view) {
        super(view);
    }

    @Override
    public void queryHouseUser(String houseId) {
        if (!NetworkUtils.isNetworkConnected()) {
            String message = WeApplication.getContext().getString(R.string.hint_network_error);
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
            List<UserShareItem> allUserList = result.getReData();
            ArrayList<UserShareItem> shareUserList = new ArrayList<>();
            UserShareItem owner = null;
            // Owner items are pulled out and all others kept in order. A later Owner replaces an
            // earlier one, and owner is null when none is present.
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
            // The repository's message is ignored in favour of the generic server connection
            // error.
            message = WeApplication.getContext().getString(R.string.sever_connection_error);
            hideLoading();
            if (getView() != null) {
                getView().onQueryHouseUserFailure(message);
            }
        }
    }

    @Override
    public void unBindView() {
        super.unBindView();
        if (houseUserRepository != null) {
            houseUserRepository.cancelTask();
        }
    }
}
