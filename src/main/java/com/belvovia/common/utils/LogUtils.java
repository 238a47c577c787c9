/*
 * Logger of the common module: writes to logcat through android.util.Log and, when the config
 * turns it on, appends each line to a daily file "<prefix>_<yyyy-MM-dd>.txt" in the config's
 * directory. Files older than the config's saveDays are deleted when a new day's file is opened.
 */
package com.belvovia.common.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LogUtils {
    private static final String DEFAULT_TAG = "LogUtils";
    /**
     * Null until init runs. Until then, log sends every line to logcat with no filter and writes
     * nothing to a file.
     */
    private static Config config;
    /**
     * Created on the first file write and kept for the life of the process. Its single thread
     * writes lines in the order they were queued.
     */
    private static ExecutorService fileExecutor;

    private LogUtils() {
    }

    /**
     * Each call replaces the whole config with a fresh one, dropping earlier settings. Only the
     * directory is preset, to "log" under the app's files dir, and file writing stays off until
     * setLog2FileSwitch(true).
     */
    public static void init(Context context) {
        config = new Config();
        if (context != null && context.getFilesDir() != null) {
            config.dir = context.getFilesDir().getAbsolutePath() + File.separator + "log";
        }
    }

    /**
     * Returns the live object rather than a copy, so setters called on it take effect from the
     * next log call. Null before init.
     */
    public static Config getConfig() {
        return config;
    }

    public static void d(Object msg) {
        log(Log.DEBUG, DEFAULT_TAG, String.valueOf(msg), null);
    }

    public static void d(String tag, Object msg) {
        log(Log.DEBUG, tag, String.valueOf(msg), null);
    }

    public static void d(String tag, Object msg, Throwable tr) {
        log(Log.DEBUG, tag, String.valueOf(msg), tr);
    }

    public static void i(Object msg) {
        log(Log.INFO, DEFAULT_TAG, String.valueOf(msg), null);
    }

    public static void i(String tag, Object msg) {
        log(Log.INFO, tag, String.valueOf(msg), null);
    }

    public static void i(String tag, Object msg, Throwable tr) {
        log(Log.INFO, tag, String.valueOf(msg), tr);
    }

    public static void w(Object msg) {
        log(Log.WARN, DEFAULT_TAG, String.valueOf(msg), null);
    }

    public static void w(String tag, Object msg) {
        log(Log.WARN, tag, String.valueOf(msg), null);
    }

    public static void w(String tag, Object msg, Throwable tr) {
        log(Log.WARN, tag, String.valueOf(msg), tr);
    }

    public static void e(Object msg) {
        log(Log.ERROR, DEFAULT_TAG, String.valueOf(msg), null);
    }

    public static void e(String tag, Object msg) {
        log(Log.ERROR, tag, String.valueOf(msg), null);
    }

    public static void e(String tag, Object msg, Throwable tr) {
        log(Log.ERROR, tag, String.valueOf(msg), tr);
    }

    /**
     * Debug line built with String.format; a format that does not fit its arguments is logged as
     * given.
     */
    public static void df(String tag, String format, Object... args) {
        // With no args the format is logged unchanged, so a literal '%' in a plain message
        // survives. A format that does not fit its args also falls back to the raw text.
        String msg;
        try {
            msg = args == null || args.length == 0 ? format : String.format(Locale.US, format, args);
        } catch (Exception e) {
            msg = format;
        }
        log(Log.DEBUG, tag, msg, null);
    }

    /**
     * consoleFilter only limits logcat. For example, with the filter at WARN, a DEBUG line skips
     * logcat but is still written to the file when file logging is on. Both branches append the
     * stack trace, so the file line carries it either way.
     */
    private static void log(int priority, String tag, String msg, Throwable tr) {
        if (tag == null) {
            tag = DEFAULT_TAG;
        }
        // The field is read once into a local, so a concurrent init cannot mix two configs within
        // one call.
        Config c = config;
        if (c == null || priority >= c.consoleFilter) {
            if (tr != null) {
                msg = msg + '\n' + Log.getStackTraceString(tr);
            }
            Log.println(priority, tag, msg);
        } else if (tr != null) {
            msg = msg + '\n' + Log.getStackTraceString(tr);
        }
        if (c != null && c.log2FileSwitch && c.dir != null) {
            writeToFile(c, priority, tag, msg);
        }
    }

    /**
     * Synchronized so that only one executor is ever created and lines are queued in call order.
     * The time is taken here on the calling thread, so it records when the line was logged, not
     * when it was written.
     */
    private static synchronized void writeToFile(final Config c, int priority, String tag, String msg) {
        if (fileExecutor == null) {
            fileExecutor = Executors.newSingleThreadExecutor();
        }
        final Date now = new Date();
        final String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now)
                + " " + "VVVDIWEA".charAt(Math.max(0, Math.min(7, priority))) + "/" + tag + ": " + msg + "\n";
        fileExecutor.execute(() -> {
            // The day comes from the logging time. A line logged at 23:59:59.999 therefore lands
            // in that day's file even if it is written after midnight.
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now);
            File dir = new File(c.dir);
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            File file = new File(dir, c.filePrefix + "_" + day + ".txt");
            // Cleanup only runs when the day's file does not exist yet, which is normally the
            // first line of a new day.
            if (!file.exists()) {
                deleteOldFiles(dir, c, now.getTime());
            }
            // Opens the file in append mode and closes it again for every line.
            try (PrintWriter writer = new PrintWriter(new FileWriter(file, true))) {
                writer.write(line);
            } catch (Exception ignored) {
                // A log line that cannot be written is dropped.
            }
        });
    }

    private static void deleteOldFiles(File dir, Config c, long now) {
        // Zero or less, including the default of -1, keeps every file.
        if (c.saveDays <= 0) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        // 24L makes the product long, so a large day count cannot overflow int. With saveDays 7,
        // the limit is now minus 604,800,000 ms.
        long limit = now - c.saveDays * 24L * 60 * 60 * 1000;
        for (File f : files) {
            // Only files starting with the current prefix plus "_" are considered. Files with
            // another prefix, or files left by an earlier prefix, stay.
            if (f.isFile() && f.getName().startsWith(c.filePrefix + "_") && f.lastModified() < limit) {
                f.delete();
            }
        }
    }

    public static final class Config {
        boolean log2FileSwitch;
        boolean borderSwitch;
        boolean logHeadSwitch = true;
        String dir;
        int saveDays = -1;
        /**
         * VERBOSE is the lowest priority, so by default every line reaches logcat.
         */
        int consoleFilter = Log.VERBOSE;
        String filePrefix = "util";

        public Config setLog2FileSwitch(boolean on) {
            log2FileSwitch = on;
            return this;
        }

        public Config setBorderSwitch(boolean on) {
            borderSwitch = on;
            return this;
        }

        public Config setLogHeadSwitch(boolean on) {
            logHeadSwitch = on;
            return this;
        }

        public Config setDir(String dir) {
            this.dir = dir;
            return this;
        }

        /**
         * The value is only read when a new day's file is opened, so a change takes effect at the
         * next such opening.
         */
        public Config setSaveDays(int days) {
            saveDays = days;
            return this;
        }

        /**
         * Affects logcat only; lines below this priority still go to the file.
         */
        public Config setConsoleFilter(int priority) {
            consoleFilter = priority;
            return this;
        }

        public Config setFilePrefix(String prefix) {
            filePrefix = prefix;
            return this;
        }
    }
}
