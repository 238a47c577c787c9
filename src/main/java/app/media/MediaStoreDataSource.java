/*
 * Reads images, videos and image thumbnails from the external MediaStore and turns the rows into
 * ImageBean, VideoBean or Directory results, all as lazy rx Observables. Each method pairs an
 * OnSubscribe class, which runs the content query and emits one Cursor, with a map function that
 * walks that cursor into beans, so nothing is queried until something subscribes. Rows are
 * filtered through isExcludedFile, an extension whitelist, and usually through getParentPath,
 * which needs the file to exist on disk. The directory methods pass those lists to
 * groupMediasByDate, which buckets beans by the yyyy-MM-dd form of their date.
 */
package app.media;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.ai.addxsettings.media.Directory;
import com.ai.addxsettings.media.ImageBean;
import com.ai.addxsettings.media.MediaBean;
import com.ai.addxsettings.media.VideoBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public final class MediaStoreDataSource implements MediaDataSource {

    /**
     * Shared constant that MediaJoinFunction reads as its starting index value; nothing inside
     * this class reads it.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Holder idiom: INSTANCE is built the first time getInstance touches this nested class, and
     * class initialization runs once, so getInstance always returns the same object. The public
     * constructor still allows separate instances.
     */
    public static final class InstanceHolder {
        public static final MediaStoreDataSource INSTANCE = new MediaStoreDataSource();
    }

    public MediaStoreDataSource() {
    }

    public static MediaStoreDataSource getInstance() {
        return MediaStoreDataSource.InstanceHolder.INSTANCE;
    }

    /**
     * Lists videos under parentUrl. VideoFolderQueryOnSubscribe fetches every row whose DATA
     * starts with parentUrl, oldest DATE_MODIFIED first, and the map below narrows them: rows
     * failing isExcludedFile are skipped; when is360Videp is false only files whose direct parent
     * equals parentUrl are kept, so subfolders drop out; when true every prefix match is kept,
     * subfolders included.
     */
    @Override
    public Observable<List<VideoBean>> getVideos(String parentUrl,boolean is360Videp) {
        // getColumnIndex gives -1 for a column missing from the projection, so every column read
        // in the map below must be listed here.
        String[] columns = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.LATITUDE,
                MediaStore.Video.Media.LONGITUDE,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.SIZE,
        };
        // 参考 VideoFolderQueryOnSubscribe

        return Observable.create(new VideoFolderQueryOnSubscribe(columns, parentUrl))
                .map(new Func1<Cursor, List<VideoBean>>() {
                    @Override
                    public List<VideoBean> call(Cursor cursor) {
                        // The cursor is read inside the OnSubscribe's onNext, before its finally
                        // block closes it; this holds only while the map runs synchronously on the
                        // emitting thread, so no scheduler hop may sit between create and map.
                        List<VideoBean> videos = new ArrayList<>();
                        while (cursor != null && cursor.moveToNext()) {
                            String id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                            String url = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                            // DURATION is read with getInt and widened to long; MediaStore stores
                            // it in milliseconds.
                            long duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                            long date = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED));
                            float longitude = cursor.getFloat(cursor.getColumnIndex(MediaStore.Video.Media.LONGITUDE));
                            float latitude = cursor.getFloat(cursor.getColumnIndex(MediaStore.Video.Media.LATITUDE));
                            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                            if (isExcludedFile(MediaStoreDataSource.this, url)) {
                                continue;
                            }
                            // parentUrl is checked only after a row passes the extension filter;
                            // if it is missing or not a directory the method returns what it has
                            // collected, which is always empty because parentUrl never changes and
                            // the check fails on the first row that reaches it.
                            File f = new File(parentUrl);
                            if(!f.exists()){
                                return videos;
                            }
                            if(!f.isDirectory()){
                                return videos;
                            }
                            // Example: parentUrl "/a/b" with url "/a/b/c/x.mp4" gives parent
                            // "/a/b/c" and the row is skipped, while "/a/b/x.mp4" gives "/a/b" and
                            // is kept. File.getParent has no trailing separator, so parentUrl must
                            // be given without one for anything to match.
                            if(!is360Videp) {
                                String ff = new File(url).getParent();
                                if (ff == null || !ff.equals(parentUrl)) {
                                    continue;
                                }
                            }
                            VideoBean bean = new VideoBean();
                            bean.setSize(size);
                            bean.setUrl(url);
                            bean.setDate(date);
                            bean.setLongitude(longitude);
                            bean.setLatitude(latitude);
                            bean.setDuration(duration);
                            // The content URI is the video collection URI with the row's _ID
                            // appended, so it addresses this exact MediaStore row.
                            Uri uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                            bean.setUri(uri);
                            videos.add(bean);
                        }
                        return videos;

                    }
                });
    }

    /**
     * Lists every external video that passes isExcludedFile and still exists on disk, in the
     * provider's default order from VideoQueryOnSubscribe; getVideoDirectory builds on this list.
     */
    @Override
    public Observable<List<VideoBean>> getVideos() {
        String[] columns = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.LATITUDE,
                MediaStore.Video.Media.LONGITUDE,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.MINI_THUMB_MAGIC,
                MediaStore.Video.Media.SIZE,
        };
        return Observable.create(new VideoQueryOnSubscribe(columns))
                .map(new Func1<Cursor, List<VideoBean>>() {
                    @Override
                    public List<VideoBean> call(Cursor cursor) {
                        List<VideoBean> videos = new ArrayList<>();
                        videos.clear();
                        while (cursor != null && cursor.moveToNext()) {
                            String id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                            String url = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                            long duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                            // DATE_ADDED holds seconds since the epoch; formatDate later
                            // multiplies it by 1000 to get milliseconds.
                            int date = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED));
                            float longitude = cursor.getFloat(cursor.getColumnIndex(MediaStore.Video.Media.LONGITUDE));
                            float latitude = cursor.getFloat(cursor.getColumnIndex(MediaStore.Video.Media.LATITUDE));
                            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                            // getParentPath returns null when the file is absent, so this drops
                            // rows whose MediaStore entry remains after the file is gone.
                            if (isExcludedFile(MediaStoreDataSource.this, url)
                                    || getParentPath(MediaStoreDataSource.this, url) == null) {
                                continue;
                            }
                            VideoBean bean = new VideoBean();
                            bean.setUrl(url);
                            bean.setSize(size);
                            bean.setDate(date);
                            bean.setLongitude(longitude);
                            bean.setLatitude(latitude);
                            bean.setDuration(duration);
                            Uri uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                            bean.setUri(uri);
                            videos.add(bean);
                        }
                        return videos;
                    }
                });
    }

    /**
     * Lists external images with higher _ID first (ImageQueryOnSubscribe sorts by _ID DESC),
     * keeping only whitelisted extensions whose file exists. Thumbnail fields are set to empty
     * values; getThumbnail builds its own beans that carry the thumbnail side under the same image
     * id.
     */
    @Override
    public Observable<List<ImageBean>> getImages() {
        String[] columns = new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.LATITUDE,
                MediaStore.Images.Media.LONGITUDE,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.MINI_THUMB_MAGIC,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.ORIENTATION
        };
        // 参考 ImageQueryOnSubscribe
        return Observable.create(new ImageQueryOnSubscribe(columns))
                .map(new Func1<Cursor, List<ImageBean>>() {
                    @Override
                    public List<ImageBean> call(Cursor cursor) {
                        List<ImageBean> images = new ArrayList<>();
                        while (cursor != null && cursor.moveToNext()) {
                            long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                            String url = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                            long date = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                            float longitude = cursor.getFloat(cursor.getColumnIndex(MediaStore.Images.Media.LONGITUDE));
                            float latitude = cursor.getFloat(cursor.getColumnIndex(MediaStore.Images.Media.LATITUDE));
                            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                            int orientation = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION));
                            if (isExcludedFile(MediaStoreDataSource.this, url)
                                    || getParentPath(MediaStoreDataSource.this, url) == null) {
                                continue;
                            }
                            ImageBean bean = new ImageBean();
                            bean.setOrientation(orientation);
                            bean.setSize(size);
                            bean.setDate(date);
                            bean.setLatitude(latitude);
                            bean.setLongitude(longitude);
                            bean.setThumbId(0L);
                            bean.setThumbUrl(null);
                            bean.setThumbUri(null);
                            bean.setId(id);
                            // Example: id 42 gives the external images content URI with "/42"
                            // appended.
                            bean.setUri(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id)));
                            bean.setUrl(url);
                            images.add(bean);
                        }
                        return images;
                    }

                    @Override
                    public int hashCode() {
                        return super.hashCode();
                    }
                });
    }

    @Override
    public Observable<List<ImageBean>> getImage(String parentUrl,boolean is360Image) {
        return null;
    }

    /**
     * Returns true, meaning exclude, for a null or empty path and for any path not ending in one
     * of the listed extensions. Matching is case-sensitive: "x.jpg" and "x.JPG" pass, "x.Jpg" is
     * excluded, and ".lrv" passes only in lower case. The dataSource argument is not read.
     */
    public static boolean isExcludedFile(MediaStoreDataSource dataSource, String url) {
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        return !(url.endsWith(".jpeg") || url.endsWith(".JPEG")||url.endsWith(".lrv")|| url.endsWith(".jpg") || url.endsWith(".JPG") || url.endsWith(".mp4") | url.endsWith(".MP4") || url.endsWith(".mov") || url.endsWith(".MOV"));
    }

    /**
     * Serves as an existence test: null when the file is missing, otherwise its parent directory
     * with a trailing separator, e.g. "/a/b/x.jpg" gives "/a/b/". Callers in this code only
     * compare the result with null.
     */
    public static String getParentPath(MediaStoreDataSource dataSource, String url) {
        File file = new File(url);
        if (!file.exists()) {
            return null;
        }
        return file.getParent() + File.separator;
    }

    /**
     * Takes seconds, as stored in DATE_ADDED, and formats them as yyyy-MM-dd in the default time
     * zone; e.g. second 90 becomes 90000 ms. A new SimpleDateFormat is made on each call, so
     * concurrent calls share no formatter state.
     */
    public final String formatDate(long second) {
        Date date = new Date(second * 1000L);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return format.format(date);
    }

    /**
     * Appends each bean to the list in mDirectory's media map under its formatDate key, creating
     * that list on the first bean of the day; beans keep their input order within a day, so
     * sorting before this call decides in-day order. Lists already in the map are added to, not
     * replaced. Every element of mDatas must be a MediaBean or the cast throws during iteration.
     */
    public static void groupMediasByDate(MediaStoreDataSource dataSource, List mDatas, Directory mDirectory) {
        Map<String, List<MediaBean>> medias = mDirectory.getMedias();
        for (MediaBean data : (List<MediaBean>) mDatas) {
            // Two beans whose dates fall on the same local day, e.g. 0 and 3600 seconds in a UTC
            // zone, produce the same key and end up in one list.
            if (!medias.containsKey(dataSource.formatDate(data.getDate()))) {
                List<MediaBean> images = new ArrayList<>();
                images.add(data);
                medias.put(dataSource.formatDate(data.getDate()), images);
                continue;
            }
            medias.get(dataSource.formatDate(data.getDate())).add(data);
        }
    }

    /**
     * Queries images and videos together, lets MediaJoinFunction merge the two cursors into one
     * MediaBean list, then groups that list by day. The column arrays are used both as projections
     * and as CursorJoiner join keys, so they must keep the same length.
     */
    @Override
    public Observable<Directory<MediaBean>> getMediaDirectory() {
        String[] iColumns = new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.LATITUDE,
                MediaStore.Images.Media.LONGITUDE,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.DATE_ADDED};
        String[] vColumns = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.LATITUDE,
                MediaStore.Video.Media.LONGITUDE,
                MediaStore.Video.Media.DATE_ADDED};
        // MediaCursorsOnSubscribe emits images at index 0 and videos at index 1, the order
        // MediaJoinFunction reads them in.
        return Observable.create(new MediaCursorsOnSubscribe(iColumns, vColumns))
                .map(new MediaJoinFunction(this, iColumns, vColumns))
                .map(new Func1<List<MediaBean>, Directory<MediaBean>>() {
                    @Override
                    public Directory<MediaBean> call(List<MediaBean> mDatas) {
                        Directory<MediaBean> mDirectory = new Directory<>();
                        groupMediasByDate(MediaStoreDataSource.this, mDatas, mDirectory);
                        return mDirectory;
                    }
                });
    }

    /**
     * Sorts the image list by path, descending, before grouping, so within each day images appear
     * in reverse path order rather than by id.
     */
    @Override
    public Observable<Directory<ImageBean>> getImageDirectory() {
        return getImages().map(new Func1<List<ImageBean>, Directory<ImageBean>>() {
            @Override
            public Directory<ImageBean> call(List<ImageBean> mDatas) {
                Collections.sort(mDatas, new ImageUrlComparator());
                Directory<ImageBean> mDirectory = new Directory<>();
                groupMediasByDate(MediaStoreDataSource.this, mDatas, mDirectory);
                return mDirectory;
            }
        });
    }

    /**
     * Same as getImageDirectory for videos: paths are sorted descending with VideoUrlComparator,
     * then grouped by the day of DATE_ADDED.
     */
    @Override
    public Observable<Directory<VideoBean>> getVideoDirectory() {
        return getVideos().map(new Func1<List<VideoBean>, Directory<VideoBean>>() {
            @Override
            public Directory<VideoBean> call(List<VideoBean> mDatas) {
                Collections.sort(mDatas, new VideoUrlComparator());
                Directory<VideoBean> mDirectory = new Directory<>();
                groupMediasByDate(MediaStoreDataSource.this, mDatas, mDirectory);
                return mDirectory;
            }
        });
    }

    /**
     * Lists thumbnails as ImageBeans whose thumb fields describe the thumbnail file and whose id
     * and uri point at the source image, with url left null. The thumbnail's own path is what must
     * pass isExcludedFile and the existence check, not the source image path.
     */
    @Override
    public Observable<List<ImageBean>> getThumbnail() {
        String[] columns = new String[]{
                MediaStore.Images.Thumbnails._ID,
                MediaStore.Images.Thumbnails.DATA,
                MediaStore.Images.Thumbnails.WIDTH,
                MediaStore.Images.Thumbnails.HEIGHT,
                MediaStore.Images.Thumbnails.IMAGE_ID,
                MediaStore.Images.Thumbnails.KIND
        };
        return Observable.create(new ThumbnailQueryOnSubscribe(columns))
                .map(new Func1<Cursor, List<ImageBean>>() {
                    @Override
                    public List<ImageBean> call(Cursor cursor) {
                        List<ImageBean> thumbnails = new ArrayList<>();
                        thumbnails.clear();
                        while (cursor != null && cursor.moveToNext()) {
                            long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Thumbnails._ID));
                            String url = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA)); //压缩图的路径
                            long imageId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Thumbnails.IMAGE_ID));
                            if (isExcludedFile(MediaStoreDataSource.this, url)
                                    || getParentPath(MediaStoreDataSource.this, url) == null) {
                                continue;
                            }
                            ImageBean bean = new ImageBean();
                            bean.setThumbId(id);
                            bean.setThumbUri(Uri.withAppendedPath(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, String.valueOf(id)));
                            bean.setThumbUrl(url);
                            bean.setId(imageId);
                            bean.setUri(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(imageId)));
                            bean.setUrl(null);
                            thumbnails.add(bean);
                        }
                        // The thumbnail query passes no sort order, so this reverses whatever
                        // order the provider returned.
                        Collections.reverse(thumbnails);
                        return thumbnails;
                    }
                });
    }

    @Override
    public Observable<List<ImageBean>> getImageWithThumb() {
        return null;
    }
}
