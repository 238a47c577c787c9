/*
 * Keeps the device list as one serialized ArrayList of LocalDevice under the CacheStore key
 * CACHE_DEVICE. Every method reads that list afresh, changes it and writes the whole list back.
 * Lookups build a probe LocalDevice that holds only the serial number and rely on its equality
 * through contains and indexOf. Removing a device also deletes its cover image, its user config
 * entry and its DeviceCacheManager data, so those stores stay in step with the list.
 */
package app.cache2;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.request.SerialNoEntry;
import com.ai.addxbase.LocalDevice;
import com.ai.addxnet.AddxApiClient;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import app.cache.CacheStore;


public final class DeviceCache {

    public static final DeviceCache INSTANCE = new DeviceCache();


    /**
     * Returns the cached entry that equals a probe carrying only serialNo, or null when nothing is
     * cached or no entry matches.
     */
    public LocalDevice get(String serialNo) {
        ArrayList<LocalDevice> list = (ArrayList<LocalDevice>) CacheStore.getInstance(true).getSerializable("CACHE_DEVICE");
        if (list == null || list.isEmpty()) return null;
        DeviceBean deviceBean = new LocalDevice();
        deviceBean.setSerialNumber(serialNo);
        return list.contains(deviceBean) ? list.get(list.indexOf(deviceBean)) : null;
    }

    /**
     * Never returns null; with nothing cached it hands back a new empty list that is not stored.
     */
    public ArrayList<LocalDevice> getAll() {
        Object obj = CacheStore.getInstance(true).getSerializable("CACHE_DEVICE");
        if (obj != null) return (ArrayList<LocalDevice>) obj;
        else return new ArrayList<LocalDevice>();
    }


    /**
     * A null list leaves the cache untouched and an empty list deletes the key; otherwise the
     * stored list is replaced by copies of the given beans, so devices missing from beans are
     * dropped.
     */
    public void putOrUpdate(List<DeviceBean> beans) {
        CacheStore sp = CacheStore.getInstance(true);
        if (beans == null) return;
        if (beans.isEmpty()) {
            sp.remove("CACHE_DEVICE");
            return;
        }

        ArrayList<LocalDevice> devices = (ArrayList<LocalDevice>) sp.getSerializable("CACHE_DEVICE");
        if (devices == null) devices = new ArrayList<LocalDevice>();

        // the cached list is replaced by the given beans
        devices = new ArrayList<>();

        for (DeviceBean p : beans) {
            LocalDevice device = new LocalDevice();
            device.copy(p);
            devices.add(device);
        }
        sp.put("CACHE_DEVICE", devices);
    }

    /**
     * Returns true only when a matching entry existed; the cover file, config key and
     * DeviceCacheManager data are cleared only in that case.
     */
    public boolean remove(String serialNo) {
        DeviceBean deviceBean = new LocalDevice();
        deviceBean.setSerialNumber(serialNo);
        Object list = CacheStore.getInstance(true).getSerializable("CACHE_DEVICE");
        if (!(list instanceof ArrayList)) return false;
        ArrayList<LocalDevice> devices = (ArrayList) list;
        if (devices.contains(deviceBean)) {
            devices.remove(deviceBean);
            CacheStore.getInstance(true).put("CACHE_DEVICE", devices);
            DirManager.getInstance().removeCoverPath(serialNo);
            CacheStore.getInstance(true).remove("CACHE_USER_CONFIG_" + serialNo);
            DeviceCacheManager.companion.getInstance().deleteDeviceCache(serialNo);
            return true;
        }
        return false;
    }

    /**
     * 停止直播流推流
     */
    public void stopLive(String serialNo) {
        // Sends the request on an IO thread and delivers the result on the main thread, where
        // StopLiveObserver ignores it.
        AddxApiClient.getInstance().stopLive(new SerialNoEntry(serialNo))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new StopLiveObserver());
    }


    public void clear(boolean isDebug) {
        if (isDebug)
            CacheStore.getInstance(true).remove("CACHE_DEVICE");
        else
            CacheStore.getInstance(true).remove("CACHE_DEVICE");
    }

    /**
     * Adds r when no entry equals it, else copies r's fields into the existing entry so its list
     * position is kept; always returns true.
     */
    public boolean update(LocalDevice r) {
        ArrayList<LocalDevice> devices = (ArrayList<LocalDevice>) CacheStore.getInstance(true).getSerializable("CACHE_DEVICE");
        if (devices == null) devices = new ArrayList<LocalDevice>();
        DeviceBean sp = r;
        if (!devices.contains(sp))
            devices.add(r);
        else
            devices.get(devices.indexOf(sp)).copy(r);
        CacheStore.getInstance(true).put("CACHE_DEVICE", devices);
        return true;
    }

    public boolean update(DeviceBean deviceBean) {
        LocalDevice r = new LocalDevice();
        r.copy(deviceBean);
        return update(r);
    }

    public static DeviceCache getInstance() {
        return INSTANCE;
    }


    public void sleepDevice(DeviceBean deviceBean) {
        // the result is not used
        deviceBean.isKillKeepAlive();
    }
}
