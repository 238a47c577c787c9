/*
 * Requests for person detection: the outer entry sets a detect flag for one device and user, and
 * PersonDetectSettings holds string lists per object kind (person, vehicle, pet, package, other).
 */
package com.ai.addx.model.request;

import com.ai.addx.model.JsonBean;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class PersonDetectEntry extends BaseEntry{
    public String serialNumber;
    public int personDetect;
    public int userId;

    public static final class PersonDetectSettings implements JsonBean {
        public String serialNumber;
        public int userId;

        public EventObjectTypes eventObjectType;

        public static final class EventObjectTypes implements JsonBean {
            public List<String> person;
            public List<String> vehicle;
            public List<String> pet;

            /**
             * package is a Java keyword, so the field is named packageContent and fastjson maps it
             * to the JSON key package.
             */
            @JSONField(name = "package")
            public List<String> packageContent;
            public List<String> other;
        }
    }

}
