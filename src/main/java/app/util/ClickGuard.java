/*
 * Holds process-wide state for ignoring rapid repeat clicks: the last click time, a hash value and
 * the minimum gap, 800 by default. Every field is static, so the singleton's getters and setters
 * all read and write one shared copy.
 */
package app.util;

/**
 * 防快速点击工具类
 */
public final class ClickGuard {

    public static long lastClickTime;
    public static int hash;
    // 间隔时长
    public static long SPACE_TIME = 800;

    public static final ClickGuard instance = new ClickGuard();


    /**
     * 获取时间间隔
     * @return 间隔时长
     */
    public final long getSPACE_TIME(){
        return SPACE_TIME;
    }

    public final void setSPACE_TIME(long space_time){
        SPACE_TIME = space_time;
    }

    public final int getHash(){
        return hash;
    }

    public final void setHash(int hash){
        ClickGuard.hash = hash;
    }

    public final long getLastClickTime(){
        return lastClickTime;
    }

    public final void setLastClickTime(long lastClickTime){
        ClickGuard.lastClickTime = lastClickTime;
    }
}
