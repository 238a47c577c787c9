/*
 * Carries one int type given to the constructor and replaceable through setType; toString prints
 * it as TokenInvalidEvent{type=N} for logging.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

public class TokenInvalidEvent implements Serializable {
    private static final long serialVersionUID = 8391014204564099005L;
    private  int type;
    public TokenInvalidEvent(int type) {
        this.type = type;
    }
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "TokenInvalidEvent{" +
                "type=" + type +
                '}';
    }


}
