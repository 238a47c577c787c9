/*
 * Role strings for a user: owner, shared or guest, compared exactly.
 */
package com.evvera.iot.bean.type;

public class UserLevel {

    public static final String OWNER = "Owner";
    public static final String SHARED = "Shared";
    public static final String GUEST = "Guest";
}
