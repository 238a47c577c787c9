/*
 * Collects a timestamped connection log for one playback session. Named milestones become queued
 * reports, which a background thread delivers either to the registered ReportListener or to the
 * cloud through RestApiClient. report() appends to the running log, snapshots it into the
 * ReportData under queueLock and signals the worker. start() must run first, because report()
 * ignores everything while stopped is true. Before delivery the worker attaches a device status
 * string taken from the devStates cache, fetched when the device is unknown or the report is a
 * failure. terminate() wakes the worker, which drains the queue, clears the log and the cache, and
 * exits.
 */
package com.a4x.player.internal;

import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import media.player.bridge.ReportListener;

public final class ReportLogger {
    /**
     * Accumulated session log; record() appends one line per call, and every queued report carries
     * a full copy made at that moment.
     */
    public StringBuffer log = new StringBuffer();
    /**
     * Session start in milliseconds; set by the first record(..., 1) while it is 0, zeroed by
     * terminate(). Every elapsed value is measured from it.
     */
    public long startTime;
    public long lastRecordTime;
    public ReportListener reportListener;
    public LinkedList<ReportListener.ReportData> reportQueue = new LinkedList<>();
    /**
     * True until start() runs and again after terminate(); report() drops all input while it is
     * set.
     */
    public boolean stopped = true;

    public final ReentrantLock queueLock = new ReentrantLock();
    /**
     * Signalled by report() after enqueuing and by terminate(), waking the worker either to take
     * an item or to exit.
     */
    public final Condition readableOrExit = queueLock.newCondition();

    public final ReentrantLock devStateLock = new ReentrantLock();
    private final Condition devStateFetched = devStateLock.newCondition();

    /**
     * Latest DeviceInfo2 per device id, filled by updateDevState and by the worker's fetches, and
     * cleared when the worker exits.
     */
    public ConcurrentHashMap<String, RestApiClient.DeviceInfo2> devStates;

    public ReportLogger(){
        devStates = new ConcurrentHashMap<>();
    }

    /**
     * Builds text of the form
     * online=<online>,awake=<awake>,deviceStatus=<deviceStatus>,firmwareStatus=0; the firmware
     * part is always 0 and the logger argument is not read.
     */
    public static String describeDeviceStatus(ReportLogger logger, RestApiClient.DeviceInfo2 devInfo){
        String devStatus = "online=" + devInfo.online;
        devStatus += ",awake=" + devInfo.awake;
        devStatus += ",deviceStatus=" + devInfo.deviceStatus;
        devStatus += ",firmwareStatus=" + 0;
        return devStatus;
    }

    /**
     * The app listener takes precedence; only when none is set does the report go to
     * RestApiClient.reportToCloud, so each report has exactly one destination.
     */
    public static void deliverReport(ReportLogger logger, ReportListener.ReportData report){
        if(null != logger.reportListener){
            logger.reportListener.onReport(report.subject, report);
            AppLog.d("LogReport","LogReport, report to app, subject=" + report.subject
                    + ", connectLog=" + report.connectLog);
        }else {
            AppLog.d("LogReport", "LogReport, report to cloud, subject=" + report.subject);
            RestApiClient.instance();
            RestApiClient.reportToCloud(report);
        }
    }

    /**
     * Each line gets the formatted time plus the milliseconds since the previous line in brackets.
     * Example: reset 1 at 1000 ms with startTime 0 writes [0]; a line at 1350 ms then writes
     * [350]. With reset 0 before any session start, lastRecordTime is 0, so the bracket holds the
     * whole clock value.
     */
    public void record(String log, int reset){
        if(1 == reset && startTime == 0)startTime = lastRecordTime = System.currentTimeMillis();
        String time = MediaUtils.getCurrentDateFormat();
        long now = System.currentTimeMillis();
        String content = time + ":["+ (now - lastRecordTime) +"]" + " " + log+"\n";
        this.log.append(content);
        lastRecordTime = now;
    }

