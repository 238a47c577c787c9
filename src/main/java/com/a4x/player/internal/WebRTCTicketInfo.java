/*
 * The WebRTC ticket (signal server, ice servers, ids) the player uses to reach one device. A ticket
 * fetched from the cloud is kept per serial number for the life of the process, so the next
 * connection to the same device can start from the cached ticket while a fresh one is fetched;
 * mData is the ticket in use.
 */
package com.a4x.player.internal;

import com.ai.addx.model.response.WebRTCTicketResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class WebRTCTicketInfo {

    private static final Map<String, WebRTCTicketResponse.WebRTCTicketData> CACHE = new ConcurrentHashMap<>();

    /** Empty (no ids, no servers) until a ticket is taken from the cache or the cloud. */
    public WebRTCTicketResponse.WebRTCTicketData mData = new WebRTCTicketResponse.WebRTCTicketData();

    /**
     * Takes the cached ticket of the device into mData when there is one that has not expired
     * (expirationTime, epoch seconds); returns whether it did.
     */
    public boolean useLocalCacheWebrtcTicket(String serialNumber) {
        if (serialNumber == null) {
            return false;
        }
        WebRTCTicketResponse.WebRTCTicketData cached = CACHE.get(serialNumber);
        if (cached == null) {
            return false;
        }
        if (cached.expirationTime != null && cached.expirationTime * 1000L <= System.currentTimeMillis()) {
            CACHE.remove(serialNumber);
            return false;
        }
        mData = cached;
        return true;
    }

    /**
     * Parses the ticket reply body (result and data), makes its ticket current and caches it for
     * the device. A body without a ticket changes nothing.
     */
    public void cacheToLocalStorage(String serialNumber, String content) {
        WebRTCTicketResponse response;
        try {
            response = new Gson().fromJson(content, WebRTCTicketResponse.class);
        } catch (JsonParseException e) {
            AppLog.e("WebRTCTicketInfo", "cacheToLocalStorage, bad ticket: " + e);
            return;
        }
        if (response == null || response.data == null) {
            return;
        }
        mData = response.data;
        if (serialNumber != null) {
            CACHE.put(serialNumber, response.data);
        }
    }

    public void cleanCacheData(String serialNumber) {
        if (serialNumber != null) {
            CACHE.remove(serialNumber);
        }
    }
}
