/*
 * Keeps process-wide static alarm state: two lists of AlarmParams for open alarm and pre-alarm
 * screens, and two maps keyed per station and device that mark which devices are alarming or
 * pre-alarming. All four collections start null, and the first add creates them, so every reader
 * checks for null first and returns false or does nothing when nothing was ever added. The add,
 * delete and query methods for one device find each other's entries only by building the same key
 * from stationSn and deviceSn. clear() drops all four back to null, and computeRealTime is a
 * standalone helper for the seconds left in an alarm countdown.
 */
package app.alarm;

import com.evvera.iot.bean.common.AlarmParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util.CheckUtils;
import app.util.DateUtils2;

public final class AlarmRegistry {
	// 报警界面实例
	public static ArrayList alarmActivities   = null;
	// 设备报警计数
	public static volatile HashMap deviceAlarmCounts = null;
	// 预警界面实例
	public static ArrayList preAlarmActivities    = null;
	// 设备预警计数
	public static volatile Map<String, AlarmParams> devicePreAlarmCounts = null;

	/**
	 * 添加报警界面实例数量
	 * @param mBean
	 */
	public static void addAlarmActivityCount(AlarmParams mBean) {
		if (alarmActivities== null) {
			alarmActivities = new ArrayList();
		}
		// contains compares through AlarmParams.equals, so an entry equal to one already held is
		// not added a second time.
		if(alarmActivities.contains(mBean))
			return;
		alarmActivities.add(mBean);
	}

	/**
	 * 添加预警界面实例数量
	 * @param mBean
	 */
	public static void addPreAlarmActivityCount(AlarmParams mBean){
		if(preAlarmActivities== null){
			preAlarmActivities = new ArrayList();
		}
		// The same duplicate rule as the alarm list, applied to the pre-alarm list.
		if(preAlarmActivities.contains(mBean))
			return;
		preAlarmActivities.add(mBean);
	}

	/**
	 * 删除报警界面实例数量
	 * @param mBean
	 */
	public static void removeAlarmActivityCount(AlarmParams mBean) {
		if (alarmActivities != null && mBean != null) {
			// remove(Object) drops only the first equal element, and a list never created or a
			// null argument leaves everything unchanged.
			alarmActivities.remove(mBean);
		}
	}

	/**
	 * 删除预警界面实例数量
	 * @param mBean
	 */
	public static void removePreAlarmActivityCount(AlarmParams mBean) {
		if (preAlarmActivities != null && mBean != null) {
			preAlarmActivities.remove(mBean);
		}
	}

	/**
	 * 添加设备实例数量
	 * @param stationSn
	 * @param deviceSn
	 */
	public static void addDeviceAlarmCount(String stationSn, String deviceSn) {
		if (stationSn == null || deviceSn == null)
			return;
		if (deviceAlarmCounts == null) {
			deviceAlarmCounts = new HashMap();
		}
		// The key comes from a_2.j over both serials, and deleteDeviceAlarmCount and isDeviceAlarm
		// build it with the same call. Adding the same device again only replaces the placeholder,
		// so nothing is counted despite the name.
		String key = android.support.v4.media.a_2.j(stationSn, deviceSn);
		deviceAlarmCounts.put(key, new Object());
	}

	/**
	 * 添加预警设备数量
	 * @param stationSn
	 * @param deviceSn
	 */
	public static void addDevicePreAlarmCount(String stationSn, String deviceSn, AlarmParams params){
		// A null params returns before anything is stored, because the params object itself
		// becomes the map value.
		if (stationSn == null || deviceSn == null || params == null)
			return;
		if (devicePreAlarmCounts == null) {
			devicePreAlarmCounts = new HashMap();
		}
		// Built with a_2.k and the extra "coPre" argument, the same call deleteDevicePreAlarmCount
		// uses for its key.
		String key = android.support.v4.media.a_2.k(stationSn, deviceSn, "coPre");
		devicePreAlarmCounts.put(key, params);
	}

	/**
	 * 删除设备实例数量
	 * @param stationSn 
	 * @param deviceSn
	 */
	public static void deleteDeviceAlarmCount(String stationSn, String deviceSn) {
		if (stationSn == null || deviceSn == null)
			return;
		if (deviceAlarmCounts == null) {
			return;
		}
		String key = android.support.v4.media.a_2.j(stationSn, deviceSn);
		deviceAlarmCounts.remove(key);
	}

