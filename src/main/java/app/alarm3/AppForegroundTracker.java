/*
 * Tracks the activity lifecycle to tell whether the app has a visible activity and how long it
 * stayed hidden. onActivityStarted and onActivityStopped adjust the shared static counter and the
 * foreground flag, and each stop records backgroundSince. The next start from a count of zero
 * compares that time with the clock and posts timeout events on EventBus. onActivityCreated and
 * onActivityDestroyed maintain the list of live activities, and that list also decides whether a
 * splash screen counts as a fresh launch.
 */
package app.alarm3;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.log.AppLog;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.event.AppTimeoutBackgroundEvent;
import com.evvera.iot.module.login.content.SplashActivity;

import java.util.ArrayList;

public final class AppForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Live activities in creation order; an activity already present is not added again.
     */
    public ArrayList<Activity> activities = new ArrayList<>();
    
    public static boolean foreground = false;
    
    /**
     * Static, so every tracker instance shares it; counts activities that have started and not yet
     * stopped.
     */
    public static int frontActivityCount = 0;
    
    /**
     * Wall-clock milliseconds of the latest stop; 0 means no stop yet, which suppresses both
     * timeout events.
     */
    public long backgroundSince;
    
    public static boolean isBackground() {
      boolean bool;
      AppLog.d(android.support.v4.media.a_2.t("isBackground frontActivityCount size ").append(frontActivityCount).toString());
      if (frontActivityCount == 0) {
        bool = true;
      } else {
        bool = false;
      } 
      return bool;
    }
    
    public boolean isFront() {
      boolean bool;
      if (frontActivityCount > 0) {
        bool = true;
      } else {
        bool = false;
      } 
      return bool;
    }
    
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
      // A splash screen that is the first tracked activity or the root of its task clears
      // WeApplication.isForeground, so the relaunch branch below is skipped on a normal cold
      // start.
      if (activity instanceof SplashActivity && (this.activities.size() == 0 || activity.isTaskRoot()))
        WeApplication.isForeground = false; 
      // Relaunch the app in a fresh task and end this process
      if (WeApplication.isForeground) {
        // getLaunchIntentForPackage returns null when the package has no launcher entry; then
        // nothing is relaunched and the activity is still not recorded.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.xsense.security");
        if (intent != null) {
          // CLEAR_TASK combined with NEW_TASK discards the existing task so the launcher activity
          // starts alone.
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          activity.startActivity(intent);
          activity.overridePendingTransition(0, 0);
          System.exit(0);
        } 
        return;
      } 
      if (!this.activities.contains(activity))
        this.activities.add(activity); 
    }
    
    @Override
    public void onActivityDestroyed(Activity activity) {
      this.activities.remove(activity);
    }
    
    @Override
    public void onActivityPaused(Activity activity) {}
    
    @Override
    public void onActivityResumed(Activity activity) {}
    
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
    
    @Override
    public void onActivityStarted(Activity activity) {
      foreground = true;
      // Only the return from zero started activities checks elapsed time. Example: a stop at t and
      // a start at t+15000 ms gives 15000 > 10000, so the refresh event is posted but not the MQTT
      // one, which needs more than 1800000 ms; after 31 minutes two separate events are posted.
      if (frontActivityCount == 0) {
        if (this.backgroundSince != 0L && System.currentTimeMillis() - this.backgroundSince > 10000L) {
          AppLog.d("进入后台时间过长,发送自动刷新主页面事件...");
          AppTimeoutBackgroundEvent appTimeoutBackgroundEvent = new AppTimeoutBackgroundEvent();
          appTimeoutBackgroundEvent.setTimeAutoRefresh(true);
          EventBus.getDefault().post(appTimeoutBackgroundEvent);
        } 
        if (this.backgroundSince != 0L && System.currentTimeMillis() - this.backgroundSince > 1800000L) {
          AppLog.d("进入后台时间过长,发送关闭MQTT重新连接事件...");
          AppTimeoutBackgroundEvent appTimeoutBackgroundEvent = new AppTimeoutBackgroundEvent();
          appTimeoutBackgroundEvent.setTimeDisconnectMqtt(true);
          EventBus.getDefault().post(appTimeoutBackgroundEvent);
        } 
      } 
      // Incremented after the checks so the zero test above sees the count before this start.
      frontActivityCount++;
    }
    
    @Override
    public void onActivityStopped(Activity activity) {
      frontActivityCount--;
      // Recorded on every stop, so elapsed time runs from the latest stop even when another
      // activity stayed started.
      this.backgroundSince = System.currentTimeMillis();
      // Using <= also clears the flag if the count has dropped below zero.
      if (frontActivityCount <= 0)
        foreground = false; 
    }
  }
