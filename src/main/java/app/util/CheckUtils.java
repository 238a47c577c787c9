/*
 * Static checks shared across the app: empty and null tests for text fields, strings, lists and
 * maps, plus format checks, list comparison and joining, network and thread queries, and
 * click-timing guards. The click guards keep their timing in unsynchronized public static fields,
 * so every caller shares one counter and one timestamp.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.EditText;

import com.evvera.iot.base.WeApplication;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 自定义校验代码块<br>
 */

public final class CheckUtils {

	/**
	 * Null or empty ids return false; otherwise only the first character decides, so "3x" and "41"
	 * are true while "53" is false.
	 */
	public static boolean isBlackStation(String sid) {
		// 第一位为 3 或 4 时为黑名单
		return !TextUtils.isEmpty(sid) && (sid.startsWith("3") || sid.startsWith("4"));
	}

	/**
	 * Only space characters are removed before measuring, so a field of spaces counts as empty,
	 * but tabs or newlines count as content.
	 */
	public static boolean isEmpty(EditText editText) {
		return editText == null || editText.getText().toString().replaceAll(" ", "").length() == 0;
	}

	/**
	 * Any index on a null or empty list returns true; otherwise only the upper bound is checked,
	 * so with three items an index of 3 returns true and 2 returns false.
	 */
	public static boolean isOutOfBounds(List<?> items, int index) {
		return isEmpty(items) || index > items.size() - 1;
	}

	/**
	 * 判断是否是email
	 * @param emailString 邮箱字符串
	 * @return true if is email; else false
	 */
	public static boolean isEmail(String emailString) {
		Pattern pattern = Pattern.compile("^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$");
		return pattern.matcher(emailString).matches();
	}

	/**
	 * 判断是否是邮编
	 * @param postCodeString 12345
	 * @return true if is postCode; else false
	 */
	public static boolean isPostCode(String postCodeString) {
		// Accepts five digits with an optional hyphen and four more digits, such as "12345" or
		// "12345-6789"; "1234" fails.
		Pattern pattern = Pattern.compile("^\\d{5}(?:-\\d{4})?$");
		return pattern.matcher(postCodeString).matches();
	}

	// is10Click 上次点击的Time
	public static long lastClickTime = 0L;

	//点击次数
	public static int clickCount = 0;

	// 上次按钮点击的Time
	public static long lastFastClickTime = 0L;

	/**
	 * Counts taps that each come within 500 ms of the previous tap. Once the count reaches 10, the
	 * next call returns true and resets it. From rest: tap 1 leaves the count at 0, taps 2 to 11
	 * raise it to 10, and tap 12 returns true.
	 */
	public static boolean is10Click() {
		if (clickCount == 10) {
			clickCount = 0;
			return true;
		}

		// uptimeMillis is monotonic, so changing the wall clock cannot fake or break a tap
		// sequence.
		if (SystemClock.uptimeMillis() - lastClickTime < 500) {
			clickCount++;
		} else {
			clickCount = 0;
		}

		// Not reached on the call that returns true, so that call leaves the previous tap time in
		// place.
		lastClickTime = SystemClock.uptimeMillis();

		return false;
	}

	public static boolean isNotEmpty(CharSequence charSequence) {
		return !isEmpty(charSequence);
	}

	public static boolean isNotEmpty(float[] floats) {
		return floats != null && floats.length > 0;
	}

	public static boolean isNotEmpty(List<?> items) {
		return !isEmpty(items);
	}

	public static boolean isNotEmpty(Map<?, ?> map) {
		return !isEmpty(map);
	}

	/**
	 * 判断是否为合理的email格式
	 */
	public static boolean isEmailFormat(EditText editText) {
		// Only looks for an "@" and a "." anywhere in the text, in any order, so "a.b@c" passes;
		// isEmail is the stricter check.
		return editText != null
				&& editText.getText().toString().contains("@")
				&& editText.getText().toString().contains(".");
	}

