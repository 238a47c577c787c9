/*
 * Provisions a base station onto a home Wi-Fi network, either by the simple broadcast method or by
 * the AP method, where the phone first joins the station's own Wi-Fi. Both paths lead to one UDP
 * handshake that moves the shared state field forward. sendCfg and onCfgAck take it from 1 to 2.
 * sendConfirm and onConfirmAck take it from 2 to 3 and then start a cloud certificate
 * registration. sendRegSucc and onRegSuccAck take it to 88, and failure sets 99. Each send refuses
 * to run once state has passed its step, and each ack handler ignores repeats, so late timers and
 * duplicate replies have no effect.
 */
package app.device.station;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.os.Message;

import app.account.AccountManager;
import app.alarm3.LogWriter;
import app.automation.geofence.MultiCallback;
import app.log.AppLog;
import app.mvp.DisposableHolder;
import app.net.CloudApi;
import app.net.UdpBroadcaster;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import app.rtc.signal.MessageUtils;
import app.util.CheckUtils;
import app.util.MessageListener;
import app.util.SoftHandler;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

/**
 * 基站配网服务.
 * <p>
 * 简单配网 或 AP配网 入口在这里面.
 */
public final class ConfigController extends DisposableHolder implements MessageListener {

    /**
     * Step reached: 0 idle, 1 sending cfg, 2 cfg acknowledged, 3 confirm acknowledged, 88 done, 99
     * failed. These flags are volatile so that writes are seen across the handler thread and the
     * executor's worker threads.
     */
    public volatile int state = 0;   //配网 状态流程
    public volatile boolean isServerAck = false; //是否收到 sendCfg 包反馈
    public volatile boolean configConfirm = false; //是否收到 sendConfirm 包反馈
    /**
     * Set by failure, timeout and cancelTask. While it is true most steps return early and
     * handlerIntent drops every message.
     */
    public volatile boolean isConfigFinished = false; //两种配网流程是否已经结束
    public volatile boolean simpleFinished = false; //简单配网 流程是否已经结束
    public volatile boolean APConfigure = false;  //是否在 AP配网 流程中

    /**
     * This class only resets both timeouts to 60 (on start, success, failure and timeout) and
     * exposes them through the getters.
     */
    public int simpleTimeOut;
    public int apTimeOut;

    public String iotRegion;
    public String mqttServer;
    public int rfBand;
    public String stationSn;

    public String wifiSsid; //要连接的wifi
    public String wifiBssid;
    public String wifiPassword;

    public ConfigListener listener;
    public SoftHandler handler = new SoftHandler(this);

    public Gson gson = new Gson();
    public UdpBroadcaster udpClient = null;
    /**
     * With an unbounded LinkedBlockingQueue the pool never grows past its 3 core threads. After
     * cancelTask shuts it down, execute throws RejectedExecutionException, so a cancelled instance
     * must not be started again.
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 5, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    /**
     * Reset to 0 once the target Wi-Fi is seen with a broadcast address.
     */
    public int wifiCheckCount; //AP配网 wifi连接检测计数
    public SimpleConfigurer simpleConfigurer = new SimpleConfigurer();


    //================初始化目标wifi==========================================================
    public void setConnectWifiInfo(String ssid, String bssid, String password) {
        wifiSsid = ssid;
        wifiBssid = bssid;
        wifiPassword = password;
    }
    public void setHouseInfo(String iotRegion, String mqttServer, String rfBand) {
        this.iotRegion = iotRegion;
        this.mqttServer = mqttServer;
        // Any value that does not parse, including null, falls back to 915: "868" gives 868, "abc"
        // gives 915.
        try {
            this.rfBand = Integer.parseInt(rfBand);
        } catch (Exception e) {
            this.rfBand = 915;
        }
    }

    public void setConfigFinish(boolean finished) {
        this.isConfigFinished = finished;
        // Clearing APConfigure lets a later startApConfigure pass its duplicate-run guard.
        this.APConfigure = false;
    }


