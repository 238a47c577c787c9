package com.evvera.iot.bean.event;

/**
 * keypad 创建成功
 */
public class KeyPadSuccessEvent {
}
