/*
 * Stores per-device video settings and cache timestamps in one private SharedPreferences file.
 * Most keys are a fixed prefix plus a serial number, server address or image key, so each device
 * or image gets its own entry. getInstance hands out one shared instance bound to the application
 * context. Every write uses apply(), so it lands in memory at once and is saved to disk in the
 * background.
 */
package app.cache2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.DeviceBean;

public final class VideoPreferences {

  public static VideoPreferences instance;

  public final SharedPreferences preferences;

  public VideoPreferences(Context context) {
    preferences = context.getSharedPreferences("addx_video", Context.MODE_PRIVATE);
  }

  /**
   * Synchronized so that two threads racing on the first call cannot create two instances. The
   * application context is kept so the singleton holds no Activity.
   */
  public static synchronized VideoPreferences getInstance(Context context) {
    if (instance == null) {
      instance = new VideoPreferences(context.getApplicationContext());
    }
    return instance;
  }

  /**
   * A missing or empty value returns "". Otherwise the prefix is removed, so "VIDEO_SIZE_720P"
   * comes back as "720P".
   */
  public String getLiveRatio(DeviceBean data) {
    String resolution = preferences.getString("LIVE_RATIO" + data.getSerialNumber(), "");
    if (TextUtils.isEmpty(resolution)) {
      LogUtils.d("getLiveRatio", "string is empty");
      return "";
    }
    LogUtils.d("getLiveRatio", "getLiveRatio----resolution:" + resolution);
    return resolution.replace("VIDEO_SIZE_", "");
  }

  public void setLiveRatio(DeviceBean data, String resolution) {
    preferences.edit().putString("LIVE_RATIO" + data.getSerialNumber(), resolution).apply();
  }

  /**
   * Defaults to true when nothing has been stored for this device.
   */
  public boolean getLiveRatioHd(DeviceBean data) {
    return preferences.getBoolean("LIVE_RATIO_ALIAS" + data.getSerialNumber(), true);
  }

  public void setLiveRatioHd(DeviceBean data, boolean hd) {
    preferences.edit()
        .putBoolean("LIVE_RATIO_ALIAS" + data.getSerialNumber(), hd)
        .apply();
  }

  /**
   * Falls back to 3.0f for a device that has never had a level saved.
   */
  public float getCommunicationVoiceSize(String serialNumber) {
    return preferences.getFloat("communication_voice_size" + serialNumber, 3.0f);
  }

  public void setCommunicationVoiceSize(String serialNumber, float voiceLevel) {
    preferences.edit().putFloat("communication_voice_size" + serialNumber, voiceLevel).apply();
  }

  /**
   * effectiveTime is an absolute expiry in epoch milliseconds, and it is unboxed, so passing null
   * throws.
   */
  public void setP2pCacheValid(String serverAddr, Long effectiveTime) {
    preferences.edit().putLong("p2p_server_addr_period" + serverAddr, effectiveTime).apply();
  }

  /**
   * A missing entry reads as 0, so it counts as invalid. The cache is valid only while the stored
   * expiry lies in the future.
   */
  public boolean isP2pCacheValid(String serverAddr) {
    long validTime = preferences.getLong("p2p_server_addr_period" + serverAddr, 0);
    return validTime > System.currentTimeMillis();
  }

  public Long getThumbImgLastLocalFreshTime(String imgKey) {
    return preferences.getLong(imgKey + "thumb_img_local_time", 0L);
  }

  public void clearThumbImgLastLocalFreshTime(String imgKey) {
    preferences.edit().remove(imgKey + "thumb_img_local_time").apply();
  }

  public Long getThumbImgLastServerFreshTime(String imgKey) {
    return preferences.getLong(imgKey + "thumb_img_time", 0L);
  }

  /**
   * Stored only when newer: if 500 is stored, a call with 400 is ignored and a call with 600
   * writes both the time and the url, in two separate apply() edits.
   */
  public void setThumbImgServerLastFresh(String imgKey, Long lastFreshTime, String url) {
    if (getThumbImgLastServerFreshTime(imgKey) < lastFreshTime) {
      preferences.edit().putLong(imgKey + "thumb_img_time", lastFreshTime).apply();
      preferences.edit().putString(imgKey + "thumb_img_url", url).apply();
    }
  }

  /**
   * The guard compares against the stored server time, not the stored local time.
   */
  public void setThumbImgLocalLastFresh(String imgKey, Long lastFreshTime) {
    if (getThumbImgLastServerFreshTime(imgKey) < lastFreshTime) {
      preferences.edit().putLong(imgKey + "thumb_img_local_time", lastFreshTime).apply();
    }
  }
  public void setDoorSetAccount() {
    preferences.edit().putBoolean("door_set_account", true).apply();
  }

  public boolean getDoorSetAccount() {
    return preferences.getBoolean("door_set_account", false);
  }

  /**
   * No method here sets this flag back to false.
   */
  public void setApCacheLinkedHashMode() {
    preferences.edit().putBoolean("AP_LOCAL_CACHE_LINKEDHASH_MODE", true).apply();
  }

  public boolean getApCacheLinkedHashMode() {
    return preferences.getBoolean("AP_LOCAL_CACHE_LINKEDHASH_MODE", false);
  }
    /**
     * 缓存bssid 和设备名称
     */
  public void setWelroVoSsidByBssid(String bssid, String name) {
    // The bssid itself is the key, with no prefix. A missing entry returns "".
    preferences.edit().putString(bssid, name).apply();
  }

  public String getWelroVoSsidByBssid(String bssid) {
    return preferences.getString(bssid, "");
  }


}