    //================开始简单配网============================================================
    public void startConfig() {
        // An empty SSID fails at once through onConnectFailed, which also sets state 99.
        if (CheckUtils.isEmpty(wifiSsid)) {
            onConnectFailed("请先设置wifi.");
            LogWriter.getInstance().addLog("WiFi SSID is null.");
            return;
        }

        LogWriter.getInstance().addLog("  ");
        LogWriter.getInstance().addLog("Start simple config......");

        // Flags are reset before any task is queued so stale values from an earlier run cannot
        // stop the new one.
        this.APConfigure = false;
        this.isConfigFinished = false;
        this.simpleFinished = false;
        simpleTimeOut = 60;

        AppLog.i("开始简单配网/快速配网 isSimpleInit: false");

        if (!this.isConfigFinished) {
            // Three tasks start together: code 7 on the handler after 3000 ms, and codes 8 and 6
            // on executor threads.
            handler.postDelayed(new ConfigRunnable(this, 7), 3000);
            executor.execute(new ConfigRunnable(this, 8));
        }

        executor.execute(new ConfigRunnable(this, 6));
    }

    //================开始AP配网==============================================================
    public void startApConfigure() {
        if (cancelled) {
            return;
        }
        // A second call while an AP run is active returns without resetting anything.
        if (this.APConfigure) {
            return;
        }
        this.isConfigFinished = false;
        this.APConfigure = true;
        AppLog.i("开始AP配网..");
        LogWriter.getInstance().addLog("  ");
        LogWriter.getInstance().addLog("Start AP config......");

        apTimeOut = 60;
        // waitForFixedWifi either starts the UDP handshake at once or re-arms itself. Code 2 then
        // goes to the executor, and code 0 goes to the handler after 1500 ms.
        waitForFixedWifi();
        executor.execute(new ConfigRunnable(this, 2));
        handler.postDelayed(new ConfigRunnable(this, 0), 1500);
    }


