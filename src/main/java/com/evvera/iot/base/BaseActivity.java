/*
 * Base screen for the app's activities. onCreate inflates the layout, binds views, creates the
 * presenter, runs the subclass init and registers a one-shot idle callback, and onDestroy undoes
 * each of these. It owns a loading dialog whose show and hide calls are backed by a 60-second
 * timer that hides the dialog through the main-thread handler. On every resume it can relaunch
 * MainActivity, renew the auth token and check the MQTT connection, while MQTT listeners and topic
 * subscriptions go to a MqttSupportImpl created on first use and torn down on destroy.
 */
package com.evvera.iot.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evvera.iot.dialog.LoadingDialog;
import com.evvera.iot.module.login.content.CreateAccountActivity;
import com.evvera.iot.module.main.content.MainActivity;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;


import app.house.RegionRequester;

import app.log.AppLog;

import me.jessyan.autosize.internal.CustomAdapt;

import app.mqtt.MqttManager;
import app.mqtt.MqttSubscriptionApi;
import app.mqtt.MqttSubscriptionManager;

import app.mvp.MvpView;
import app.mvp.ObtainAuthCallback;
import app.mvp.Presenter;
import app.mvp.ResultCallback;

import app.net.UserSession;

import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;

import app.util.DeviceUtils;
import app.util.EditTextUtils;

