/*
 * Holds a named, numbered collection of media items grouped into lists under string keys, and
 * counts the items across all groups.
 */
package com.ai.addxsettings.media;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Directory<T extends MediaBean> implements Serializable {
    private String name;
    private int id;
    /**
     * Keys iterate in descending order because of Collections.reverseOrder(); getMedias returns
     * this same map, so callers change it directly.
     */
    public Map<String, List<T>> mMedias = new TreeMap<String, List<T>>(Collections.reverseOrder());

    /**
     * Adds up every list's size, so an empty map gives 0.
     */
    public int getCount() {
        int count = 0;

        for (List<T> list : mMedias.values()) {
            count += list.size();
        }

        return count;
    }

    public int getId() {
        return id;
    }

    public Map<String, List<T>> getMedias() {
        return mMedias;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
