/*
 * The push channels a push token can be registered for; pushType is the number the cloud knows
 * the channel by.
 */
package com.ai.addxbase;

public enum PushType {
    ;

    public final int pushType;

    PushType(int pushType) {
        this.pushType = pushType;
    }
}
