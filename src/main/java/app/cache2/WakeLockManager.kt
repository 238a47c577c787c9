/*
 * Wraps the power and keyguard services for screen control through one shared instance reached by
 * getInstance. Construction creates three wake locks from the A4xContext context: a bright lock
 * that also wakes the screen, a full lock that keeps it on and a proximity lock that turns it off;
 * each start method acquires one and its stop partner releases it. Keyguard methods query the
 * service or create a keyguard lock; setScreenKeyBoard reuses one lock across its calls.
 */
package app.cache2

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager
import com.ai.addxbase.A4xContext

class WakeLockManager @SuppressLint("InvalidWakeLockTag") constructor() {

    var powerManager: PowerManager? = null
    var mScreenLightWakeLock: PowerManager.WakeLock? = null
    var mScreenOnWakeLock: PowerManager.WakeLock? = null
    var mScreenOffWakeLock: PowerManager.WakeLock? = null
    private var mKeyguardLock: KeyguardManager.KeyguardLock? = null

    init {
        powerManager = A4xContext.getInstance().getmContext().getSystemService(Context.POWER_SERVICE) as PowerManager
        mScreenLightWakeLock = powerManager!!.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,"LightWakeLock")
        mScreenOnWakeLock = powerManager?.newWakeLock(PowerManager.FULL_WAKE_LOCK, "ScreenOnWakeLock")
        mScreenOffWakeLock = powerManager?.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "ScreenOffWakeLock")
    }

    companion object SharedAccess {
        fun getInstance(): WakeLockManager {
            return mWakeLockManager
        }

        /**
         * Created when the companion loads, so the wake locks exist before any caller asks.
         */
        var mWakeLockManager: WakeLockManager = WakeLockManager()
    }

    fun isScreenLight(): Boolean {
        val localPowerManager = A4xContext.getInstance().getmContext().getSystemService(Context.POWER_SERVICE) as PowerManager
        return (localPowerManager.isScreenOn)
    }

    fun isUserLocked(): Boolean {
        val keyguardManager =
            A4xContext.getInstance().getmContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // True while the keyguard is showing and input is restricted.
        return keyguardManager.inKeyguardRestrictedInputMode()
    }

    fun keepScreenOn() {
        // The isHeld checks pair one acquire with one release, since wake locks count each acquire
        // by default.
        if (mScreenOnWakeLock?.isHeld == false) {
            mScreenOnWakeLock?.acquire()
        }
    }

    fun setScreenKeyBoard(locked: Boolean) {
        val keyguardManager = A4xContext.getInstance().getmContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
        val keyguardLock = mKeyguardLock ?: keyguardManager?.newKeyguardLock("Lock").also { mKeyguardLock = it }
        if (locked) {
            keyguardLock?.reenableKeyguard()
        } else {
            keyguardLock?.disableKeyguard()
        }
    }

    fun stopKeepScreenOn() {
        if (mScreenOnWakeLock?.isHeld == true) {
            mScreenOnWakeLock?.release()
        }
    }

    fun stopLightScreenWakeup() {
        if (mScreenLightWakeLock?.isHeld == true) {
            mScreenLightWakeLock?.release()
        }
    }

    fun stopTurnOffScreen() {
        if (mScreenOffWakeLock?.isHeld == true) {
            mScreenOffWakeLock?.release()
        }
    }

    fun wakeUpAndUnlock(context: Context) {
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val keyguardLock = keyguardManager.newKeyguardLock("unLock")
        keyguardLock.disableKeyguard()
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val wakeLock = powerManager.newWakeLock(
            PowerManager.ACQUIRE_CAUSES_WAKEUP
                    or PowerManager.SCREEN_DIM_WAKE_LOCK, "com.example.app:bright"
        )
        // ACQUIRE_CAUSES_WAKEUP turns the screen on at acquire, so the lock can be released at
        // once.
        wakeLock.acquire()
        wakeLock.release()
    }

    fun lightScreenWakeup() {
        // Released automatically after 5000 ms if stopLightScreenWakeup is not called first.
        mScreenLightWakeLock?.acquire(5000)
    }

    fun turnOffScreen() {
        if (mScreenOffWakeLock?.isHeld == false) {
            mScreenOffWakeLock?.acquire()
        }
    }
}
