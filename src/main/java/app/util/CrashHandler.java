/*
 * Installs itself as the process-wide uncaught exception handler, writes each crash to a text
 * file, and then hands the exception to the handler that was installed before it. init must run
 * first: it records the previous handler and the application context that both crash handling and
 * log saving depend on. Logs are written only when AppConfig.loggingEnabled is set. Each file
 * holds a timestamp, app and OS versions, device fields and heap figures, followed by the stack
 * trace.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.evvera.iot.base.WeApplication;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.config.AppConfig;
import app.log.AppLog;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * The handler that was installed before init ran; every crash is passed on to it after
     * logging.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;
    public Context appContext;

    public static CrashHandler INSTANCE = new CrashHandler();

    /**
     * Skips saving entirely when logging is disabled. Every failure is caught and printed, so
     * saving a log can never throw out of the crash handler.
     */
    public final void saveCrashLog(Throwable throwable) {
        if (!AppConfig.loggingEnabled) {
            AppLog.d("正式环境暂不保存崩溃日志..");
            return;
        }

        String logParentPath = "";
        try {
            // If the external files directory is unavailable, the call fails, the exception is
            // caught, and the path stays empty, which stops the save below.
            logParentPath = appContext.getExternalFilesDir(null).getPath() + "/com.xsense/crashLog/";
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (CheckUtils.isEmpty(logParentPath)) {
            AppLog.w("保存 CrashLog 失败. path is null ...");
            return;
        }

        try {
            File dirFile = new File(logParentPath);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }

            // mkdirs can fail silently, so the directory is checked again before anything is
            // written.
            if (!dirFile.exists()) {
                return;
            }

            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String date = formatter.format(new Date(currentTimeMillis));

            // File names have one-second resolution, and FileWriter truncates, so two crashes in
            // the same second leave only the later log.
            File file = new File(logParentPath + "crash" + date + ".txt");
            if (!file.exists()) {
                file.createNewFile();
            }
            // An exception from writeDeviceInfo, such as NameNotFoundException, skips the stack
            // trace and the close call and lands in the catch below.
            PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(file)));
            pw.println(date);
            writeDeviceInfo(pw);  //写入设备信息
            pw.println();
            throwable.printStackTrace(pw);
            pw.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes one labelled line per field. Heap sizes are converted from bytes to MiB by dividing
     * by 1048576, so 268435456 bytes prints as 256.0.
     */
    public final void writeDeviceInfo(PrintWriter pw) throws PackageManager.NameNotFoundException {
        PackageManager pm = appContext.getPackageManager();
        PackageInfo pi = pm.getPackageInfo(appContext.getPackageName(), PackageManager.GET_ACTIVITIES);
        pw.print("App Version: ");
        pw.print(pi.versionName);
        pw.print('_');
        pw.println(pi.versionCode);

        pw.print("OS Version: ");
        pw.print(Build.VERSION.RELEASE);
        pw.print("_");
        pw.println(Build.VERSION.SDK_INT);

        pw.print("Vendor: ");
        pw.println(Build.MANUFACTURER);

        pw.print("Model: ");
        pw.println(Build.MODEL);

        pw.print("CPU ABI: ");
        pw.println(Build.CPU_ABI);

        //获取到系统服务
        ActivityManager activityManager = (ActivityManager) WeApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // The memory figures come from Runtime, but they are written only when the ActivityManager
        // lookup succeeds.
        if (null != activityManager) {
            //最大分配内存
            float maxMemory = (float) (Runtime.getRuntime().maxMemory() * 1.0 / (1024 * 1024));
            //当前分配的总内存
            float totalMemory = (float) (Runtime.getRuntime().totalMemory() * 1.0 / (1024 * 1024));
            //剩余内存
            float freeMemory = (float) (Runtime.getRuntime().freeMemory() * 1.0 / (1024 * 1024));

            pw.print("maxMemory: ");
            pw.println(maxMemory);

            pw.print("totalMemory: ");
            pw.println(totalMemory);

            pw.print("freeMemory: ");
            pw.println(freeMemory);
        }
    }

    /**
     *
     * @param appContext a context; its application context is kept.
     * */
    public void init(Context appContext) {
        // The previous default handler must be read before this object replaces it; otherwise
        // crashes could not be passed on.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        this.appContext = appContext.getApplicationContext();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        AppLog.d("程序错误!!!");
        saveCrashLog(exception);

        exception.printStackTrace();

        // Passing the exception on lets the previous handler finish crash processing after the log
        // is written.
        defaultHandler.uncaughtException(thread, exception);
    }

    /**
     * Always returns the single eagerly created instance.
     */
    public static CrashHandler getInstance() {
        return INSTANCE;
    }
}
