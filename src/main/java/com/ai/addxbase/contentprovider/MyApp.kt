package com.ai.addxbase.contentprovider

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.res.Configuration
import android.database.Cursor
import android.net.Uri

import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.Utils
import com.ai.addxbase.A4xContext
import com.facebook.drawee.backends.pipeline.Fresco

import util.StringUtil

import java.util.HashMap

import ly.count.android.sdk.Countly
import ly.count.android.sdk.CountlyConfig
import ly.count.android.sdk.DeviceId
import ly.count.android.sdk.RemoteConfig
import ly.count.android.sdk.RemoteConfigCallback

class MyApp {

    companion object {

        /**
         * Holds the application context; it is assigned only in ContextProvider.onCreate and
         * onConfigurationChanged, so reading it before the provider has been created throws
         * UninitializedPropertyAccessException.
         */
        lateinit var application: Context

        @JvmStatic
        fun getInstance(): Context {
            return application
        }

        val instance: Context
            @JvmName("instanceContext") get() = application

        @JvmStatic
        fun initCountly() {
            // A null app config from getmAppConfig() makes both key and serverUrl null, which
            // leads to the early return below.
            val key = A4xContext.getInstance().getmAppConfig()?.first
            val serverUrl = A4xContext.getInstance().getmAppConfig()?.second
            // Countly is left uninitialized when either value is null, empty or whitespace only; a
            // warning is logged instead.
            if (key.isNullOrBlank() || serverUrl.isNullOrBlank()) {
                LogUtils.w("MyApp", "please init countly key , and server")
                return
            }

            // getInstance() needs application to be set, so initCountly must only run after
            // ContextProvider.onCreate.
            val config = CountlyConfig()
                .setContext(getInstance())
                .setServerURL(serverUrl)
                .setAppKey(key)
                .setIdMode(DeviceId.Type.OPEN_UDID)
                .enableCrashReporting()

            config.setLoggingEnabled(true)
                .enableCrashReporting()
                .setAutoTrackingUseShortName(true)
                .setRequiresConsent(true)
                .setConsentEnabled(arrayOf(
                    "push",
                    "sessions",
                    "location",
                    "attribution",
                    "crashes",
                    "events",
                    "star-rating",
                    "users",
                    "views"
                ))
                .addCustomNetworkRequestHeaders(HashMap<String, String>().apply {
                    put("addx", "addx")
                })
                .setPushIntentAddMetadata(true)
                .setRemoteConfigAutomaticDownload(true, RemoteConfigCallback { })
                .setRemoteConfigAutomaticDownload(true, null as RemoteConfig.RemoteConfigCallback?)

            // Starts the shared Countly instance with the assembled config.
            Countly.sharedInstance().init(config)

        }
    }

    /**
     * Used only for its onCreate hook, which Android runs before Application.onCreate; the data
     * methods below return empty results.
     */
    class ContextProvider : ContentProvider() {

        override fun onCreate(): Boolean {
            // If context is null, application and the utilities stay uninitialized, but onCreate
            // still reports success.
            val c = context
            c?.let {
                application = it.applicationContext
                // StringUtil and Utils are initialized with the application context, not the
                // provider's own context.
                StringUtil.initialize(application)
                Utils.init(application as Application)
                A4xContext.getInstance().setmContext(application)
                Fresco.initialize(application)
            }
            return true
        }

        override fun onConfigurationChanged(newConfig: Configuration) {
            super.onConfigurationChanged(newConfig)
            // Reassigns application so it follows the current context after a configuration
            // change.
            context?.let { application = it.applicationContext }
        }

        override fun query(
            uri: Uri,
            projection: Array<out String>?,
            selection: String?,
            selectionArgs: Array<out String>?,
            sortOrder: String?,
        ): Cursor? {
            // Always null, so this provider returns no data to callers.
            return null
        }

        override fun getType(uri: Uri): String? {
            return null
        }

        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            return null
        }

        /**
         * Reports zero rows affected; update below does the same.
         */
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
            return 0
        }

        override fun update(
            uri: Uri,
            values: ContentValues?,
            selection: String?,
            selectionArgs: Array<out String>?,
        ): Int {
            return 0
        }
    }
}
