/*
 * Holds a reply listing preset locations, each entry carrying an int id, a serial number, a name,
 * a thumbnail URL, coordinate text and an isAddItem flag.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;

import java.util.List;

public class PreLocationResponse extends BaseResponse {

    public PreLocationData data;

    public final static class PreLocationData implements JsonBean {
        public List<PreLocationEntry> list;

        public final static class PreLocationEntry implements JsonBean {
            /**
             * Kept as one string; no code here splits or parses it.
             */
            public String coordinate;
            public int id;
            /**
             * A plain boolean that reads false unless set directly.
             */
            public boolean isAddItem;
            public String rotationPointName;
            public String serialNumber;
            public String thumbnailUrl;
        }
    }
}
