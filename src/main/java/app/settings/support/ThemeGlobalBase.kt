/*
 * Supplies optional theme resources and dialogs from a class that is loaded by name at runtime.
 * create() returns null when that class cannot be loaded or cast, so callers must handle null.
 */
package app.settings.support

import android.app.Activity
import android.app.Dialog
import app.cache2.TagInfo
import com.belvovia.common.utils.LogUtils

abstract class ThemeGlobalBase {

    companion object {
        fun create(): ThemeGlobalBase? {
            try {
                return Class.forName("com.ai.theme.ThemeGlobalResProvider").newInstance() as ThemeGlobalBase
            } catch (e: Exception) {
                LogUtils.e("ThemeGlobalResProvider", e.toString())
            }
            return null
        }
    }

    /**
     * Every hook here returns null by default, which means a subclass supplies nothing for it.
     */
    open fun getTagImageByTag(tag: String?): Int? {
        return null
    }

    open fun getAllTagInfos(): java.util.HashMap<String, TagInfo>?{
        return null
    }

    open fun getPrelocationDialog(activity: Activity, positive: Runnable): Dialog? {
        return null
    }

    open fun getPermissionDialog(activity: Activity, permissions: Array<String>, positive: Runnable, cancel: Runnable): Dialog? {
        return null
    }

    open fun getSportMoveDialog(activity: Activity, positive: Runnable): Dialog? {
        return null
    }
}