    @Override
    public void handlerIntent(Message msg) {
        try {
            // Messages are dropped after cancel or finish, so queued timers cannot revive a
            // finished run. Only what -1 and 6 are handled, and any exception is printed and
            // swallowed.
            if (cancelled) {
                return;
            }

            if (this.isConfigFinished) {
                return;
            }
            AppLog.d("快速配网收到消息 message: " + msg.toString());

            switch (msg.what) {
                case -1: // simpleTimeout :
                    onSimpleConfigTimeout();
                    break;
                case 6: // sendSimpleConfig OK :
                    if (cancelled) {
                        return;
                    }
                    AppLog.d("快速配网发消息成功,准备发送确认消息.");
                    // simpleFinished keeps a second success message from starting the handshake
                    // twice; onCfgAck also sets it.
                    if (simpleFinished) {
                        AppLog.d("快速配网已经结束...");
                        return;
                    }
                    finishSimpleConfig();
                    startSendCfg();
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //===================================AP配网流程===================================


    //回到主线程
    public final void postMessage(String text) {
        // Status text goes through the handler as StatusRunnable code 0, so callers on worker
        // threads can use this method.
        handler.post(new StatusRunnable(this, text, 0));
    }

    //AP配网 固定使用 SBS10_XXXXXX.
    public final void waitForFixedWifi() {
        AppLog.i("请切换到基站固定的WIFI: SBS10_XXXXXX.");
        postMessage("connect to WiFi SBS10_XXXXXX ");
        LogWriter.getInstance().addLog("Waiting for connection WiFi SBS10_XXXXXX...");

        //已连接WIFI并能获取广播地址时开始发送cfg
        if (CheckUtils.isEmpty(WifiUtils.getWifiSSID()) || CheckUtils.isEmpty(WifiUtils.getBroadcast())) {
            handler.postDelayed(new ConfigRunnable(this, 5), 1000);
        } else {
            startSendCfg();
        }
    }

    public final void startSendCfg() {
        // State 1 is the only nonzero value that sendCfg's guard lets through. An existing UDP
        // client is reused, and code 10 runs 500 ms later.
        state = 1;
        AppLog.i("创建UdpClient, 准备发送 sendCfg ..");
        if (udpClient == null) {
            udpClient = new UdpBroadcaster(new MultiCallback(this, 21));
        }
        handler.postDelayed(new ConfigRunnable(this, 10), 500);
    }

    public final void checkWifiConnected(final String ssid) {
        if (isConfigFinished) {
            return;
        }

        LogWriter.getInstance().addLog("AP config connect WiFi: " + WifiUtils.getWifiSSID());
        // Succeeds only when the current SSID equals the target and a broadcast address exists.
        // Otherwise StatusRunnable code 2 is posted with the SSID after 1000 ms.
        if (ssid.equals(WifiUtils.getWifiSSID()) && !CheckUtils.isEmpty(WifiUtils.getBroadcast())) {
            handler.post(new ConfigRunnable(this, 16));
            wifiCheckCount = 0;
            // A new client is usually needed here because onCfgAck closed the old one before
            // switching networks.
            if (udpClient == null) {
                udpClient = new UdpBroadcaster(new MultiCallback(this, 21));
            }
            handler.postDelayed(new ConfigRunnable(this, 15), 500);
        } else {
            handler.postDelayed(new StatusRunnable(this, ssid, 2), 1000);
        }
    }

    //发送cfg包
    public final void sendCfg() {
        // Runs only in state 0 or 1 and while the run is not finished, so repeats stop once
        // onCfgAck sets state 2. isServerAck is cleared per send, and code 12 follows 2000 ms
        // later.
        if (this.state > 1) {
            return;
        }

        if (this.isConfigFinished) {
            return;
        }

        isServerAck = false;
        HashMap<String, Object> hashMap = MessageUtils.hashMapOf("msgType", "cfg");
        hashMap.put("mqttServer", mqttServer);
        hashMap.put("rfBand", rfBand);
        hashMap.put("validTime", 30);
        hashMap.put("wifiSsid", wifiSsid);
        hashMap.put("wifiPassword", wifiPassword);
        sendUdpMsg(gson.toJson(hashMap));

        postMessage("Waiting for cfgack");
        handler.postDelayed(new ConfigRunnable(this, 12), 2000);
    }

    //收到 sendCfg 包反馈
    public final void onCfgAck() {
        // Duplicate cfgacks are ignored once state reaches 2. A cfgack shows the station was
        // reached, so the simple broadcast is also stopped.
        if (this.state >= 2) {
            return;
        }

        isServerAck = true;
        finishSimpleConfig();

        state = 2;
        postMessage("received cfgack.");
        if (cancelled) {
            return;
        }
        if (APConfigure) {
            //先关闭UDP连接, 再连接到目标WIFI
            closeUdpClient();
            WifiUtils.connectWifi(wifiSsid, wifiPassword);
            checkWifiConnected(wifiSsid);
        } else {
            handler.postDelayed(new ConfigRunnable(this, 14), 500);
        }
    }

    public final void sendConfirm() {
        // Allowed in states 0 to 2 and only while not finished. configConfirm is cleared per send,
        // and code 17 follows 2000 ms later.
        if (this.state > 2) {
            return;
        }

        if (this.isConfigFinished) {
            AppLog.d("配网流程失败: 未发送sendCfg包,无法sendConfirm..");
            return;
        }

        configConfirm = false;
        HashMap<String, Object> hashMap = MessageUtils.hashMapOf("msgType", "confirm");
        hashMap.put("stationSN", stationSn);
        sendUdpMsg(gson.toJson(hashMap));

        this.postMessage("Waiting for confirmack");
        handler.postDelayed(new ConfigRunnable(this, 17), 2000);
    }

    //收到 sendConfirm 包反馈
    public final void onConfirmAck() {
        // Accepted only once and only after a cfgack, so a confirmack arriving before step 2 is
        // ignored. State 3 and code 13 are applied before the cancel check, so they happen even on
        // a cancelled or finished run.
        if (this.state >= 3) {
            return;
        }
        if (!isServerAck) {
            return;
        }

        configConfirm = true;
        state = 3;
        postMessage("received confirmack.");
        handler.post(new ConfigRunnable(this, 13));

        //1.注册基站证书
        if (isConfigFinished || cancelled) {
            return;
        }
        postMessage("注册基站证书.");
        AccountManager.getInstance().getToken();
        JsonObject parameter = new JsonObject();
        parameter.addProperty("iotRegion", iotRegion);
        parameter.addProperty("stationSn", stationSn);
        String param = gson.toJson(parameter);
        AppLog.i("注册基站证书上传json: " + param);
        LogWriter.getInstance().addLog("Register BaseStation certificate: " + param);

        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, param);
        // retry(1) resubscribes once after an error, so the register call is made at most twice.
        // The subscription is tracked with addDisposable.
        addDisposable(RetrofitManager.getStationRegisterRetrofit()
                .create(StationApi.class)
                .stationRegister(body)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CertRegisterConsumer(this), new ResponseConsumer(this, 0)));
    }


    public final void sendRegSucc() {
        if (cancelled) {
            return;
        }
        // Runs in state 3 or 4, never after 88, and only after a confirmack. Code 1 follows 2000
        // ms later.
        if (this.state > 4) {
            return;
        }
        if (this.isConfigFinished) {
            return;
        }
        if (!configConfirm) {
            AppLog.d("配网流程失败: 未发送sendConfirm包,无法sendRegSucc..");
            return;
        }

        HashMap<String, Object> hashMap = MessageUtils.hashMapOf("msgType", "regSucc");
        hashMap.put("stationSN", stationSn);
        sendUdpMsg(gson.toJson(hashMap));

        this.postMessage("Waiting for regSuccack");
        handler.postDelayed(new ConfigRunnable(this, 1), 2000);
    }

    public final void onRegSuccAck() {
        // 88 is above every send guard, so all later sends return at once.
        if (this.state >= 88) {
            return;
        }

        state = 88;
        postMessage("received regSuccack.");
        String stationSn = this.stationSn;

        //配网流程结束
        if (cancelled) {
            return;
        }
        postMessage("添加基站成功 stationSn: " + stationSn);
        LogWriter.getInstance().addLog("Config success stationSn: " + stationSn);

        closeUdpClient();
        simpleTimeOut = 60;
        apTimeOut = 60;
        // The handler is cleared before StatusRunnable code 1 is posted, so that notice is the
        // only task left queued.
        handler.removeCallbacksAndMessages(null); //清空所有待执行的Runnable
        handler.post(new StatusRunnable(this, stationSn, 1));
    }

    //配网失败, 结束配网流程
    public final void onConnectFailed(String error) {
        if (this.cancelled) {
            return;
        }
        AppLog.d("connect failed: " + error);
        LogWriter.getInstance().addLog("connect failed: " + error);

        // State 99 and the finished flag block every send and message. Timers are cleared before
        // code 3 is posted, so only that notification remains.
        this.isConfigFinished = true;
        this.state = 99;
        handler.removeCallbacksAndMessages(null);
        this.apTimeOut = 60;
        this.simpleTimeOut = 60;

        this.APConfigure = false;
        closeUdpClient();
        handler.post(new ConfigRunnable(this, 3));
    }

    //===============公用函数================================================================

    //关闭UDP服务
    public final void closeUdpClient() {
        // Nulling the field lets startSendCfg and checkWifiConnected create a fresh client later.
        if (udpClient != null) {
            udpClient.stopUdp();
            udpClient = null;
        }
    }

    //发送基站 UDP包
    public final void sendUdpMsg(String msg) {
        // Messages are silently dropped when no client exists.
        if (udpClient != null) {
            udpClient.sendMsg(msg);
        }
    }

    public int getSimpleTimeOut() {
        return this.simpleTimeOut;
    }

    public int getApTimeOut() {
        return this.apTimeOut;
    }


    //========================================简单配网流程==============================================================

    //简单配网超时
    public final void onSimpleConfigTimeout() {
        // The log lines are written even when cancelled. A second timeout only logs a warning,
        // because the first one set the finished flag.
        LogWriter.getInstance().addLog("  ");
        LogWriter.getInstance().addLog("Simple config timeout.");
        if (this.cancelled) {
            return;
        }
        if (this.isConfigFinished) {
            AppLog.w("快速配网已经结束...");
            return;
        }

        this.isConfigFinished = true;
        simpleTimeOut = 60;
        this.simpleConfigurer.stopConfig(); //超时, 停掉简单配网服务
        closeUdpClient();

        handler.post(new ConfigRunnable(this, 4));
    }

    //结束简单配网,关闭超时回调
    public final void finishSimpleConfig() {
        // isConfigFinished is left alone, so the UDP handshake continues after the broadcast
        // stops. Code 9 is then posted.
        this.simpleFinished = true;
        this.simpleTimeOut = 60;
        this.simpleConfigurer.stopConfig();
        handler.post(new ConfigRunnable(this, 9));
    }


    @Override
    public void cancelTask() {
        // Teardown order: base cancellation, finished flag, listener dropped, timers cleared, UDP
        // closed, broadcast stopped, executor shut down. An exception from stopConfig is printed
        // so the shutdown still runs.
        super.cancelTask();

        this.isConfigFinished = true;
        if (this.listener != null) {
            listener = null;
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        closeUdpClient();
        try {
            simpleConfigurer.stopConfig();
        } catch (Exception e) {
            e.printStackTrace();
        }
        executor.shutdown();
    }


    public ConfigController(Context context, ConfigListener listener) {
        this.listener = listener;
        Context appContext = context.getApplicationContext();
        simpleTimeOut = 60;
        apTimeOut = 60;
    }
}
