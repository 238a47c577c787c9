/*
 * One uploaded piece of a log file (table UPLOAD_LOG_BEAN): the file, the cut index and byte range
 * of the piece, when the file started and when the piece was uploaded, and the upload result.
 * ownerId and fileTime are kept in memory only; the table has no columns for them.
 */
package app.database2;

public class UploadLogBean {
    public Long id;
    public int cutIndex;
    public short ret;
    public String fileName;
    public long position;
    public long len;
    public long startTime;
    public long uploadTimeStamp;
    public transient long ownerId;
    public transient long fileTime;

    public UploadLogBean() {
    }

    public UploadLogBean(long ownerId, Long id, int cutIndex, short ret, String fileName, long position,
                         long len, long startTime, long fileTime, long uploadTimeStamp) {
        this.ownerId = ownerId;
        this.id = id;
        this.cutIndex = cutIndex;
        this.ret = ret;
        this.fileName = fileName;
        this.position = position;
        this.len = len;
        this.startTime = startTime;
        this.fileTime = fileTime;
        this.uploadTimeStamp = uploadTimeStamp;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCutIndex() {
        return cutIndex;
    }

    public void setCutIndex(int cutIndex) {
        this.cutIndex = cutIndex;
    }

    public short getRet() {
        return ret;
    }

    public void setRet(short ret) {
        this.ret = ret;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public long getLen() {
        return len;
    }

    public void setLen(long len) {
        this.len = len;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getUploadTimeStamp() {
        return uploadTimeStamp;
    }

    public void setUploadTimeStamp(long uploadTimeStamp) {
        this.uploadTimeStamp = uploadTimeStamp;
    }
}