    public void report(final String subject, String log, final ReportListener.ReportData data){
        AppLog.d("LogReport","LogReport, report, topic=" + subject+", errMsg=" + log);
        queueLock.lock();
        try {
            // Nothing is logged or queued before start() or after terminate().
            if (stopped) return;
            // A null subject only appends to the log; data is ignored and no report is queued.
            if (null == subject) {
                record(log, 0);
                return;
            }

            // Every listed subject records the message, snapshots the log into data and stamps
            // subject and elapsed before queuing. Unlisted subjects queue nothing, but the worker
            // is still signalled below.
            switch (subject) {
                case "getWebRtcTicket":
                    record(log, 0);
                    // The snapshot is taken after record(), so each report's log ends with its own
                    // message.
                    data.connectLog = this.log.toString();
                    data.subject = subject;
                    data.elapsed = System.currentTimeMillis() - startTime;
                    reportQueue.addLast(data);
                    break;

                case "liveStart":
                    AppLog.d("LogReport","log report LIVE_START");
                    // Recording with reset 1 before computing elapsed means the first start report
                    // of a session has elapsed close to 0, since startTime was just set to now.
                    record(log, 1);
                    data.connectLog = this.log.toString();
                    data.subject = subject;
                    data.elapsed = System.currentTimeMillis() - startTime;
                    reportQueue.addLast(data);
                    break;

                case "sdLivePlayStart":
                    // Like liveStart, this starts the session clock only if it is not already
                    // running.
                    record(log, 1);
                    data.connectLog = this.log.toString();
                    data.subject = subject;
                    data.elapsed = System.currentTimeMillis() - startTime;
                    reportQueue.addLast(data);
                    break;

                case "liveSuccess":
                case "sdLivePlaySuccess":
                    record(log, 0);
                    data.connectLog = this.log.toString();
                    data.subject = subject;
                    data.elapsed = System.currentTimeMillis() - startTime;
                    reportQueue.addLast(data);

                    AppLog.w("LogReport","report , isClicked=" + data.isClicked);
                    break;

                case "liveFail":
                case "sdLivePlayFail":
                    record(log, 0);
                    data.connectLog = this.log.toString();
                    data.subject = subject;
                    data.elapsed = System.currentTimeMillis() - startTime;
                    reportQueue.addLast(data);

                    AppLog.w("LogReport","report , isClicked=" + data.isClicked);
                    break;

                case "liveInterrupt":
                case "sdLivePlayInterrupt":
                    record(log, 0);
                    data.connectLog = this.log.toString();
                    data.subject = subject;
                    data.elapsed = System.currentTimeMillis() - startTime;
                    reportQueue.addLast(data);
                    break;

                case "liveSendOffer":
                    record(log, 0);
                    data.connectLog = this.log.toString();
                    data.subject = subject;
                    data.elapsed = System.currentTimeMillis() - startTime;
                    reportQueue.addLast(data);
                    break;

                case "livep2pConnected":
                    record(log, 0);
                    data.connectLog = this.log.toString();
                    data.subject = subject;
                    data.elapsed = System.currentTimeMillis() - startTime;
                    reportQueue.addLast(data);
                    break;

                case "liveWebsocketStart":
                    record(log, 0);
                    data.connectLog = this.log.toString();
                    data.subject = subject;
                    data.elapsed = System.currentTimeMillis() - startTime;
                    reportQueue.addLast(data);
                    break;

                case "liveWebsocketConnected":
                    record(log, 0);
                    data.connectLog = this.log.toString();
                    data.subject = subject;
                    data.elapsed = System.currentTimeMillis() - startTime;
                    reportQueue.addLast(data);
                    break;

                case "liveStop":
                    record(log, 0);
                    data.connectLog = this.log.toString();
                    data.subject = subject;
                    data.elapsed = System.currentTimeMillis() - startTime;
                    reportQueue.addLast(data);
                    break;

                case "dataChannelSend":
                    record(log, 0);
                    data.connectLog = this.log.toString();
                    data.subject = subject;
                    data.elapsed = System.currentTimeMillis() - startTime;
                    reportQueue.addLast(data);
                    break;

                case "dataChannelSuccess":
                    record(log, 0);
                    data.connectLog = this.log.toString();
                    data.subject = subject;
                    data.elapsed = System.currentTimeMillis() - startTime;
                    reportQueue.addLast(data);
                    break;

                case "sdLivePlayStop":
                    record(log, 0);
                    data.connectLog = this.log.toString();
                    data.subject = subject;
                    data.elapsed = System.currentTimeMillis() - startTime;
                    reportQueue.addLast(data);
                    break;
            }

            readableOrExit.signalAll();
        }finally {
            queueLock.unlock();
        }

        if("liveInterrupt".equals(subject) || "sdLivePlayInterrupt".equals(subject)) terminate();
    }

