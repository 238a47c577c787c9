/*
 * Reply of the Alexa device query: the devices linked, per platform.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;
import java.util.List;
import java.util.Map;

public class SupportAlexaDevicesResponse extends BaseResponse {
    /**
     * Payload wrapper; null until setData runs.
     */
    private AlexaDevicesData data;

    public AlexaDevicesData getData() {
        return data;
    }

    public void setData(AlexaDevicesData data) {
        this.data = data;
    }

    public static class AlexaDevicesData implements JsonBean {
        /**
         * Keyed by platform name, each value a list of linked device strings; for a platform
         * absent from the map, get returns null rather than an empty list.
         */
        private Map<String, List<String>> platformLinkedDevicesMap;

        public Map<String, List<String>> getPlatformLinkedDevicesMap() {
            return platformLinkedDevicesMap;
        }

        public void setPlatformLinkedDevicesMap(Map<String, List<String>> platformLinkedDevicesMap) {
            this.platformLinkedDevicesMap = platformLinkedDevicesMap;
        }
    }
}
