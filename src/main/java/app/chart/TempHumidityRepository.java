/*
 * Entry point for temperature and humidity data. It holds one SthChartCache and passes cache calls
 * through to it, queries the export task list over the network, and sends the mute setting to the
 * device shadow. handleSource turns raw readings into chart points keyed by minute and attaches
 * them to the result. Static helpers convert temperature units and classify readings against alarm
 * limits.
 */
package app.chart;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.text.TextUtils;

import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.TempHumidityMuteDesiredBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.STHChartData;
import com.evvera.iot.bean.result.STHChartResult;
import com.evvera.iot.callback.ITempHumidityTaskListCallBack;
import com.evvera.iot.view.chart.TempHum;
import com.xsense.security.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import com.google.android.gms.internal.measurement.a_2;

import okhttp3.RequestBody;

import app.alarm3.RequestSigner;
import app.account.AccountManager;
import app.account.IotShadowClient;
import app.mvp.DisposableHolder;
import app.mvp.FinishListener;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.SupportApi;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.NetworkUtils;
import app.util.ResourceUtils;

/**
 * 温湿度数据仓库类
 */
public final class TempHumidityRepository extends DisposableHolder {
    /**
     * This one cache instance is used by every pass-through method and by checkCacheError, so they
     * all see the same state.
     */
    public final SthChartCache cache = new SthChartCache();
    /**
     * Both formats use the same pattern. handleSource passes them to DateUtils2.convertTimeZone as
     * source and target, then parses the converted text with the target format.
     */
    public SimpleDateFormat sourceDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
    public SimpleDateFormat targetDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);

    public void checkCacheError(String deviceSN, final FinishListener finishListener) {
        int count = cache.getErrorCount(deviceSN);
        // For example, an error count of 5 keeps everything, while 6 or more clears the paging
        // token, the last time and the cached data for that device. The listener then runs either
        // way, on the calling thread.
        if (count >= 6) {
            cache.clearLastTimeNextToken(deviceSN);
            cache.deleteCache(deviceSN);
        }
        finishListener.onFinish();
    }

    public void getTaskList(String houseId, String deviceId, final ITempHumidityTaskListCallBack callBack) {

        if (!NetworkUtils.isNetworkConnected()) {
            callBack.onFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }

        String token = AccountManager.getInstance().getToken();
        // LinkedHashMap keeps the insertion order, houseId then stationId, for the body built from
        // it; deviceId is sent under the "stationId" key.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("houseId", houseId);
        map.put("stationId", deviceId);
        String json = a_2.j(RequestSigner.handleRequestHeader(map, "404001"));
        a_2.C("查导出任务列表 json: ", json);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
        SupportApi queryRequest = RetrofitManager.getRetrofit().create(SupportApi.class);

        // The subscription is handed to addDisposable so this holder keeps a reference to it.
        addDisposable(queryRequest.queryTempHumidityTaskList(token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskListConsumer(callBack, 0), new TaskListConsumer(callBack, 1))
        );
    }

    /**
     * 解析原始数据为温湿度点并写入图表数据
     */
    public void handleSource(STHChartData chartData, STHChartResult result, TreeMap<String, List<String>> dataMap) {
        STHChartData item = chartData;
        // Null or empty input returns before any cache load, leaving the result's item data as it
        // was.
        if (CheckUtils.isEmpty(dataMap)) {
            return;
        }
        // Points go into the given chart data, or else the device's cached data, or else a new
        // empty one, so new readings merge with existing points.
        if (item == null) {
            item = cache.loadCache(result.getDeviceId());
        }
        if (item == null) {
            item = new STHChartData();
        }

        for (String key : dataMap.keySet()) {
            List<String> value = dataMap.get(key);
            if (CheckUtils.isEmpty(value)) {
                continue;
            }

            // Each list is walked from its last entry to its first. When two entries fall in the
            // same minute, the one earlier in the list is written last and wins.
            for (int i = value.size() - 1; i >= 0; i--) {
                String dataSource = value.get(i);
                // Each entry reads "time,temp,hum": split[0] is appended to the map key, and the
                // joined text must match yyyyMMddHHmmss. For example, an entry ending ",23.5,41"
                // gives temp 23.5 and hum 41.
                String[] split = dataSource.split(",");

                String resultTime = DateUtils2.convertTimeZone(key + split[0],
                        sourceDateFormat, targetDateFormat);
                try {
                    // The parsed time is cut down to whole minutes by integer division. For
                    // example, 185000 ms gives 185 s and then 3 minutes, so every reading within
                    // one minute shares a key.
                    Date date = targetDateFormat.parse(resultTime);
                    if (date != null) {
                        // 以分钟为单位的时间作为键
                        long time = date.getTime() / 1000L / 60L;
                        float temp = ResourceUtils.parseFloat(split[1]);
                        float hum = ResourceUtils.parseFloat(split[2]);
                        TempHum tempHum = new TempHum();
                        tempHum.temp = temp;
                        tempHum.hum = hum;
                        item.getDataMap().put(String.valueOf(time), tempHum);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The item is attached even if no entry parsed, once the map is non-empty.
        result.setItemData(item);
    }

    // 转换和采样处理
    public void convertAndSampleData(STHChartResult chartResult, TreeMap<String, List<String>> dataMap) {
        // A new converter is built for each call, so no converter state carries over between
        // calls.
        ChartConverter chartConverter = new ChartConverter(this);
        chartConverter.convertAndSampleData(chartResult, dataMap);
    }


    public void setMute(String stationSN, String deviceSN, String region, ResultCallback<String> callback) {
        String desired1 = "SBS50" + stationSN;
        String shadowName = "2nd_appmute";
        UpdateDeviceInfo dev = new UpdateDeviceInfo();
        TempHumidityMuteDesiredBean desiredBean = new TempHumidityMuteDesiredBean();
        desiredBean.setStationSN(stationSN);
        desiredBean.setShadow("extendMute");
        desiredBean.setDeviceSN(deviceSN);
        // The mute type and device type are fixed here. The mailbox mute in DeviceShadowUpdater
        // takes its mute type from the caller instead.
        desiredBean.setMuteType("1");
        desiredBean.setType("STH51");
        desiredBean.setTime(DateUtils2.getCurrentUTCTime());
        desiredBean.setUserId(AccountManager.getInstance().getAccountInfo().getUserIdCode());
        StateBean stateBean = new StateBean(desiredBean);
        dev.setState(stateBean);
        IotShadowClient.newClient(region).updateThingShadow(desired1, shadowName, dev, callback);

    }

    public float[] toFloatArray(List<Float> floatList) {
        // Each element is unboxed, so a null entry throws NullPointerException; an empty list
        // gives an empty array.
        float[] array = new float[floatList.size()];
        for (int i = 0; i < floatList.size(); i++) {
            array[i] = floatList.get(i);
        }
        return array;
    }

    // 将float[]转换为List<Float>
    public List<Float> toList(float[] floatArray) {
        List<Float> floatList = new ArrayList<>();
        if (floatArray != null && floatArray.length > 0) {
            for (float number : floatArray) {
                floatList.add(number);
            }
        }
        return floatList;
    }

    public static boolean isTempCen(String tempUnit) {
        // Only "1" counts as Celsius. Any other value, including null, is treated as Fahrenheit
        // here and in the two methods below.
        return TextUtils.equals("1", tempUnit);
    }

    public static String getTempUnitText(String tempUnit) {
        if (TextUtils.equals("1", tempUnit)) {
            return "℃";
        }
        return "℉";
    }

    public static String convertTemperature(String tempCen, String unit) {
        if (isTempCen(unit)) {
            // Celsius input is returned as given with the symbol appended and no reformatting. The
            // Fahrenheit path parses the value, converts it and formats it with the pattern "0.0".
            return tempCen + "℃";
        }
        return ResourceUtils.formatNumber("0.0", ResourceUtils.cenToFah(ResourceUtils.parseFloat(tempCen))) + "℉";
    }

    /**
     * 判断单个温度或湿度值是否在限制范围内
     *
     * @param value        要检查的温度/湿度值
     * @param limitMinimum 限制值的最小范围
     * @param limitMaximum 限制值的最大范围
     * @return 如果值在限制范围内返回false，否则返回true
     */
    public static boolean isLimitRange(float value, float limitMinimum, float limitMaximum) {
        // Both limits are inclusive: with limits 10 and 30, a value of 30 returns false and 30.1
        // returns true.
        return value < limitMinimum || value > limitMaximum;
    }

    /**
     * 获取报警原因
     *
     * @param temp     温度
     * @param hum      湿度
     * @param lowTemp  低温值
     * @param highTemp 高温值
     * @param lowHum   低湿度值
     * @param highHum  高湿值
     * @return 报警类型
     **/
    public static String getAlarmSource(String temp, String hum, float lowTemp, float highTemp, float lowHum, float highHum) {
        String result = "";
        float tempValue = ResourceUtils.parseFloat(temp);
        float humValue = ResourceUtils.parseFloat(hum);
        // Temperature is checked first, then humidity. Above highTemp, low, high or in-range
        // humidity gives "6", "5" or "1"; below lowTemp it gives "8", "7" or "2". With temperature
        // in range, low humidity gives "4", high gives "3", and both in range gives "". For
        // example, temp "30" and hum "80" with highTemp 28 and highHum 70 give "5".
        if (tempValue > highTemp) {
            if (humValue < lowHum) {
                result = "6";
            } else if (humValue > highHum) {
                result = "5";
            } else {
                result = "1";
            }
        } else if (tempValue < lowTemp) {
            if (humValue < lowHum) {
                result = "8";
            } else if (humValue > highHum) {
                result = "7";
            } else {
                result = "2";
            }
        } else if (humValue < lowHum) {
            result = "4";
        } else if (humValue > highHum) {
            result = "3";
        }
        return result;
    }
    // 代理方法，直接委托给 SthChartCache
    public void saveDataToCache(STHChartResult chartResult) {
        // These methods pass straight through to the shared cache with no checks of their own, so
        // null or unknown serials reach SthChartCache unchanged.
        cache.saveDataToCache(chartResult);
    }

    public void saveDataToCacheInBackground(STHChartResult chartResult) {
        cache.saveDataToCacheInBackground(chartResult);
    }

    public void checkAndDeleteCache(List<DeviceBean> deviceList) {
        cache.checkAndDeleteCache(deviceList);
    }

    public String getNextToken(String deviceSN) {
        return cache.getNextToken(deviceSN);
    }

    public String getLastTime(String deviceSN) {
        return cache.getLastTime(deviceSN);
    }

    public void clearMemoryCache(String deviceSN) {
        cache.clearMemoryCache(deviceSN);
    }

    public STHChartData loadCache(String deviceSN) {
        return cache.loadCache(deviceSN);
    }

    public void deleteCache(String deviceSN) {
        // Unlike checkCacheError, this does not call clearLastTimeNextToken, so the paging token
        // and last time stay in place.
        cache.deleteCache(deviceSN);
    }

}