public abstract class BaseActivity<T extends Presenter> extends AppCompatActivity
		implements CustomAdapt, MvpView, MessageQueue.IdleHandler, MqttSubscriptionApi {

	public T presenter;
	public Unbinder unbinder;
	public LoadingDialog loadingDialog;
	public BaseActivity activity;
	/** The same screen under the name most subclasses read. */
	public BaseActivity mContext;
	public boolean paused;
	public TimerTask loadingTimerTask;
	public Timer loadingTimer;
	public MqttSubscriptionManager mqttSupport;
	public ViewModelProvider viewModelProvider;
	/**
	 * Starts as true and is overwritten from isAuthCheckNeeded at the end of onCreate, so init
	 * runs while it is still true.
	 */
	public boolean checkAuth = true;

	/**
	 * 加载框消息
	 */
	@SuppressLint({"HandlerLeak", "SetTextI18n"})
	public final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(@NonNull Message msg) {
			super.handleMessage(msg);
			if (msg.what == 0) {
				// 判断是否在显示
				if (loadingDialog.isShowing()) {
					// 消失
					onHideLoading();
				}
			}
		}
	};

	@Override
	public void addMQTTListener(MqttPushListenerParams pushListenerParams, app.callback.ResultCallback mqttListener) {
		// Created on first use by either addMQTTListener or subscribeTopic, so both share one
		// instance; the remove and unsubscribe methods do nothing while it is still null.
		if (mqttSupport == null) {
			mqttSupport = new MqttSubscriptionManager();
		}
		mqttSupport.addMQTTListener(pushListenerParams, mqttListener);
	}

	/**
	 * 控制是否点击EditText外让键盘消失
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only ACTION_DOWN is inspected, and every path still passes the event to super, so
		// touches are never consumed; hiding the keyboard is only a side effect.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			if (EditTextUtils.isTouchView(filterViewByViews(), ev)) {
				return super.dispatchTouchEvent(ev);
			}
			// When a subclass supplies no ids, no keyboard handling happens at all.
			if (hideSoftByEditViewIds() == null || hideSoftByEditViewIds().length == 0)
				return super.dispatchTouchEvent(ev);
			View v = getCurrentFocus();
			// The keyboard is hidden and focus cleared only when the focused view is one of the
			// listed EditTexts and the touch lands outside all of them.
			if (EditTextUtils.isFocusEditText(v, hideSoftByEditViewIds())) {
				if (EditTextUtils.isTouchView(hideSoftByEditViewIds(), ev, this))
					return super.dispatchTouchEvent(ev);
				EditTextUtils.hideInputForce(this);
				EditTextUtils.clearViewFocus(v, hideSoftByEditViewIds());

			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 控制某些editText不将键盘隐藏的点击控件id
	 */
	public int[] hideSoftByEditViewIds() {
		// Returning null, the default, turns off the keyboard hiding in dispatchTouchEvent.
		return null;
	}

	/**
	 * 控制某些控件的点击问题
	 */
	public View[] filterViewByViews() {
		// Touches on any returned view skip the keyboard check entirely; null means there are no
		// such views.
		return null;
	}

	/**
	 * 隐藏键盘
	 */
	public final void toggleSoftInputIfShown() {
		if (isKeyboardShown()) {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			if (imm != null) {
				// toggleSoftInput flips the keyboard state, which is why it runs only after
				// isKeyboardShown reports the keyboard as up.
				imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	/**
	 * 判断键盘是否弹出
	 */
	public final boolean isKeyboardShown() {
		int rootViewHeight = getWindow().getDecorView().getHeight();
		Rect r = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
		// 一般键盘不超过屏幕1/5
		int keyboardHeightMin = rootViewHeight * 4 / 5;
		return keyboardHeightMin > r.bottom;
	}

	/**
	 * 加载框背景变暗
	 */
	public final void dimLoadingBackground() {
		if (loadingDialog != null) {
			loadingDialog.dimAmount(0.3f);
		}
	}

	/**
	 * 设置加载框是否响应返回键
	 */
	public final void setLoadingBackPressed(boolean isCanBackPressed) {
		if (loadingDialog != null) {
			loadingDialog.setBackPressed(isCanBackPressed);
		}
	}

	/**
	 * 设置沉浸状态栏
	 */
	public final void setFullScreenStatusBar() {
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		getWindow().setStatusBarColor(Color.argb(0, 0, 0, 0));
	}

	public final void goToMainActivity() {
		// Starts MainActivity and finishes this screen, so the back key does not return here.
		Intent intent = new Intent(activity, MainActivity.class);
		startActivity(intent);
		finish();
	}

	// 返回布局id
	public abstract int getLayoutId();

	// 初始化
	public abstract void init();

	/**
	 * 主线程空闲时进行，闲时工作，比如打印一些log
	 */
	public void onIdle() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before ButterKnife.bind looks up views in it, and the presenter
		// is created before init so that init can use it.
		setContentView(getLayoutId());
		activity = this;
		mContext = this;
		loadingDialog = new LoadingDialog(this);
		// Starts with no dimming; dimLoadingBackground raises it to 0.3.
		loadingDialog.dimAmount(0F);
		// 初始化绑定
		unbinder = ButterKnife.bind(this);
		// 初始化 P 层
		presenter = setPresenter();
		// 初始化
		init();
		// 是否检查token
		checkAuth = isAuthCheckNeeded();
		// Because queueIdle returns false, the queue drops this handler after the first idle
		// moment, so onIdle runs once per activity.
		Looper.myQueue().addIdleHandler(this);
		AppLog.d("测试log 启动页面: " + this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		if (loadingTimer != null) {
			loadingTimer.cancel();
			loadingTimer = null;
		}
		if (loadingTimerTask != null) {
			loadingTimerTask.cancel();
			loadingTimerTask = null;
		}
		if (presenter != null) {
			// 解绑view
			presenter.unBindView();
		}
		if (unbinder != null) {
			// 解绑初始化
			unbinder.unbind();
		}
		// Also covers an activity that is destroyed before its first idle moment.
		Looper.myQueue().removeIdleHandler(this);
		removeMQTTListener();
		unsubscribeTopic();
	}

	@Override
	public boolean isBaseOnWidth() {
		return false;
	}

	@Override
	public float getSizeInDp() {
		return DeviceUtils.getSizeInDp();
	}

	public boolean isAuthCheckNeeded() {
		// The auth and MQTT checks in onResume are skipped only for CreateAccountActivity.
		return !(this instanceof CreateAccountActivity);
	}

	// 初始化 P 层
	@Override
	public T setPresenter() {
		// The default has no presenter; onDestroy checks for null before unbinding it.
		return null;
	}

	@Override
	public void onHideLoading() {
		// Does nothing once the activity is finishing; otherwise it also cancels the 60-second
		// timeout so it cannot fire later.
		if (isFinishing()) {
			return;
		}
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		if (loadingTimer != null) {
			loadingTimer.cancel();
			loadingTimer = null;
		}
		if (loadingTimerTask != null) {
			loadingTimerTask.cancel();
			loadingTimerTask = null;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		paused = true;
	}

	@Override
	public void onResume() {
		super.onResume();
		paused = false;
		// The static flag on MainActivity makes the next resumed screen relaunch MainActivity with
		// restart_app set. The flag is cleared so only one relaunch happens, and the return skips
		// the auth and MQTT checks on this pass.
		if (MainActivity.alarmPaused) {
			AppLog.w("测试log 系统语言有变化,重新启动APP..");
			Intent intent = new Intent(BaseActivity.this, MainActivity.class);
			intent.putExtra("restart_app", true);
			startActivity(intent);
			MainActivity.alarmPaused = false;
			return;
		}
		if (checkAuth && !UserSession.isAuthValid()) {
			// The token is renewed asynchronously through ObtainAuthCallback, and the MQTT check
			// below runs without waiting for it.
			UserSession.obtainAuth(new ObtainAuthCallback(this));
		}
		if (checkAuth) {
			// Every house region is passed to checkMQTTConnect.
			List<String> houseRegionList = RegionRequester.getAllHouseRegionList();
			// 检查MQTT状态
			MqttManager.getInstance().checkMQTTConnect(houseRegionList);
		}
	}

	@Override
	public void onShowLoading() {
		if (isFinishing()) {
			return;
		}
		if (loadingDialog != null) {
			loadingDialog.showLoading("loading...");
			if (loadingTimer != null) {
				loadingTimer.cancel();
			}
			handler.removeMessages(0);
			// Hides the dialog automatically after 60 * 1000 = 60000 ms in case onHideLoading is
			// never called; onHideLoading cancels this timer first.
			loadingTimerTask = new TimerTask() {
				@Override
				public void run() {
					handler.sendEmptyMessage(0);
				}
			};
			loadingTimer = new Timer();
			loadingTimer.schedule(loadingTimerTask, 60 * 1000);
		}
	}

	@Override
	public void removeMQTTListener() {
		if (mqttSupport != null) {
			mqttSupport.removeMQTTListener();
		}
	}

	@Override
	public void subscribeTopic(MqttSubscribeParams mqttSubscribeParams, ResultCallback<Object> resultCallback) {
		if (mqttSupport == null) {
			mqttSupport = new MqttSubscriptionManager();
		}
		mqttSupport.subscribeTopic(mqttSubscribeParams, resultCallback);
	}

	@Override
	public void unsubscribeTopic() {
		if (mqttSupport != null) {
			mqttSupport.unsubscribeTopic();
		}
	}

	@Override
	public void removeMQTTListener(app.callback.ResultCallback mqttListener) {
		if (mqttSupport != null) {
			mqttSupport.removeMQTTListener(mqttListener);
		}
	}

	@Override
	public boolean queueIdle() {
		onIdle();
		// 返回 true 代表每次空闲都会执行，返回 false 则只会执行一次
		return false;
	}

	/**
	 * Same as onShowLoading(), but shows caller-supplied text instead of "loading...".
	 */
	public void onShowLoading(String loadingText) {
		if (isFinishing()) {
			return;
		}
		if (loadingDialog != null) {
			loadingDialog.showLoading(loadingText);
			if (loadingTimer != null) {
				loadingTimer.cancel();
			}
			handler.removeMessages(0);
			loadingTimerTask = new TimerTask() {
				@Override
				public void run() {
					handler.sendEmptyMessage(0);
				}
			};
			loadingTimer = new Timer();
			loadingTimer.schedule(loadingTimerTask, 60 * 1000);
		}
	}
}
