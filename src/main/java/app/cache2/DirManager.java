/*
 * Builds the app's storage paths and creates each directory or file on demand, so every getter
 * call also touches the disk. The singleton is created in a static block, and its constructor
 * picks basePath once: a package-named folder under the external files dir when external storage
 * is available, else one under the internal data path. The constructor dereferences A4xContext's
 * context, so that context must be set before the class is first used. Cover images live in the
 * clearable cache folder under an MD5 name of the serial number, and getCoverPath, removeCoverPath
 * and removeCachePics all share that layout.
 */
package app.cache2;

import androidx.annotation.NonNull;

import com.belvovia.common.utils.AppPathUtils;
import com.belvovia.common.utils.EncryptUtils;
import com.belvovia.common.utils.FileUtils;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.StorageUtils;
import com.ai.addxbase.A4xContext;

import java.io.File;

// you can get all data files' path through this class

public final class DirManager {

    public static DirManager INSTANCE;

    static {
        INSTANCE = new DirManager();
    }

    /**
     * Always ends with a separator, so subfolder names such as videoDirName can be appended
     * directly.
     */
    public String basePath;

    public String getRecordVideoPath() {
        return basePath + File.separator + "RecordVideo" + File.separator;
    }

    public DirManager() {
        LogUtils.d("DirManager", "DirManager init start");
        if (StorageUtils.isSDCardEnableByEnvironment()) {
            File path = A4xContext.getInstance().getmContext().getExternalFilesDir(null);
            basePath = path.getAbsolutePath() + File.separator + A4xContext.getInstance().getmContext().getPackageName() + File.separator;
        } else {
            basePath = AppPathUtils.getInternalAppDataPath(A4xContext.getInstance().getmContext())
                    + File.separator + A4xContext.getInstance().getmContext().getPackageName() + File.separator;
        }
        LogUtils.d("DirManager", "DirManager basePath = " + basePath);
    }

    public final String logDirName = "log" + File.separator;//log路径
    public final String videoDirName = "Video" + File.separator;//视频路径
    public final String imageDirName = "Image" + File.separator;//图片路径
    public final String shareDirName = "share" + File.separator;
    public final String clearableDirName = "clearable" + File.separator;
    public final String liveDirName = "live" + File.separator;


    public String getVideoPath() {
        String path = getRootPath() + videoDirName;
        FileUtils.createOrExistsDir(path);
        return path;
    }

    public String getSharePath() {
        String path = getRootPath() + shareDirName;
        FileUtils.createOrExistsDir(path);
        return path;
    }

    /**
     * 获取图片保存路径
     */
    public String getImagePath() {
        String path = getRootPath() + imageDirName;
        FileUtils.createOrExistsDir(path);
        return path;
    }

    public String getLivePath() {
        String path = getRootPath() + liveDirName;
        FileUtils.createOrExistsDir(path);
        return path;
    }

    /**
     * 获取日志保存路径
     */
    public String getLogPath() {
        // Unlike the other folders this is not under basePath: every "/files" in the external
        // files path is replaced by "/", so .../data/pkg/files becomes .../data/pkg/ and then
        // .../data/pkg/log/.
        File filesDir = A4xContext.getInstance().getmContext().getExternalFilesDir(null);
        String path = filesDir != null ? filesDir.getAbsolutePath()
                : AppPathUtils.getInternalAppDataPath(A4xContext.getInstance().getmContext()) + File.separator;
        path = path.replace("/files", "/");
        path = path + logDirName;
        LogUtils.d("DirManager", "logPath----" + path);
        FileUtils.createOrExistsDir(path);
        return path;
    }


    /**
     * 获取视频文件
     */
    public File getVideo() {
        // getVideoPath creates the folder as well, so both calls name the same directory.
        FileUtils.createOrExistsDir(getRootPath() + videoDirName);
        return new File(getVideoPath());
    }

    public File getRoot() {
        return new File(getRootPath());
    }

    /**
     * 获取根目录
     */
    public String getRootPath() {
        FileUtils.createOrExistsDir(basePath);
        return basePath;
    }

    public File getShare() {
        return new File(getSharePath());
    }

    public File getImage() {
        return new File(getImagePath());
    }

    public File getLog() {
        return new File(getLogPath());
    }

    public File getLive() {
        return new File(getLivePath());
    }


    /**
     * Creates an empty file at the path if none exists, so callers can open it for reading
     * straight away.
     */
    public String getLocalDeviceListFilePath() {
        String path = getRootPath() + "localWelroVo.json";
        FileUtils.createOrExistsFile(path);
        return path;
    }

    public static DirManager getInstance() {
        return INSTANCE;
    }

    public String getCoverPath(@NonNull String serialNo) {
        // The serial number is hashed with MD5, so any serial maps to a fixed, file-name-safe name
        // in the clearable cache folder.
        String path = getInstance().getInternalCachePath(true) + EncryptUtils.encryptMD5ToString(serialNo) + ".png";
        LogUtils.df("DirManager", "getCoverPath : %s", path);
        return path;
    }

    public String getSdcardCoverPath(@NonNull String serialNo) {
        // Appending "sdcard" before hashing gives a second, separate cover file for the same
        // device.
        String path = getInstance().getInternalCachePath(true) + EncryptUtils.encryptMD5ToString(serialNo + "sdcard") + ".png";
        LogUtils.df("DirManager", "getCoverPath : %s", path);
        return path;
    }

    /**
     * Rebuilds the same path as getCoverPath; returns false when the file is absent, deletion
     * fails or an exception is caught.
     */
    public boolean removeCoverPath(@NonNull String serialNo) {
        try {
            String path = getInstance().getInternalCachePath(true) + EncryptUtils.encryptMD5ToString(serialNo) + ".png";
            File file = new File(path);
            if (file.exists()) {
                LogUtils.d("DirManager", "delete file :" + file.getName());
                return file.delete();
            }
        } catch (Exception e) {
            LogUtils.d("DirManager", "removeCoverPath failed ", e);
            return false;
        }
        return false;
    }

    /**
     * Deletes every .png and .jpg in the clearable cache folder, which includes all cover images
     * from getCoverPath; failures are logged, not thrown.
     */
    public void removeCachePics() {
        try {
            String path = getInstance().getInternalCachePath(true);
            File dir = new File(path);
            if (dir.exists() && dir.isDirectory()) {
                File[] files = dir.listFiles();
                for (File file : files) {
                    if (file.getName().endsWith(".png") || file.getName().endsWith(".jpg")) {
                        boolean isDelete = file.delete();
                        LogUtils.d("DirManager", "delete " + file.getName() + "  success = " + isDelete);
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e("DirManager", "delete failed", e);
        }
    }

    /**
     * true gives the clearable folder under the internal cache path, ending in a separator; false
     * gives the internal data path exactly as AppPathUtils returns it.
     */
    public String getInternalCachePath(boolean sp) {
        String path;
        if (sp)
            path = AppPathUtils.getInternalAppCachePath(A4xContext.getInstance().getmContext()) + File.separator + clearableDirName;
        else
            path = AppPathUtils.getInternalAppDataPath(A4xContext.getInstance().getmContext());
        FileUtils.createOrExistsDir(path);
        return path;
    }
}
