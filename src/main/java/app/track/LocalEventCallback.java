/*
 * Logs the backend's answer to a posted analytics event: on error only the event code, on success
 * the event code plus the map serialized by fastjson. values is the reference passed in, so edits
 * made later to that map appear in this log.
 */
package app.track;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.response.BaseResponse;
import com.alibaba.fastjson.JSON;

import java.util.Map;
import subscriber.ResponseSubscriber;

public final class LocalEventCallback extends ResponseSubscriber<BaseResponse> {

    public final String key;
    public final Map values;

    @Override
    public void doOnError(Throwable throwable) {
        LogUtils.e("CountlyTrackManager","report error key = "+key);
    }

    @Override
    public void doOnNext(BaseResponse baseResponse) {
        LogUtils.d("CountlyTrackManager","report success key = "+key +" \n value = "+ JSON.toJSONString(values));
    }

    public LocalEventCallback(String key, Map values){
        this.key = key;
        this.values = values;
    }
}
