/*
 * Persists each device's temperature and humidity chart series as a flat binary file in a "chart"
 * folder under the app's files directory. It also keeps per-device paging state (last time and
 * next token) and a load-error counter in one preference store. saveDataToCache writes each entry
 * as an int key followed by two floats, and loadCache reads these back into a sorted map. The
 * paging state is saved after the data, and only when the write did not fail. Delete,
 * check-and-delete and background save are handed to DispatchRunnable on the shared thread pool,
 * together with this instance and an integer code.
 */
package app.chart;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.STHChartData;
import com.evvera.iot.bean.result.STHChartResult;
import com.evvera.iot.view.chart.TempHum;

import app.alarm.callback.DispatchRunnable;
import app.log.AppLog;
import app.mvp.DisposableHolder;
import app.util.CheckUtils;
import app.util.FileUpdateHelper;
import app.util.ResourceUtils;
import app.util.PreferenceStore;
import app.util.ThreadPoolManager;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class SthChartCache extends DisposableHolder implements SensorDataCache {

    /**
     * The device serial is used directly as the file name, so each device has exactly one cache
     * file in the directory from getCacheDir.
     */
    public final String getCacheFile(String deviceSn) {
        return getCacheDir() + File.separator + deviceSn;
    }

    @Override
    public void clearLastTimeNextToken(String deviceSn) {
        // These values match the defaults the getters return for a missing key, so a reset device
        // reads the same as one that was never stored.
        saveLastTime(deviceSn, "0");
        saveNextToken(deviceSn, "");
        setErrorCount(deviceSn, "0");
    }

    /**
     * The count is kept as a string, so a stored "2" is parsed, becomes 3 and is written back as
     * "3". loadCache calls this on any failure other than an end-of-file.
     */
    public final void incrementErrorCount(String deviceSn) {
        int errorCount = getErrorCount(deviceSn);
        errorCount++;
        setErrorCount(deviceSn, String.valueOf(errorCount));
        AppLog.d("内存分析 加载缓存异常 errorCount: " + errorCount);
    }

    /**
     * Store exceptions are swallowed, so a failed put leaves the previous value in place.
     */
    public final void setErrorCount(String deviceSn, String errorCount) {
        try {
            getPrefs().put("key_sth_error_count" + deviceSn, errorCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getErrorCount(String deviceSn) {
        try {
            return ResourceUtils.parseInt(getPrefs().getString("key_sth_error_count" + deviceSn, "0"));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public String getLastTime(String deviceSn) {
        try {
            String lastTime = getPrefs().getString("sth_last_time" + deviceSn, "0");
            AppLog.i("测试图表 获取lastTime:" + lastTime);
            return lastTime;
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    public String getNextToken(String deviceSn) {
        try {
            String nextToken = getPrefs().getString("sth_next_token" + deviceSn, "");
            AppLog.i("测试图表 获取nextToken:" + nextToken);
            return nextToken;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public STHChartData loadCache(String deviceSn) {
        long t = System.currentTimeMillis();
        InputStream inputStream = null;
        InputStream bufferedInputStream = null;
        DataInputStream dataInputStream = null;
        STHChartData sthChartData = null;
        boolean error = false;
        try {
            String filePath = getCacheFile(deviceSn);
            if (!new File(filePath).exists()) {
                return null;
            }
            inputStream = new FileInputStream(filePath);
            bufferedInputStream = new BufferedInputStream(inputStream, 2048);
            dataInputStream = new DataInputStream(bufferedInputStream);
            int lastTime;
            float temp;
            float hum;
            String timeStamp;
            // Keys are decimal strings, so the order is lexicographic rather than numeric: "100"
            // sorts before "99". A repeated timestamp keeps the last record read.
            TreeMap<String, TempHum> tValueMap = new TreeMap<>();

            try {
                // Each record: timestamp (int), temperature (float), humidity (float)
                while (dataInputStream.available() != 0) {
                    lastTime = dataInputStream.readInt();
                    temp = dataInputStream.readFloat();
                    hum = dataInputStream.readFloat();
                    timeStamp = String.valueOf(lastTime);

                    TempHum tempHum = new TempHum();
                    tempHum.temp = temp;
                    tempHum.hum = hum;
                    tValueMap.put(timeStamp, tempHum);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A file that ends mid-record raises EOFException, which is not counted as an
                // error. For example, a 30-byte file yields two 12-byte records, then readInt
                // takes 4 of the remaining 6 bytes and readFloat fails, so the partial third
                // record is dropped.
                error = !(e instanceof EOFException);
                AppLog.w("内存分析 loadCache dataInputStream.read error: " + e);
            }
            sthChartData = new STHChartData();
            sthChartData.setDataMap(tValueMap);
            AppLog.i("内存分析 ------------------------loadCache-------------------------");
            ResourceUtils.printMemoryInfoHeap();
        } catch (Exception e) {
            error = true;
            e.printStackTrace();
            AppLog.w("内存分析 loadCache error: " + e);
        } finally {
            FileUpdateHelper.closeInputStream(inputStream);
            FileUpdateHelper.closeInputStream(dataInputStream);
            FileUpdateHelper.closeInputStream(bufferedInputStream);
            // This sits in finally, so the counter rises for both read failures and open failures,
            // but not on the early null return, where error is still false.
            if (error){
                incrementErrorCount(deviceSn);
            }
        }
        AppLog.i("内存分析 测试图表 loadCache 耗时: " + (System.currentTimeMillis() - t) / 1000.0f + "秒");
        return sthChartData;
    }

    @Override
    public void saveDataToCache(STHChartResult result) {
        boolean writeSuc = true;
        DataOutputStream dataOutputStream = null;
        FileOutputStream fileOutputStream = null;
        ByteArrayOutputStream os = null;
        String deviceSn = result.getDeviceId();
        STHChartData sthChartData = result.getItemData();
        if (sthChartData != null && (!CheckUtils.isEmpty(sthChartData.getDataMap()))) {
            try {
                File file = new File(getCacheDir());
                // mkdir creates only the final "chart" level inside the files directory.
                if (!file.exists()) {
                    file.mkdir();
                }
                // The records are serialized into a memory buffer, copied to a temporary file with
                // a single writeTo and then moved over the cache file, so a failure leaves the
                // existing cache file as it was.
                os = new ByteArrayOutputStream(2048);
                dataOutputStream = new DataOutputStream(os);
                for (Map.Entry<String, TempHum> e : sthChartData.getDataMap().entrySet()) {
                    TempHum tempHum = e.getValue();
                    // Entries with a null value are left out of the file.
                    if (tempHum == null){
                        continue;
                    }
                    // Each key must parse as an int. A non-numeric key such as "12a" throws here,
                    // which sets writeSuc to false and leaves the stored paging state unchanged.
                    dataOutputStream.writeInt(Integer.parseInt(e.getKey() ));
                    dataOutputStream.writeFloat(tempHum.temp);
                    dataOutputStream.writeFloat(tempHum.hum);
                }
                File tmpFile = new File(getCacheFile(deviceSn) + ".tmp");
                fileOutputStream = new FileOutputStream(tmpFile);
                os.writeTo(fileOutputStream);
                fileOutputStream.close();
                writeSuc = tmpFile.renameTo(new File(getCacheFile(deviceSn)));
            } catch (Exception e) {
                e.printStackTrace();
                AppLog.w("内存分析 saveCache error: " + e);
                writeSuc = false;
            } finally {
                FileUpdateHelper.closeOutputStream(fileOutputStream);
                FileUpdateHelper.closeOutputStream(os);
                FileUpdateHelper.closeOutputStream(dataOutputStream);
            }
        }
        // The paging state is saved only when the file write did not fail, so it is never recorded
        // for data that was not written.
        if (writeSuc){
            saveLastTime(result.getDeviceId(), result.getLastTime());
            saveNextToken(result.getDeviceId(), result.getNextToken());
        }
    }

    @Override
    public void saveLastTime(String deviceSn, String lastTime) {
        AppLog.d("测试图表 保存lastTime:" + lastTime);
        try {
            getPrefs().put("sth_last_time" + deviceSn, lastTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveNextToken(String deviceSn, String nextToken) {
        AppLog.d("测试图表 保存nextToken:" + nextToken);
        try {
            getPrefs().put("sth_next_token" + deviceSn, nextToken);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final String getCacheDir() {
        // The path is rebuilt from the application context on every call.
        return WeApplication.getContext().getFilesDir().getAbsolutePath() + "/chart";
    }

    @Override
    public void deleteCache(String deviceSn) {
        // The work runs asynchronously, so the file may still exist when this method returns.
        ThreadPoolManager.getInstance().executeTask(new DispatchRunnable(this, deviceSn, 22));
    }

    @Override
    public void checkAndDeleteCache(List<DeviceBean> deviceBeanList) {
        ThreadPoolManager.getInstance().executeTask(new DispatchRunnable(this, deviceBeanList, 24));
    }

    @Override
    public void clearMemoryCache(String deviceSn) {
    }

    @Override
    public void saveDataToCacheInBackground(STHChartResult result) {
        ThreadPoolManager.getInstance().executeTask(new DispatchRunnable(this, result, 23));
    }

    public final PreferenceStore getPrefs() {
        // All keys live in this single named store, each made from a prefix followed by the device
        // serial.
        return PreferenceStore.getInstance("ChartSTH51");
    }
}
