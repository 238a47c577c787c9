/*
 * Opens the binding flow's web pages: goToBrowseHtml shows an install guide page in the web view,
 * without a toolbar, and its result comes back to the calling activity under requestCode.
 */
package com.ai.addxbind.devicebind.ui

import android.app.Activity
import android.content.Intent
import com.ai.addxbase.mvvm.WebViewActivity
import com.belvovia.common.utils.LogUtils

class AppRouter private constructor() {

    /** pageName names the page for the log. */
    fun goToBrowseHtml(activity: Activity, pageName: String, url: String, requestCode: Int) {
        LogUtils.d("AppRouter", "goToBrowseHtml $pageName $url")
        WebViewActivity.startResult(activity, url, null, requestCode, Intent())
    }

    companion object {
        private val INSTANCE = AppRouter()

        @JvmStatic
        fun instance(): AppRouter = INSTANCE
    }
}
