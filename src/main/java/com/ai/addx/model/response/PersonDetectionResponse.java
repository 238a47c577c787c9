/*
 * Holds a reply listing detection options as a tree: each entry has a name, a choice flag and an
 * optional list of child entries of the same type.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;

import java.util.List;

public class PersonDetectionResponse extends BaseResponse {

    public PersonDetectionData data;

    public final static class PersonDetectionData implements JsonBean {
        public List<PersonDetectionEntry> list;

        public final static class PersonDetectionEntry implements JsonBean {
            public String name;
            public boolean choice;
            /**
             * Points back to the same type, so entries nest to any depth; null or empty marks a
             * leaf.
             */
            public List<PersonDetectionEntry> subEvent;
        }
    }
}
