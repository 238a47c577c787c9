/*
 * Describes a user's VIP state in UserVipData under a public data field: VIP flag, tier ids and
 * names, end time, notification settings, protection and popup messages.
 */
package com.ai.addx.model.response.cloudsave;

import com.ai.addx.model.JsonBean;
import com.ai.addx.model.response.BaseResponse;

import java.util.List;

public class UserVipResponse extends BaseResponse {

    public UserVipData data;

    public final static class UserVipData implements JsonBean {
        /**
         * Static constants 1 and 2 belong to the class, not to any instance's data.
         */
        public static final int NOTIFY_VIP_OVERDAY = 1;
        public static final int NOTIFY_VIP_CHANGE = 2;
        public boolean vip;
        public int tierId;
        public String tierName;
        public List<Object> subTierList;
        public String currentTierName;
        public String nextTierName;
        public String lastTierName;
        /**
         * Primitive field, so it holds 0 until set.
         */
        public long endTime;
        public boolean notify;
        public int notifyType;
        public String notifyDay;
        public String notifyTime;
        public boolean shouldReminder;
        public boolean protection;
        public boolean tierReceive;
        public String desc;
        public String protectionMessage;
        public String popupMessage;
    }
}