	/**
	 * 判断是否为空（或者为null）
	 *
	 * @param charSequence 要判断的字符序列
	 * @return 为空返回true，反之
	 */
	public static boolean isEmpty(CharSequence charSequence) {
		return charSequence == null || charSequence.length() == 0;
	}

	/**
	 * 判断是否为空（或者为null）
	 *
	 * @param items 要判断的List
	 * @return 为空返回true，反之
	 */
	public static boolean isEmpty(List<?> items) {
		return items == null || items.size() == 0;
	}

	public static boolean isEmpty(Map<?, ?> map) {
		return map == null || map.size() == 0;
	}

	/**
	 * 数据是否超过上限
	 *
	 * @param items 要判断的List
	 * @return 超过 2000 条返回true，反之
	 */
	public static boolean isDataOverLimit(List<?> items) {
		// The limit is exclusive: exactly 2000 items returns false and 2001 returns true.
		return items != null && items.size() > 2000;
	}

	/**
	 * 两个List 是否相同
	 */
	public static boolean equalsList(List<String> listA, List<String> listB) {
		// 判断是否相等
		if (listA == null || listB == null) {
			// Two null lists are also reported as different.
			return false;
		}

		if (listA.size() != listB.size()) {
			return false;
		}

		// 排序
		Collections.sort(listA);
		// Both lists are sorted in place, so callers see their lists reordered after this call.
		// Sorting makes the comparison ignore order while still counting duplicates: ["b","a"]
		// equals ["a","b"], but ["a","a","b"] does not equal ["a","b","b"].
		Collections.sort(listB);

		for (int i = 0; i < listA.size(); i++) {
			if (!listA.get(i).equals(listB.get(i))) {
				return false;
			}
		}

		return true;
	}

	/**
	 * 两个List 是否不同
	 */
	public static boolean notEqualsList(List<String> listA, List<String> listB) {
		return !equalsList(listA, listB);
	}

	/**
	 * 将List转换为String显示
	 */
	public static String listToString(List<String> list) {
		if (list == null) {
			// A null list gives an empty string, as does an empty list. Items are joined with a
			// bare comma, so ["a","b"] becomes "a,b".
			return "";
		}

		StringBuilder userIds = new StringBuilder();
		boolean first = true;
		for (String userId : list) {
			if (first) {
				first = false;
			} else {
				userIds.append(",");
			}
			userIds.append(userId);
		}

		return userIds.toString();
	}

	/**
	 * 是否wifi网络
	 */
	public static boolean networkIsWifi() {
		ConnectivityManager conmanager = (ConnectivityManager)
				WeApplication.getContext().
						getSystemService(Context.CONNECTIVITY_SERVICE);

		// A device with no active network returns false instead of failing.
		NetworkInfo mWifi = conmanager.getActiveNetworkInfo();

		if (mWifi == null) {
			return false;
		}
		return mWifi.getType() == ConnectivityManager.TYPE_WIFI;
	}

	/**
	 * 是否主线程
	 */
	public static boolean isMainThread() {
		return Looper.myLooper() == Looper.getMainLooper();
	}

	public static boolean isFirstStartApp() {
		// A missing or empty stored value under "first_start" counts as a first start.
		return isEmpty(PreferenceStore.getInstance().getString("first_start"));
	}

	/**
	 * 快速点击
	 */
	public static boolean isFastClick() {
		return isFastClick(500);
	}

	/**
	 * 快速点击
	 */
	public static boolean isFastClick(int interval) {
		boolean flag = false;
		// Uses wall-clock time, so changing the system clock can change the result.
		long currentClickTime = System.currentTimeMillis();
		// Returns true when at least interval ms have passed since the previous call. The very
		// first call is always true because the stored time starts at 0. With an interval of 500,
		// calls at 1000 and 1300 return true and then false, and a call at 1900 returns true
		// again.
		if ((currentClickTime - lastFastClickTime) >= interval) {
			flag = true;
		}
		// The time is stored even when the call returns false, so steady taps closer together than
		// the interval keep returning false.
		lastFastClickTime = currentClickTime;
		return flag;
	}
}