    /**
     * Clears stopped before the thread starts, so report() accepts input immediately.
     */
    public void start(){
        stopped = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while(!stopped) {
                    ReportListener.ReportData data = null;
                    queueLock.lock();
                    boolean waitRet = true;
                    try {
                        // Waits in 500 ms slices, so a stop is noticed even without a signal; the
                        // loop also absorbs spurious wake-ups.
                        while (0 == reportQueue.size() && !stopped)
                            waitRet = readableOrExit.await(500, TimeUnit.MILLISECONDS);
                    }catch (InterruptedException e){
                        AppLog.e("LogReport","log report thread thow exception, e=" + e.toString());
                        queueLock.unlock();
                        break;
                    } finally {
                        // At most one item is taken per pass, and the lock is released before any
                        // network call or delivery, so report() is never blocked by them.
                        if(!stopped) {
                            AppLog.e("LogReport", "log report thread unlock, size="
                                    + reportQueue.size() + ", waitRet=" + waitRet);
                            if (reportQueue.size() > 0)
                                data = reportQueue.removeFirst();
                            queueLock.unlock();
                        }else{
                            queueLock.unlock();
                            break;
                        }
                    }

                    if(null != data) {
                        final ReportListener.ReportData report = data;
                        // Failures always refresh the device state before reporting.
                        if(!devStates.containsKey(report.serialNumber) || report.subject.equals("liveFail") || report.subject.equals("sdLivePlayFail")){
                            // Delivery happens inside the fetch callback, so reports on this path
                            // go out when the response arrives, possibly after later reports that
                            // took the cached path.
                            RestApiClient.instance().getDeviceInfo(report.serialNumber,
                                    new RestApiClient.DeviceInfoListener(){
                                        @Override
                                        public void onResponse(int errCode, RestApiClient.DeviceInfo2 devInfo){
                                            // A failed fetch keeps any earlier cached entry; the
                                            // report is still delivered, with the cached status or
                                            // with none.
                                            if(errCode == 0)devStates.put(report.serialNumber, devInfo);
                                            if(devStates.containsKey(report.serialNumber))
                                                report.deviceStatus = describeDeviceStatus(ReportLogger.this, devStates.get(report.serialNumber));
                                            deliverReport(ReportLogger.this, report);
                                            AppLog.e("LogReport","topic=" + report.subject + ", log=" + report.connectLog
                                                    + ", device_status=" + report.deviceStatus);
                                        }
                                    });
                        }else{
                            // Reached only for a cached device and a non-failure subject, so the
                            // status comes from devStates without any network call.
                            if(devStates.containsKey(report.serialNumber))
                                report.deviceStatus = describeDeviceStatus(ReportLogger.this, devStates.get(report.serialNumber));
                            deliverReport(ReportLogger.this, report);
                        }
                    }
                }

                // After stop, remaining items are delivered straight from the cache with no fetch,
                // failures included, unless start() has already begun a new session, whose worker
                // then takes them.
                queueLock.lock();
                try {
                while(stopped && reportQueue.size() > 0){
                    ReportListener.ReportData data = reportQueue.removeFirst();
                    if(devStates.containsKey(data.serialNumber))
                        data.deviceStatus = describeDeviceStatus(ReportLogger.this, devStates.get(data.serialNumber));
                    deliverReport(ReportLogger.this, data);
                    AppLog.e("LogReport","terminal, topic=" + data.subject + ", log=" + data.connectLog
                            + ", device_status=" + data.deviceStatus);
                }
                // Cleared after the drain, so a later start() begins with an empty log and no
                // cached device states; skipped when a new session has already started.
                if(stopped) {
                    log.delete(0, log.length());
                    devStates.clear();
                }
                } finally {
                    queueLock.unlock();
                }
                AppLog.e("LogReport","mReportThread exit");
            }
        }).start();
    }

    public void terminate(){
        AppLog.w("LogReport", "terminate, mReportQueue.size=" + reportQueue.size());
        // Only the first call after start() has effect; later calls return here.
        if(stopped) return;
        stopped = true;
        queueLock.lock();
        try {
            readableOrExit.signalAll();
            // Zeroing startTime lets the next reset-1 record() start a new session clock.
            startTime = 0;
            lastRecordTime = 0;
        }finally {
            queueLock.unlock();
        }
    }

    public void setReportListener(ReportListener listener){
        this.reportListener = listener;
    }

    /**
     * Prefetches a device's status into devStates, so later non-failure reports for it take the
     * cached path; a failed fetch only logs and keeps any earlier entry.
     */
    public void updateDevState(final String deviceId){
        RestApiClient.instance().getDeviceInfo(deviceId,
                new RestApiClient.DeviceInfoListener(){
                    @Override
                    public void onResponse(int errCode, RestApiClient.DeviceInfo2 devInfo){
                        if(errCode == 0){
                            devStates.put(deviceId, devInfo);
                        }else{
                            AppLog.e("LogReport", "updateDevState failed, errCode=" + errCode);
                        }
                    }
                });
    }
}
