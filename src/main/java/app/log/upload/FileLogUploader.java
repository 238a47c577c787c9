/*
 * Splits log files under one directory into 128 KiB chunks and posts each chunk as its own upload.
 * Chunk progress is tracked in memory and in the upload-log database. The constructor reloads
 * unfinished chunk records and each file's last recorded chunk from the database. uploadTodayFile
 * resumes from that recorded chunk and saves a record for each chunk before sending it, and
 * startLastNeedUpload resends the saved records. uploadFile and uploadAllLog send whole files from
 * offset 0, with CutFileCallback folding the per-chunk results into one result per file. Both send
 * helpers build the same time-range form parameters and pass the bytes to Uploader2.
 */
package app.log.upload;

import android.content.Context;
import android.text.TextUtils;

import androidx.media3.exoplayer.trackselection.LogUploadResultCallback;

import app.cache2.DirManager;
import app.cache2.Uploader2;
import app.database.UploadLogDbHelper;
import app.database2.UploadLogBean;
import app.listener2.ListenerAdapter;

import com.belvovia.common.utils.DateUtils;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.SimplePreferences;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class FileLogUploader {

    /**
     * Full endpoint URL that every chunk is posted to; it is fixed at construction.
     */
    public String uploadUrl;

    /**
     * Directory holding the log files; when it is empty, most entry points return without
     * uploading.
     */
    public String logDirPath;

    /**
     * Chunk records per file name. It is seeded from unfinished database rows whose file still
     * exists in the directory and extended by addOrUpdateUploadLog.
     */
    public ConcurrentHashMap<String, List<UploadLogBean>> uploadRecords = new ConcurrentHashMap<>();

    /**
     * Last recorded chunk per file name, which uploadTodayFile uses as its resume point. Each
     * chunk overwrites it before that chunk's upload is sent, so it marks the furthest chunk
     * started, not the furthest one confirmed.
     */
    public ConcurrentHashMap<String, UploadLogBean> maxPositionRecords = new ConcurrentHashMap<>();

    public AtomicInteger pendingCount = new AtomicInteger(0);
    /**
     * Incremented once for each .txt entry by uploadAllLog before it sends anything; it is only
     * logged here.
     */
    public int uploadAllFileCount = 0;

    public AtomicInteger successCount = new AtomicInteger(0);

    // 分片上传使用的记录器
    public ConcurrentHashMap<String, AtomicInteger> cutSuccessCounts = new ConcurrentHashMap<>();

    /**
     * Results received per file name, paired with cutSuccessCounts. CutFileCallback compares this
     * count with the expected chunk count to detect the final chunk.
     */
    public ConcurrentHashMap<String, AtomicInteger> cutRetCounts = new ConcurrentHashMap<>();

    /**
     * Set when uploadAllLog starts a pass; while it is true, further calls report 0 to their
     * callback instead of uploading.
     */
    public AtomicBoolean uploading = new AtomicBoolean(false);

    /**
     * Chunk size in bytes, 131072. It is the unit of every split, the size stored in each new
     * UploadLogBean and the tail window that uploadLastLiveContent reads.
     */
    private static final int FINE_SPLIT_READ_SIZE = 128 * 1024;


    public FileLogUploader(Context context, String uploadPath, String dirPath){
        new SimplePreferences(context, "addx_monitor");
        uploadUrl = uploadPath;
        logDirPath = dirPath;
        LogUtils.d("FileLogUpload", "FileLogUpload======mUploadUrl:" + uploadUrl + "======mDirPath:" + logDirPath);

        // Expired rows are cleared before the unfinished lists are read, so they are never loaded
        // into memory.
        UploadLogDbHelper.clearExpiresLog();
        // 设置本地已经上传成功的进度
        List<UploadLogBean> uploadLogBeanList = UploadLogDbHelper.getUploadLogUndoList();
        List<UploadLogBean> maxuploadLogBeanList = UploadLogDbHelper.getUploadLogMaxPostionUndoList();

        // The resume map is filled even when logDirPath is empty, because it does not depend on
        // the directory listing.
        if (maxuploadLogBeanList != null && !maxuploadLogBeanList.isEmpty()) {
            LogUtils.d("FileLogUpload", "FileLogUpload======maxuploadLogBeanList:" + maxuploadLogBeanList.size());
            for (UploadLogBean bean : maxuploadLogBeanList) {
                maxPositionRecords.put(bean.getFileName(), bean);
            }
        } else {
            LogUtils.d("FileLogUpload", "FileLogUpload======maxuploadLogBeanList:0");
        }
        if (TextUtils.isEmpty(logDirPath)){
            return;
        }
        File[] files = new File(logDirPath).listFiles();
        if (files == null) {
            return;
        }
        // Each unfinished record is kept only when a directory entry has exactly its file name, so
        // records for deleted files are dropped from memory. Records sharing a file name are
        // grouped into one list.
        for (UploadLogBean tlog : uploadLogBeanList) {
            for (File file : files) {
                if (tlog.getFileName().equals(file.getName())) {
                    if (uploadRecords.containsKey(tlog.getFileName())) {
                        uploadRecords.get(tlog.getFileName()).add(tlog);
                    } else {
                        List<UploadLogBean> tlogs = new ArrayList<>();
                        tlogs.add(tlog);
                        uploadRecords.put(tlog.getFileName(), tlogs);
                    }
                }
            }
        }
    }

    /**
     * 查找或新建分片记录，更新结果并保存到数据库（同步操作）
     */
    public final synchronized UploadLogBean addOrUpdateUploadLog(int cutIndex, String filename, long pos, short ret, long startTime) {
        // Synchronized so two chunk sends cannot both miss the lookup and add two records for the
        // same file and index. A record matches on cutIndex. A found record keeps its original
        // position and times and only has ret replaced. A missing one is built from these
        // arguments, the current time and FINE_SPLIT_READ_SIZE.
        UploadLogBean bean = null;

        LogUtils.e("FileLogUpload", "addOrUpdateUploadLog=====cutIndex:" + cutIndex + "====fileName:" + filename + "===position:" + pos + "===ret:" + ret + "===startTime:" + startTime);

        List<UploadLogBean> logs = uploadRecords.get(filename);
        if (logs != null) {
            for (UploadLogBean log : logs) {
                if (log.getCutIndex() == cutIndex && log.getFileName().equals(filename)) {
                    bean = log;
                    break;
                }
            }
        } else {
            // Creating the list here means the add below always finds a list for this file name.
            uploadRecords.put(filename, new ArrayList<UploadLogBean>());
        }
        if (bean == null) {
            long id = System.currentTimeMillis();
            bean = new UploadLogBean(-1L, id, cutIndex, ret, filename, pos, FINE_SPLIT_READ_SIZE, startTime, startTime, System.currentTimeMillis());
            uploadRecords.get(filename).add(bean);
        }

        // New and found records are both written through the helper after ret is set, so memory
        // and database hold the same latest result.
        bean.setRet(ret);
        UploadLogDbHelper.addOrUpdateUploadLogToDatabase(bean);

        return bean;
    }

    /**
     * Random-access reader over one log file, opened read-only at a start offset. Open failures
     * are only printed and leave file null. A later length or read call then throws an exception
     * that escapes this class, and the callers' catch blocks absorb it.
     */
    public final class ChunkFileReader implements Serializable {
        public RandomAccessFile file;

        public ChunkFileReader(){
            this("", 0);
        }

        public ChunkFileReader(String logPath, long startPosition){
            try {
                file = new RandomAccessFile(logPath, "r");
                file.seek(startPosition);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public void close(){
            if (file != null){
                try {
                    file.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }



        /**
         * Returns 0 when the length cannot be read, so the callers' chunk loops then send nothing.
         */
        public long getFileLength(){
            Long len = 0L;
            try {
                len = file.length();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return len;
        }


        /**
         * Seeks to pos and reads once into a buffer of exactly count bytes. bytesRead can be less
         * than count, is -1 at end of file and stays 0 if the read throws. data is always count
         * bytes long.
         */
        public synchronized ReadChunk getContent(long pos, int count) {
            ReadChunk chunk = new ReadChunk();
            chunk.data = new byte[count];
            try {
                file.seek(pos);
                chunk.bytesRead = file.read(chunk.data);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return chunk;
        }

        /**
         * Result of one read: the buffer and the byte count that the read reported.
         */
        public final class ReadChunk{
            public byte[] data;
            public int bytesRead;
        }
    }

    /**
     * Used for chunks that have a saved record. startTime and endTime become the logStartTime and
     * logEndTime form parameters, and fileName is the name the chunk is posted under. The response
     * handler is built with this uploader, the callback and force, while uploadLogInternal builds
     * its handler with the file name instead.
     */
    public final void uploadCutFileLogInternal(String url, long startTime, long endTime, String fileName, byte[] contentBytes,
                                          UploadCallback callback, boolean force) {
        LogUtils.e("FileLogUpload", "uploadCutFileLogInternal=====starttime:" + startTime + "====endtime:" + endTime + "====cutFileName:" + fileName + "" + "");
        HashMap<String, String> params = new HashMap<>();
        // 上传日志相关配置
        params.put("serialNumber", "test_serialNumber");
        params.put("logStartTime",String.valueOf(startTime));
        params.put("logEndTime",String.valueOf(endTime));

        Uploader2.upload(url, "text/plain", fileName,
                contentBytes, new LogUploadResultCallback(this, callback, force, 1), params);
    }

    /**
     * Builds the same request as uploadCutFileLogInternal. Because the name is passed unchanged,
     * every chunk that uploadFile sends for one file goes out under the same name and differs only
     * by its time parameters.
     */
    public final void uploadLogInternal(String url, long startTime, long endTime, String fileName, byte[] contentBytes,
                                   UploadCallback callback, boolean force) {
        LogUtils.e("FileLogUpload", "uploadLogInternal=====starttime:" + startTime + "====endtime:" + endTime + "====fileName:" + fileName + "" + "");
        HashMap<String, String> params = new HashMap<>();
        // 上传日志相关配置
        params.put("serialNumber", "test_serialNumber");
        params.put("logStartTime",String.valueOf(startTime));
        params.put("logEndTime",String.valueOf(endTime));

        Uploader2.upload(url, "text/plain", fileName,
                contentBytes, new LogUploadResultCallback(callback, force, fileName), params);
    }

    /**
     * Sends a whole file from offset 0 without writing chunk records. The expected chunk count is
     * ceil(len / 131072). For example, a 300000-byte file gives ceil(2.29) = 3 chunks of 131072,
     * 131072 and 37856 bytes. Every chunk gets its own CutFileCallback, but they share counters
     * keyed by fileName, so the caller hears once, after the third result. Each chunk uses
     * startTime + cutIndex as both time bounds, which gives it a distinct, increasing value.
     */
    public final void uploadFile(UploadCallback callback, String fileName, boolean force) {
        if (TextUtils.isEmpty(fileName)) {
            LogUtils.e("FileLogUpload", "uploadFile======TextUtils.isEmpty(fileName)");
            return;
        }
        LogUtils.e("FileLogUpload", "uploadFile======fileName:" + fileName);
        String logPath = logDirPath+ File.separator + fileName;
        ChunkFileReader chunkFileReader = new ChunkFileReader(logPath, 0L);
        try {
            Long len = chunkFileReader.getFileLength();
            long startTime = System.currentTimeMillis();
            long pos = 0L;
            long cutIndex = 0L;
            double mUploadCutFileCount = Math.ceil(((double) len) / ((double) FINE_SPLIT_READ_SIZE));
            while (pos < len) {
                cutIndex++;
                ChunkFileReader.ReadChunk chunk;
                if (len - pos >= FINE_SPLIT_READ_SIZE) {
                    chunk = chunkFileReader.getContent(pos, FINE_SPLIT_READ_SIZE);
                } else {
                    chunk = chunkFileReader.getContent(pos, (int) (len - pos));
                }
                if (chunk.bytesRead <= 0) {
                    break;
                }
                byte[] data = chunk.data;

                uploadLogInternal(uploadUrl, startTime + cutIndex, startTime + cutIndex, fileName, data,
                        new CutFileCallback(this, fileName, mUploadCutFileCount, callback), force);
                // pos advances by the bytes the read reported, so after a short read the next
                // chunk starts where the previous one stopped.
                pos += chunk.bytesRead;
            }
        } catch (Exception ignore) {

        } finally {
            // Closing in finally releases the file even when a read or send throws. Other
            // exceptions are swallowed, so chunks that were never sent produce no callback result.
            chunkFileReader.close();
        }
    }

    /**
     * 静默上传 其实就是把本地没上传成功的日志上传一下
     */
    public void startLastNeedUpload() {
        // Sends each saved chunk record once, reading from its saved position with its saved index
        // and start time, with no callback and force false. Records are neither removed nor
        // updated here.
        if (TextUtils.isEmpty(logDirPath)){
            return;
        }
        if (uploadRecords != null && !uploadRecords.isEmpty()) {
            Set<Map.Entry<String, List<UploadLogBean>>> entries = uploadRecords.entrySet();
            if (entries == null || entries.isEmpty()) {
                return;
            }

            for (Map.Entry<String, List<UploadLogBean>> entry : entries) {
                List<UploadLogBean> logs = entry.getValue();
                if (logs != null && !logs.isEmpty()) {
                    for (UploadLogBean log : logs) {
                        // There is one send per record, so a file with three saved chunks is
                        // opened three times.
                        uploadCurrentFile(entry.getKey(), log.getStartTime(), log.getPosition(), log.getCutIndex());
                    }
                }
            }
        }
    }

    /**
     * 单个待上传文件的处理
     */
    private void uploadCurrentFile(String fileName, long startTime, long pos, int cutIndex) {
        // Reads at most one chunk from pos: FINE_SPLIT_READ_SIZE bytes, or whatever remains if
        // less is left. When pos is at or beyond the file's current length, nothing is sent.
        if (TextUtils.isEmpty(fileName)) {
            LogUtils.e("FileLogUpload", "uploadCutFile======TextUtils.isEmpty(fileName)");
            return;
        }
        String logPath = logDirPath + File.separator + fileName;
        ChunkFileReader chunkFileReader = new ChunkFileReader(logPath, 0L);
        try {
            Long len = chunkFileReader.getFileLength();
            long tstartTime = startTime;
            LogUtils.e("FileLogUpload", "uploadCutFile=====fileName:" + fileName + "===length:" + len);
            if (pos < len) {
                ChunkFileReader.ReadChunk chunk;
                if (len - pos >= FINE_SPLIT_READ_SIZE) {
                    chunk = chunkFileReader.getContent(pos, FINE_SPLIT_READ_SIZE);
                } else {
                    chunk = chunkFileReader.getContent(pos, (int) (len - pos));
                }
                // The posted name strips .txt, appends the literal separator, the index, the
                // separator and the offset, then adds .txt back. The server can therefore place
                // the chunk within its source file.
                String cutFileName = fileName.replace(".txt", "") + "_addx_" + cutIndex + "_addx_" + pos + ".txt";
                byte[] data = chunk.data;
                // The saved start time is reused for both bounds, so a resent chunk carries its
                // original time.
                uploadCutFileLogInternal(uploadUrl, tstartTime, tstartTime, cutFileName, data, null, false);
            }
        } catch (Exception ignore) {

        } finally {
            chunkFileReader.close();
        }
    }


    /**
     * 上传今天得文件(含增量)
     */
    public void uploadTodayFile(UploadCallback callback) {
        // Picks the first directory entry whose name contains today's date string, so listing
        // order decides when several match. It then uploads that file chunk by chunk. If
        // maxPositionRecords holds an entry for the file, sending restarts at that entry's
        // position and index, so the last recorded chunk is sent again followed by everything
        // after it. Otherwise sending starts at 0 with index 1.
        LogUtils.d("FileLogUpload", "uploadTodayFile======1:");
        if (TextUtils.isEmpty(logDirPath)){
            return;
        }
        String todayStr = DateUtils.getCurrentDateFormatDay();
        String fileName = "";
        File[] files = new File(logDirPath).listFiles();
        if (files != null){
            for (File file : files) {
                if (file.getName().contains(todayStr)) {
                    fileName = file.getName();
                    break;
                }
            }
        }
        if (TextUtils.isEmpty(fileName)){
            return;
        }
        if (TextUtils.isEmpty(fileName)) {
            LogUtils.e("FileLogUpload", "uploadTodayFile======TextUtils.isEmpty(fileName)");
            return;
        }
        LogUtils.e("FileLogUpload", "uploadTodayFile======fileName:" + fileName);
        String logPath = logDirPath + File.separator + fileName;
        ChunkFileReader chunkFileReader = new ChunkFileReader(logPath, 0L);
        try {
            Long len = chunkFileReader.getFileLength();
            long pos = 0L;
            int index = 1;
            if (maxPositionRecords != null && maxPositionRecords.get(fileName) != null) {
                pos = maxPositionRecords.get(fileName).getPosition();
                index = maxPositionRecords.get(fileName).getCutIndex();
                LogUtils.e("FileLogUpload", "uploadTodayFile======already upload continue：" + pos + "=====index:" + index);
            }

            while (pos < len) {
                ChunkFileReader.ReadChunk chunk;
                if (len - pos >= FINE_SPLIT_READ_SIZE) {
                    chunk = chunkFileReader.getContent(pos, FINE_SPLIT_READ_SIZE);
                } else {
                    chunk = chunkFileReader.getContent(pos, (int) (len - pos));
                }
                if (chunk.bytesRead <= 0) {
                    break;
                }
                String cutFileName = fileName.replace(".txt", "") + "_addx_" + index + "_addx_" + pos + ".txt";
                long startTime = System.currentTimeMillis();
                // The chunk is saved with ret 0 and set as the file's resume point before it is
                // sent, so its record exists before any result arrives.
                UploadLogBean bean = addOrUpdateUploadLog(index, fileName, pos, (short) 0, startTime);
                maxPositionRecords.put(fileName,bean);
                byte[] data = chunk.data;
                // The caller's callback is passed directly for each chunk, with no CutFileCallback
                // to merge the results.
                uploadCutFileLogInternal(uploadUrl, startTime, startTime, cutFileName, data, callback, true);
                pos += chunk.bytesRead;
                // index and pos advance together, keeping the index stored with each offset
                // consistent for a later resume.
                index++;
            }
        } catch (Exception ignore) {

        } finally {
            chunkFileReader.close();
        }
    }

    /**
     * Sends the file live_log, which has no extension, from the log directory with no callback. If
     * the file cannot be opened, uploadFile's catch block absorbs the failure and nothing is sent.
     */
    public void uploadOnlyLiveLog() {
        String fileName = "live_log";
        uploadFile(null, fileName, false);
    }



    /**
     * 上传全部记录
     */
    public void uploadAllLog(UploadCallback callback) {
        // Reports -1 when no directory is configured or it cannot be listed, and 0 when a pass is
        // already running. These are reported synchronously, before any upload. Otherwise it
        // first counts the .txt entries, then calls uploadFile for each one with force true and a
        // ListenerAdapter built around the callback.
        if (TextUtils.isEmpty(logDirPath)) {
            LogUtils.w("FileLogUpload", "uploadAllLog----mDirPath is null");
            callback.invoke(null, -1);
            return;
        }
        if (!uploading.compareAndSet(false, true)) {
            LogUtils.w("FileLogUpload", "uploadAllLog----is Uploading");
            callback.invoke(null, 0);
            return;
        }
        uploading.getAndSet(true);
        File[] files = new File(logDirPath).listFiles();
        if (files == null) {
            uploading.set(false);
            callback.invoke(null, -1);
            return;
        }
        DateUtils.getCurrentDateFormatDay();
        for (File file : files) {
            if (file.getName().endsWith(".txt")){
                uploadAllFileCount++;
            }
        }
        LogUtils.e("FileLogUpload", "uploadAllLog========begin===mUploadAllFileCount:" + uploadAllFileCount);
        for (File file : files) {
            if (file.getName().endsWith(".txt")){
                uploadFile(new ListenerAdapter(this, callback, 15), file.getName(), true);
            }
        }
    }


    public interface UploadCallback {

        /**
         * @param fileName 上传的文件名, 可能为null
         * @param ret 0 正在上传, 1 成功, -1 失败
         */
        void invoke(String fileName, int ret);
    }

    /**
     * Sends only the tail of today's log. The last directory entry whose name ends with today's
     * date plus .txt is chosen, and a file larger than 131072 bytes is read from its length minus
     * 131072. For example, a 200000-byte file is read from offset 68928 for 131072 bytes, while a
     * 50000-byte file is read whole from 0. The tail always goes out under one fixed upload name.
     */
    public void uploadLastLiveContent() {

        if (TextUtils.isEmpty(logDirPath)){
            return;
        }
        long postion = 0;
        long needReadFileLen = 0;

        File needReadFile = null;
        File[] files = new File(logDirPath).listFiles();
        if (files == null) {
            return;
        }
        String todayLogName = DateUtils.getCurrentDateFormatDay();
        for (File file : files) {
            if (file.getName().endsWith(todayLogName + ".txt")) {
                needReadFile = file;
                needReadFileLen = file.length();
                LogUtils.d("FileLogUpload", "uploadLastLiveContent====needReadFileLen:" + needReadFileLen);

                if (needReadFileLen > FINE_SPLIT_READ_SIZE) {
                    postion = needReadFileLen - FINE_SPLIT_READ_SIZE;
                    needReadFileLen = FINE_SPLIT_READ_SIZE;
                }
            }
        }

        LogUtils.d("FileLogUpload", "uploadLastLiveContent====invoke======readBeginPostion:" + postion + "===needReadFileLen:" + needReadFileLen);
        if (needReadFile != null) {
            try (RandomAccessFile accessFile = new RandomAccessFile(needReadFile, "r")) {
                accessFile.seek(postion);
                // The buffer is sized to the computed length, and one read fills it as far as the
                // file allows.
                byte[] contentBytes = new byte[(int) needReadFileLen];
                accessFile.read(contentBytes);
                long startTime = System.currentTimeMillis();

                uploadLogInternal(uploadUrl, startTime, startTime, "addx_live_log.txt",
                        contentBytes, new LiveLogCallback(), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Appends live_log directly to the log path without adding a separator, so the result depends
     * on whether that path already ends with one.
     */
    public static String getLiveLogFilePath() {
        String path = DirManager.getInstance().getLogPath();
        return path + "live_log";
    }


}
