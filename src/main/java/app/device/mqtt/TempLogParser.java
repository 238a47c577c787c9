/*
 * Builds an STH51LogTopicResult from the reported object that ReportedJsonParser returns. It
 * copies five keys as strings, then binds the data value a second time with Gson into a typed
 * list.
 */
package app.device.mqtt;

import com.evvera.iot.bean.topic.STH51LogTopicResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONObject;

/**
 * STH51 日志解析器.
 *
 * 行为契约:
 *   任一解析异常 -> e.printStackTrace() + return null. 不抛出.
 *   字段:
 *     stationSN / source / isEnd / time / data(List)
 *   data 内再 GSON 一次到 List<STH51LogTopicResult.Data>.
 */
public final class TempLogParser {

    public static STH51LogTopicResult parse(String json) {
        try {
            STH51LogTopicResult resultBean = new STH51LogTopicResult();
            JSONObject jsonObject = ReportedJsonParser.getReportedObject(json);

            // org.json getString throws when a key is absent, so all five keys are required; one
            // missing key makes the whole result null.
            resultBean.setStationSN(jsonObject.getString("stationSN"));
            resultBean.setSource(jsonObject.getString("source"));
            resultBean.setIsEnd(jsonObject.getString("isEnd"));
            resultBean.setTime(jsonObject.getString("time"));
            String data = jsonObject.getString("data");
            resultBean.setData(new Gson().fromJson(data,
                    new TypeToken<List<STH51LogTopicResult.Data>>() {}.getType()));
            return resultBean;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
