/*
 * Stand-in for EasyPusher's InitCallback (org.easydarwin.push, published by no registry): the
 * pusher's state codes (1 connecting, 2 connected, 3 connect failed, 4 connection broken,
 * 5 pushing, 6 disconnected; negative codes are key errors).
 */
package org.easydarwin.push;

public interface InitCallback {
    void onCallback(int code);
}