	/**
	 * 删除预警设备数量
	 * @param stationSn
	 * @param deviceSn
	 */
	public static void deleteDevicePreAlarmCount(String stationSn, String deviceSn, AlarmParams params) {
		if (stationSn == null || deviceSn == null)
			return;
		if (devicePreAlarmCounts == null) {
			return;
		}
		String key = android.support.v4.media.a_2.k(stationSn, deviceSn, "coPre");
		// params plays no part in the key, so one call removes the entry whatever params was
		// stored with it.
		devicePreAlarmCounts.remove(key);
	}

	/**
	 * 返回设备是否报警 true：报警
	 * 
	 * @param stationSn
	 * @param deviceSn
	 * @return
	 */
	public static boolean isDeviceAlarm(String stationSn, String deviceSn) {
		if (stationSn == null || deviceSn == null)
			return false;
		if (deviceAlarmCounts == null) {
			return false;
		}
		String key = android.support.v4.media.a_2.j(stationSn, deviceSn);
		return deviceAlarmCounts.get(key) != null;
	}

	/**
	 * 返回设备是否预警 true：预警
	 * 
	 * @param stationSn
	 * @param deviceSn
	 * @return
	 */
	public static boolean isDevicePreAlarm(String stationSn, String deviceSn, AlarmParams params) {
		if (stationSn == null || deviceSn == null || params == null)
			return false;
		if (devicePreAlarmCounts == null) {
			return false;
		}
		String key = android.support.v4.media.a_2.k(stationSn, deviceSn, "coPre");
		return devicePreAlarmCounts.get(key) != null;
	}

	/**
	 * 返回基站下的设备是否处于报警状态 true：报警
	 * 
	 * @param stationSn
	 * @return
	 */
	public static boolean isStationAlarm(String stationSn) {
		boolean result = false;
		if (stationSn == null)
			return result;
		if (deviceAlarmCounts == null) {
			return result;
		}
		Set<String> set = deviceAlarmCounts.keySet();
		for (String string : set) {
			// A plain substring test: any key containing stationSn anywhere counts, and the loop
			// stops at the first match. An empty map or no match returns false.
			if (string.contains(stationSn)) {
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * 返回基站下的设备是否处于预警状态 true：预警
	 *
	 * @param stationSn
	 * @return
	 */
	public static boolean isStationPreAlarm(String stationSn) {
		boolean result = false;
		if (stationSn == null)
			return result;
		if (devicePreAlarmCounts == null) {
			return result;
		}
		Set<String> set = devicePreAlarmCounts.keySet();
		for (String string : set) {
			if (string.contains(stationSn)) {
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * 计算设备真实报警时间
	 *
	 * @param second
	 * @param alarmTime
	 * @return
	 */
	public static int computeRealTime(int second, String alarmTime) {
		// The fallback is three seconds under the full period, used when alarmTime is empty or the
		// computed value is out of range.
		int realTime = second - 3;
		if (CheckUtils.isEmpty(alarmTime)) {
			return realTime;
		}
		long time = DateUtils2.convertTimeZoneLong(alarmTime);
		// Whole seconds elapsed since alarmTime are subtracted and 2 added back. For example,
		// second=30 with 10 s elapsed gives 30-10+2=22.
		realTime = second - (int) ((System.currentTimeMillis() - time) / 1000) + 2;
		// Values outside 0..second-1 fall back to the default. With second=30, 1 s elapsed gives
		// 31 and 40 s elapsed gives -8, and both become 27.
		if (realTime < 0 || realTime >= second) {
			realTime = second - 3;
		}
		return realTime;
	}

	/**
	 * 清除实例对象
	 */
	public static void clear() {
		// Nulling instead of clearing means lists and maps handed out earlier by the getters keep
		// their contents, and the next add creates fresh collections.
		if (alarmActivities != null)
			alarmActivities = null;
		if (deviceAlarmCounts != null)
			deviceAlarmCounts = null;
		if (preAlarmActivities != null)
			preAlarmActivities = null;
		if (devicePreAlarmCounts != null)
			devicePreAlarmCounts = null;
	}

	public static List<AlarmParams> getAlarmActivityList(){
		// Returns the live list itself, or null before the first add, so callers that change it
		// change the registry.
		return alarmActivities;
	}

	public static List<AlarmParams> getPreAlarmActivityList(){
		return preAlarmActivities;
	}

	public static Map<String, AlarmParams> getmDevicePreAlarmCountMap() {
		return devicePreAlarmCounts;
	}

	public static void setmDevicePreAlarmCountMap(Map<String, AlarmParams> devicePreAlarmCounts) {
		// Replaces the whole pre-alarm map, null included, which the query methods then treat as
		// empty.
		AlarmRegistry.devicePreAlarmCounts = devicePreAlarmCounts;
	}

}
