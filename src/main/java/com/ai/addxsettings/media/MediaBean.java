/*
 * Plain data holder for one media item: its id, its location as both a Uri and a string, its size
 * and date, a photo or video type code, and a separate set of thumbnail fields. Values are only
 * stored and returned, with no checks or conversions.
 */
package com.ai.addxsettings.media;

import android.net.Uri;

import com.ai.addx.model.BaseSelectBean;

public class MediaBean extends BaseSelectBean {
    /**
     * Codes for mediaType; setMediaType accepts any int, so nothing limits the field to these two
     * values.
     */
    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_VIDEO = 2;

    private long id;
    private Uri uri;
    private String url;
    private long size;
    private long date;
    private int mediaType;

    /**
     * Thumbnail id, Uri and url are set apart from the main item's fields, and nothing keeps the
     * two sets consistent.
     */
    private long thumbId;
    private Uri thumbUri;
    private String thumbUrl;

    public long getDate() {
        return date;
    }

    public long getId() {
        return id;
    }

    public int getMediaType() {
        return mediaType;
    }

    public long getSize() {
        return size;
    }

    public long getThumbId() {
        return thumbId;
    }

    public Uri getThumbUri() {
        return thumbUri;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    /**
     * Returns null until setUri has been called.
     */
    public Uri getUri() {

        return uri;
    }

    public String getUrl() {
        return url;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMediaType(int type) {
        this.mediaType = type;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setThumbId(long thumbId) {
        this.thumbId = thumbId;
    }

    public void setThumbUri(Uri thumbUri) {
        this.thumbUri = thumbUri;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
