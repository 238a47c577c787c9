/*
 * Adapts an IHouseCallBack to a Consumer, so one callback can serve as both the success consumer
 * and the error consumer of a subscription, depending on the mode.
 */
package app.house;

import com.evvera.iot.callback.IHouseCallBack;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 房屋回调处理 — 将 IHouseCallBack 回调转换为 RxJava Consumer 格式，用于 RxJava 流。
 */
public final class HouseCallbackHandler implements Consumer {
    /**
     * 回调处理编号：
     * 0 — 成功：调用 onSuccess，传入列表数据。
     * 其他 — 失败：调用 onFailure，传入错误信息。
     */
    public final int mode;

    public final IHouseCallBack callBack;

    public HouseCallbackHandler(IHouseCallBack callBack, int mode) {
        this.mode = mode;
        this.callBack = callBack;
    }

    @Override
    public final void accept(Object param) {
        switch (mode) {
            case 0 -> {
                // Mode 0 expects a List; any other parameter type throws ClassCastException.
                callBack.onSuccess((List) param);
            }
            default -> {
                // Other modes expect a Throwable and pass on only its message, which is null for a
                // Throwable created without one.
                callBack.onFailure(((Throwable) param).getMessage());
            }
        }
    }
}
