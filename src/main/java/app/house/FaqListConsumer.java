/*
 * Turns a FAQ query reply into a callback result. Only a reply code of exactly "200" counts as
 * success, and a missing data list is replaced by an empty one, so onSuccess never receives null
 * from this class.
 */
package app.house;

import app.log.AppLog;
import app.mvp.ResultCallback;
import com.evvera.iot.bean.result.QueryFAQResult;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

/**
 * FAQ列表响应处理 — 处理FAQ列表查询的网络响应。
 * 成功后将FAQ数据列表通过回调传递给上层；
 * 失败时上报服务器连接错误提示。
 */
public final class FaqListConsumer implements Consumer<QueryFAQResult> {
            /**
             * The callback is called without a null check; FaqRepository creates this consumer
             * only after checking it.
             */
            public final ResultCallback callBack;

    public FaqListConsumer(ResultCallback callBack) {
        this.callBack = callBack;
    }

            @Override
            public void accept(QueryFAQResult queryFAQResult) {
                AppLog.d("查询常见问题列表 result: " + queryFAQResult.toString());
                // The code is compared as a string, so any other value, including null, takes the
                // error branch.
                if ("200".equals(queryFAQResult.getReCode())) {
                    //查询成功
                    if (queryFAQResult.getReData() == null) {
                        queryFAQResult.setReData(new ArrayList<>());
                    }
                    callBack.onSuccess(queryFAQResult.getReData());
                } else {
                    //查询失败 - 上报服务器连接错误
                    a_2.r(R.string.sever_connection_error, callBack);
                }
            }
        }
