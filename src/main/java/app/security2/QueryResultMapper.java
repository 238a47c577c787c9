/*
 * Shared response mapper whose mode picks one of three branches. Modes 0 and 1 post-process a
 * history result, mode 2 stores regions and default rooms, and any other mode refreshes the local
 * country table. Each branch casts the input to its own result type and acts only on code "200".
 * It returns the same object, so the caller still receives the response.
 */
package app.security2;

import io.reactivex.functions.Function;
import com.evvera.iot.bean.result.CountryBean;
import com.evvera.iot.bean.result.QueryAllCountryResult;
import com.evvera.iot.bean.result.QueryHistoryResult;
import com.evvera.iot.bean.result.QueryRegionResult;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.country.CountryInsertParams;
import app.database3.DaoManager;
import app.database3.ManagerHolder;
import app.house.CountryHelper;
import app.log.AppLog;
import app.util.AppState;
import app.util.PreferenceStore;

public final class QueryResultMapper implements Function {
    /**
     * historyResponseMapper and historyResponseMapperAlt behave the same because modes 0 and 1
     * share one branch.
     */
    public static final app.security2.QueryResultMapper historyResponseMapper = new app.security2.QueryResultMapper(0);
    public static final app.security2.QueryResultMapper historyResponseMapperAlt = new app.security2.QueryResultMapper(1);
    public static final app.security2.QueryResultMapper regionResponseMapper = new app.security2.QueryResultMapper(2);
    public static final app.security2.QueryResultMapper countryResponseMapper = new app.security2.QueryResultMapper(3);
    public final int mode;

    public QueryResultMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object result) {
        // Every mode other than 0, 1 and 2 falls into the country branch, not only 3.
        if (this.mode != 0 && this.mode != 1) {
            if (this.mode != 2) {
                QueryAllCountryResult allCountryResult = (QueryAllCountryResult) result;
                AppLog.d(android.support.v4.media.a_2.t("所有国家列表：")
                        .append(new Gson().toJson(allCountryResult)).toString());
                // Countries are rewritten only when the server sets isUpdate to "1"; otherwise the
                // response is returned and nothing is saved.
                if ("200".equals(allCountryResult.getReCode()) && allCountryResult.getReData() != null &&
                        allCountryResult.getReData() != null && allCountryResult.getReData().getIsUpdate().equals("1")) {
                    List<QueryAllCountryResult.QueryCountryAllBean> queryCountryList = allCountryResult.getReData().getCountryList();
                    ArrayList<CountryBean> countryList = new ArrayList<>();
                    // Delete-then-insert happens only for a non-empty list, so an empty list keeps
                    // the old countries while the version keys below are still written.
                    if (queryCountryList != null && queryCountryList.size() > 0) {
                        CountryHelper.deleteAllCountry();
                        Iterator iterator = queryCountryList.iterator();

                        while (iterator.hasNext()) {
                            QueryAllCountryResult.QueryCountryAllBean countryBean = (QueryAllCountryResult.QueryCountryAllBean) iterator.next();
                            countryList.add(CountryBean.queryAllContryBeanConvertCountryBean(countryBean));
                        }

                        CountryHelper.insertAllCountry(countryList, CountryInsertParams.INSERT_ALL);
                    }

                    // Stores the server data version under AppState.countryName and the DAO schema
                    // version as a string under localDbVersionKey; schema version 5 is stored as
                    // "5".
                    PreferenceStore.getInstance().put(AppState.countryName, allCountryResult.getReData().getDataVersion());
                    PreferenceStore.getInstance().put(AppState.localDbVersionKey, DaoManager.getInstance().getDaoMaster().getSchemaVersion() + "");
                }

                return allCountryResult;
            } else {
                QueryRegionResult regionResult = (QueryRegionResult) result;
                if ("200".equals(regionResult.getReCode()) && regionResult.getReData() != null) {
                    // Regions and default rooms are inserted only when the code is "200" and data
                    // is present.
                    ManagerHolder.getRegionsManager().insertListCurrentThread(regionResult.getReData().getRegions());
                    ManagerHolder.getDefRoomManager().insertInCurrentThread(regionResult.getReData().getRoomDefs());
                }

                return regionResult;
            }
        } else {
            QueryHistoryResult historyResult = (QueryHistoryResult) result;
            if ("200".equals(historyResult.getReCode())) {
                // The history content is converted in place, only for code "200".
                SecurityHistoryPresenter.convertHistoryContent(historyResult);
            }

            return historyResult;
        }
    }
}
