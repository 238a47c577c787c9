/*
 * Holds the player's logging helpers. The static d/e/i/v/w methods discard their messages, while
 * the two nested classes write to files. FileLogSink is a WebRTC Loggable that writes each native
 * log line to a file as it arrives. BufferedFileLogger collects entries in memory and writes them
 * in batches of about 8 KB. Both must be opened with a path before they write anything and drop
 * input once closed; init() and delete() manage a dated log file under the app's private directory
 * and do nothing without a ServiceContext application context.
 */
package com.a4x.player.internal;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import media.player.bridge.ServiceContext;

import org.webrtc.Loggable;
import org.webrtc.Logging;

public final class AppLog {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static File logFile = null;
    public static FileWriter logWriter = null;

    public static void delete(){
        if(ServiceContext.instance().getContext() == null) return;

        // The name is the current day's date followed by a dash and A4xMediaPlayer.log; adding 0
        // days leaves the date unchanged.
        String fileName = MediaUtils.getAppPrivateDir() + "/log/";
        Calendar c = Calendar.getInstance();
        Date da = new Date();
        c.setTime(da);
        c.add(Calendar.DATE, 0);
        fileName = fileName + dayFormat.format(c.getTime()) + "-" + "A4xMediaPlayer.log";
        File logFile = new File(fileName);
        if(logFile.exists()) logFile.delete();
    }

    public static void init(){
        if(ServiceContext.instance().getContext() == null) return;

        try {
            String filePath = MediaUtils.getAppPrivateDir() + "/log/";
            File dir = new File(filePath);
            // If the directory cannot be created, init returns silently and leaves logFile as it
            // was.
            if (!dir.exists()) {
                boolean success = dir.mkdirs();
                if (!success) {
                    return;
                }
            }

            Date currentDate = new Date();
            // 生成日志文件名
            String fileName = AppLog.dayFormat.format(currentDate) + "-" + "A4xMediaPlayer.log";
            String file = filePath + fileName;
            logFile = new File(file);

            if (!logFile.exists()) {
                logFile.createNewFile();
            } else {
                // Any earlier writer is closed first, so reopening the same day's file does not
                // leave a second handle open.
                if (null != logWriter) logWriter.close();
                logWriter = new FileWriter(logFile, true); // 使用追加模式
                logWriter.write("");
                logWriter.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Console output is disabled: messages are discarded.
    public static void d(String tag, Object msg){ msg.toString(); }
    public static void d(String tag, String msg){
    }

    public static void e(String tag, Object msg){ msg.toString(); }
    public static void e(String tag, String msg){
    }

    public static void i(String tag, Object msg){ msg.toString(); }
    public static void i(String tag, String msg){
    }

    public static void v(String tag, Object msg){ msg.toString(); }
    public static void v(String tag, String msg){
    }

    public static void w(String tag, Object msg){ msg.toString(); }
    public static void w(String tag, String msg){
    }

    public static void setLevel(char level) {
    }

    public static final class FileLogSink implements Loggable {
        /**
         * Checked together with file and writer before each write; set only after open() succeeds
         * and cleared by close().
         */
        public Boolean opened = false;
        public File file;
        public FileWriter writer;
        public static SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        public FileLogSink(){}

        @Override
        public void onLogMessage(String s, Logging.Severity severity, String s1) {
            if(null == file || null == writer) return;
            if(!opened) return;

            try {
                String msg = "";
                Date currentDate = new Date();
                synchronized (timeFormat) {
                    msg += timeFormat.format(currentDate) + " ";
                }

                // A newline is added only when the message has none of its own, so multi-line
                // messages are written as given; severity is written as its ordinal number.
                if(!s.contains("\r") && !s.contains("\n"))
                    msg += s1 + "[" + severity.ordinal() + "] " + s + "\n";
                else msg += s1 + "[" + severity.ordinal() + "] " + s;

                // The write and the flush happen together under the instance lock, so lines from
                // different threads do not interleave.
                synchronized (this) {
                    writer.write(msg);
                    writer.flush();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public void open(String path){
            try {
                String filePath = path;
                file = new File(filePath);
                if (!file.exists()) file.createNewFile();
                if (null != writer) writer.close();
                // Opened without append mode, so every open() truncates the file.
                writer = new FileWriter(file);
                writer.write("");
                writer.flush();
                opened = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public void close(){
            opened = false;
            try {
                if(null != writer) {
                    writer.flush();
                    writer.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public final static class BufferedFileLogger {
        public Boolean opened = false;
        public int level = -1;
        public String tag = "";
        public StringBuffer buffer = null;
        public File file = null;
        public FileWriter writer = null;
        public static SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        /**
         * Buffer length in characters that triggers a write; static, so it is shared by all
         * instances.
         */
        public static int bufferLimit = 8 * 1024;

        /**
         * Writes the whole buffer, then empties it; the shown callers invoke it inside the
         * instance lock.
         */
        public final void flush(){
            try {
                writer.write(buffer.toString());
                writer.flush();
                buffer.delete(0, buffer.length());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public final void writeEntry(String tag, String msg, char severity){
            // Entries are dropped until open() has set the buffer, a level other than -1 and a
            // non-empty tag.
            if(null == buffer || this.level == -1 || this.tag.length() == 0) return;
            if(!opened) return;

            String oneEntry;
            Date currentDate = new Date();
            synchronized (timeFormat) {
                oneEntry = timeFormat.format(currentDate);
            }

            if(!msg.contains("\r") && !msg.contains("\n")) oneEntry += "["+String.valueOf(severity)+"]"+tag+" "+msg+"\n";
            else oneEntry += "["+String.valueOf(severity)+"]"+tag+" "+msg;

            synchronized (this) {
                if(null != buffer) buffer.append(oneEntry);
                // The file write happens on the thread that crosses the limit. For example, with
                // 8190 characters buffered, a 40-character entry makes 8230 and triggers a flush
                // of all of them.
                if (buffer.length() >= bufferLimit) flush();
            }
        }

        public BufferedFileLogger(){}

        public void open(int level, String path){
            this.level = level;
            // The path is stored as tag, which is what makes the non-empty-tag check in writeEntry
            // pass.
            this.tag = path;
            if(null == buffer) buffer = new StringBuffer();
            // Leftover entries from a previous session are discarded, not written.
            buffer.delete(0, buffer.length());

            try {
                String filePath = path;
                file = new File(filePath);
                if (!file.exists()) file.createNewFile();
                if (null != writer) writer.close();
                // Opened without append mode, so each open() starts the file empty.
                writer = new FileWriter(file);
                writer.write("");
                writer.flush();
                opened = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public void close(){
            if(null == buffer || null == writer) return;
            if(!opened) return;

            synchronized (this) {
                opened = false;
                try {
                    // The final flush writes whatever remains below the limit before the writer
                    // closes.
                    flush();
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Each level method only tags the entry with its letter; the stored level is never used to
         * filter.
         */
        public void d(String tag, String msg){ writeEntry(tag, msg, 'd'); }
        public void e(String tag, String msg){ writeEntry(tag, msg, 'e'); }
        public void i(String tag, String msg){ writeEntry(tag, msg, 'i'); }
        public void v(String tag, String msg){ writeEntry(tag, msg, 'v'); }
        public void w(String tag, String msg){ writeEntry(tag, msg, 'w'); }
    }
}
