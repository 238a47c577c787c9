/*
 * Buffers operation log text in memory and appends it to a per-day file named by
 * StoragePaths.getLogPath() followed by the date as yyyy-MM-dd and ".txt". Text enters the buffer
 * through addLog or addAndSaveLog. saveLogToLocal stamps the buffer, takes a snapshot and empties
 * it, then hands the snapshot to a pool task. Holding a lock on this writer, that task sets
 * pendingText and finishListener and calls run to write the file. Buffering and saving do nothing
 * while AppConfig.loggingEnabled is false; uploadLog sends today's file only if it exists and a
 * user is logged in.
 */
package app.alarm3;

import android.os.Handler;
import android.os.Looper;

import app.config.AppConfig;
import app.house.StoragePaths;
import app.account.AccountManager;
import app.listener2.CallbackRunnable;
import app.log.AppLog;
import app.mvp.ResultCallback;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.ThreadPoolManager;

import com.amazonaws.event.ProgressListener;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public final class LogWriter implements Runnable {
  /**
   * Holds text until the next save; a StringBuffer, so each single append is synchronized.
   */
  public StringBuffer buffer = new StringBuffer();
  
  /**
   * Notified once after the next write attempt, then cleared by run.
   */
  public OnSaveFinishListener finishListener;
  
  public static LogWriter instance;
  
  /**
   * Handoff between the pool task and run, set and read while the lock on this writer is held.
   */
  public String pendingText;
  
  /**
   * Lazily creates the one shared writer, checking again inside the class lock so two racing
   * callers do not both create one.
   */
  public static LogWriter getInstance() {
    if (instance == null) {
      synchronized (LogWriter.class) {
        if (instance == null)
          instance = new LogWriter(); 
      } 
    } 
    return instance;
  }
  
  public final void writeLogFile(File file, String text) {
    AppLog.d("保存操作日志到文件: " + file);
    BufferedWriter writer = null;
    try {
      // Append mode, so each save adds a block to the day's file; a line break is written before
      // each block.
      writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true)));
      writer.newLine();
      writer.write(text);
    } catch (Exception exception) {
      exception.printStackTrace();
    } finally {
      if (writer != null) {
        try {
          writer.close();
        } catch (IOException exception) {
          exception.printStackTrace();
        } 
      } 
    } 
  }
  
  public final void deliverOnMainThread(ResultCallback<Object> callback, boolean success) {
    (new Handler(Looper.getMainLooper())).post(new CallbackRunnable(callback, success, 4));
  }
  
  /**
   * Unlike addLog, schedules a save after every entry, whatever the buffer size.
   */
  public void addAndSaveLog(String text) {
    try {
      if (!AppConfig.loggingEnabled)
        return; 
      if (CheckUtils.isEmpty(text))
        return; 
      if (this.buffer == null)
        this.buffer = new StringBuffer(); 
      this.buffer.append(text).append("\n");
      saveLogToLocal();
    } catch (Exception exception) {
      exception.printStackTrace();
      return;
    } 
  }
  
  public void addLog(String text) {
    addLog(text, true);
  }
  
  public void addLog(String text, boolean autoSave) {
    try {
      if (!AppConfig.loggingEnabled)
        return; 
      if (CheckUtils.isEmpty(text))
        return; 
      if (this.buffer == null)
        this.buffer = new StringBuffer(); 
      this.buffer.append(text).append("\n");
      // With autoSave, a save is scheduled once the buffer exceeds 500 characters: 480 buffered
      // plus a 30-character line and its newline gives 511 and triggers it. With autoSave false,
      // text waits for a later save.
      if (autoSave && this.buffer.length() > 500)
        saveLogToLocal(); 
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
  }
  
  public void addStationLog(String text) {}
  
  public void clear() {
    try {
      if (this.buffer != null && this.buffer.length() > 0)
        this.buffer.delete(0, this.buffer.length()); 
    } catch (Exception exception) {
      exception.printStackTrace();
      return;
    } 
  }
  
  public void clearStationLog() {}
  
  public void removeFile(int index) {
    ThreadPoolManager.getInstance().executeTask(new androidx.camera.view.a_2(this, index, 8));
  }
  
  // Appends the pending text to today's log file
  @Override
  public void run() {
    String text = this.pendingText;
    try {
      String logPath = StoragePaths.getLogPath();
      if (CheckUtils.isEmpty(logPath))
        return; 
      File file = new File(logPath);
      // mkdirs can fail without throwing, so existence is checked again before writing.
      if (!file.exists())
        file.mkdirs(); 
      if (!file.exists()) {
        AppLog.d("保存操作日志文件不存在: " + logPath);
        return;
      } 
      StringBuilder stringBuilder = new StringBuilder();
      // The file name is the path string followed directly by the date, so a path without a
      // trailing separator gives a sibling file rather than one inside that directory.
      stringBuilder.append(logPath).append(DateUtils2.getTimeFormat("yyyy-MM-dd")).append(".txt");
      String fileName = stringBuilder.toString();
      file = new File(fileName);
      if (!file.exists())
        file.createNewFile(); 
      if (!file.exists()) {
        AppLog.d("保存操作日志文件不存在: " + fileName);
        return;
      } 
      writeLogFile(file, text);
      return;
    } catch (Exception exception) {
      exception.printStackTrace();
      return;
    } finally {
      // The finally block runs on every return, including the early ones, so pending text is
      // dropped and the listener is notified even when nothing was written.
      this.pendingText = "";
      OnSaveFinishListener onSaveFinishListener = this.finishListener;
      if (onSaveFinishListener != null) {
        onSaveFinishListener.onSaveFinish();
        this.finishListener = null;
      } 
    } 
  }
  
  public void saveLogToLocal() {
    saveLogToLocal(null);
  }
  
  public void saveLogToLocal(final OnSaveFinishListener listener) {
    try {
      if (!AppConfig.loggingEnabled)
        return; 
      // With an empty buffer, the listener is told at once, on the caller's thread, and no task is
      // scheduled.
      if (this.buffer == null || this.buffer.length() == 0) {
        if (listener != null)
          listener.onSaveFinish();
        return; 
      }
      // Each saved block ends with a timestamp line and a dashed separator line.
      this.buffer.append(DateUtils2.getCurrentTimeLog()).append("\n");
      this.buffer.append("-------------------------------").append("\n");
      // The snapshot is taken and the buffer cleared before the task runs, so text added
      // afterwards goes into the next save.
      final String text = this.buffer.toString();
      clear();
      ThreadPoolManager.getInstance().executeTask(new Runnable() {
        @Override
        public void run() {
          // The lock serializes concurrent saves, so one save cannot overwrite another's
          // pendingText or finishListener before run uses them.
          synchronized (LogWriter.this) {
            LogWriter.this.pendingText = text;
            LogWriter.this.finishListener = listener;
            LogWriter.this.run();
          }
        }
      });
    } catch (Exception exception) {
      exception.printStackTrace();
      return;
    } 
  }
  
  public void saveStationLogToLocal() {}
  
  public void uploadLog(ProgressListener progressListener, ResultCallback<Object> callback) {
    String logPath = StoragePaths.getLogPath();
    if (CheckUtils.isEmpty(logPath))
      return; 
    // Nothing is uploaded while no user is logged in.
    if (AccountManager.getInstance().getCurrentUser() == null)
      return; 
    String timeFormat = DateUtils2.getTimeFormat("yyyy-MM-dd");
    String fileName = android.support.v4.media.a_2.k(logPath, timeFormat, ".txt");
    File file = new File(fileName);
    if (!file.exists()) {
      com.google.android.gms.internal.measurement.a_2.C("当天不存在日志: ", timeFormat);
      return;
    } 
    ThreadPoolManager.getInstance().executeTask(new androidx.camera.core.f0_2(this, timeFormat, file, callback, progressListener, 4));
  }
  
  public static interface OnSaveFinishListener {
    void onSaveFinish();
  }
}
