/*
 * Handles the results and errors of smart locker password requests for a SmartCodePresenterImpl,
 * with kind choosing the branch. Results with code "200" call the matching view success method;
 * other codes and thrown errors end in a fixed connection error message. Errors mostly go through
 * showAddPwdFailure, even for modify and query requests.
 */
package app.device;

import io.reactivex.functions.Consumer;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QuerySmartPwdInfoResult;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import app.log.AppLog;
import app.mvp.BasePresenter;

public final class SmartPwdResultConsumer implements Consumer {

    /**
     * Kind map: 0 add result, 1 add error, 2 modify result, 3 modify error, 4 query result, any
     * other value query error.
     */
    public final int kind;
    public final SmartCodePresenterImpl target;

    public SmartPwdResultConsumer(
            final SmartCodePresenterImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {

            case 0: {
                final SmartCodePresenterImpl smartCodePresenterImpl7 = this.target;
                final NoBodyResult noBodyResult3 = (NoBodyResult) o;
                // a_2.B receives the result, a log label and "200"; its true branch is handled as
                // success.
                if (a_2.B(noBodyResult3, new StringBuilder().append("添加快递柜密码 result: "), "200")) {
                    // The presenter's codeMode picks the callback: 0 means setting a password, 2
                    // adding a device password, and any other mode gets no callback.
                    final int codeMode = smartCodePresenterImpl7.codeMode;
                    if (codeMode == 0) {
                        if (smartCodePresenterImpl7.getView() != null) {
                            smartCodePresenterImpl7.getView().setPwdSuccess();
                        }
                    } else if (codeMode == 2 && smartCodePresenterImpl7.getView() != null) {
                        smartCodePresenterImpl7.getView().addDevicePwdSuccess();
                    }
                } else {
                    final int codeMode2 = smartCodePresenterImpl7.codeMode;
                    // On failure mode 0 goes to the view directly, while mode 2 goes through
                    // showAddPwdFailure.
                    if (codeMode2 == 0) {
                        final String password = WeApplication.getContext().getString(R.string.sever_connection_error);
                        if (smartCodePresenterImpl7.getView() != null) {
                            smartCodePresenterImpl7.getView().setPwdFailure(password);
                        }
                    } else if (codeMode2 == 2) {
                        smartCodePresenterImpl7.showAddPwdFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                    }
                }
                break;
            }
            case 1: {
                final SmartCodePresenterImpl smartCodePresenterImpl8 = this.target;
                final Throwable t4 = (Throwable) o;
                AppLog.w("设置快递柜密码 error: " + t4.toString());
                t4.printStackTrace();
                smartCodePresenterImpl8.showAddPwdFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                break;
            }
            case 2: {
                final BasePresenter basePresenter = this.target;
                final NoBodyResult noBodyResult4 = (NoBodyResult) o;
                if (a_2.B(noBodyResult4, new StringBuilder().append("修改快递柜密码 result: "), "200")) {
                    if (basePresenter.getView() != null) {
                        ((SmartCodeView) basePresenter.getView()).modifyPwdSuccess();
                    }
                } else {
                    final String sever_connection_error2 = WeApplication.getContext().getString(R.string.sever_connection_error);
                    if (basePresenter.getView() != null) {
                        ((SmartCodeView) basePresenter.getView()).modifyPwdFailure(sever_connection_error2);
                    }
                }
                break;
            }
            case 3: {
                final SmartCodePresenterImpl smartCodePresenterImpl9 = this.target;
                final Throwable t5 = (Throwable) o;
                AppLog.w("修改快递柜密码 error: " + t5.toString());
                t5.printStackTrace();
                smartCodePresenterImpl9.showAddPwdFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                break;
            }
            case 4: {
                final SmartCodePresenterImpl smartCodePresenterImpl10 = this.target;
                final QuerySmartPwdInfoResult querySmartPwdInfoResult = (QuerySmartPwdInfoResult) o;
                AppLog.d("查询快递柜密码 result: " + querySmartPwdInfoResult.toString());
                if ("200".equals(querySmartPwdInfoResult.getReCode())) {
                    // Clearing first makes the list hold only the latest reply; a "200" reply with
                    // null data leaves it empty and still reports success.
                    smartCodePresenterImpl10.codeList.clear();
                    if (querySmartPwdInfoResult.getReData() != null) {
                        smartCodePresenterImpl10.codeList.addAll(querySmartPwdInfoResult.getReData());
                    }
                    ((SmartCodeView) smartCodePresenterImpl10.getView()).queryPwdListInfoSuccess(smartCodePresenterImpl10.codeList);
                } else {
                    smartCodePresenterImpl10.showAddPwdFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                }
                break;
            }
            default: {
                final SmartCodePresenterImpl smartCodePresenterImpl11 = this.target;
                final Throwable t6 = (Throwable) o;
                AppLog.w("查询快递柜密码 error: " + t6.toString());
                t6.printStackTrace();
                // Query errors share showAddPwdFailure and the same connection error text as the
                // add and modify paths.
                smartCodePresenterImpl11.showAddPwdFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                break;
            }
        }
    }
}
