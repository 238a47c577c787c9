/*
 * Defines the contract for device-related backend calls: listing and configuring devices, OTA
 * updates, recorded videos, device sharing, push tokens and device locations. Every operation
 * reports back through Callback2 with a ResponseStatus and an optional payload. Operations that
 * return Cancellable let the caller stop a request that is still running. SubscriptionCanceller
 * adapts an RxJava Subscription to that Cancellable contract.
 */
package com.ai.addxbase

import android.graphics.Bitmap
import android.util.Pair

import com.ai.addx.model.DeviceBean
import com.ai.addx.model.JsonBean
import com.ai.addx.model.LocationBean
import com.ai.addx.model.RecordBean
import com.ai.addx.model.SharedStatueResponse
import com.ai.addx.model.UserConfigBean
import com.ai.addx.model.ZoneBean
import com.ai.addx.model.request.DeleteRecordResponse
import com.ai.addx.model.response.AllSharedRequestResponse
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.DeleteLocationResponse
import com.ai.addx.model.response.GetShareTokenResponse
import com.ai.addx.model.response.HandlerShareRequestResponse
import com.ai.addx.model.response.LibraryStatusResponse
import com.ai.addxbase.model.OtaStateResponse

import app.cache2.VideoFilter

import rx.Subscription

abstract class IDeviceClient {
    /**
     * The data parameter defaults to null, so an implementation can report a status alone, for
     * example when a call fails and there is no payload.
     */
    interface Callback2<T> { fun onResult(status: ResponseStatus, data: T? = null) }

    /**
     * Chooses what handleShareRequest does with an incoming share request: accept it, decline it,
     * or close it.
     */
    enum class ShareType { AGREE, REFUSE, CLOSE }

    abstract fun queryDeviceListAsync(callback: Callback2<MutableList<DeviceBean>>)
    abstract fun queryDeviceInfo(deviceId: String, callback: Callback2<DeviceBean?>)
    abstract fun queryDeviceConfigAsync(deviceId: String, callback: Callback2<UserConfigBean>)
    abstract fun setDeviceConfigAsync(config: UserConfigBean, callback: Callback2<UserConfigBean>)

    /**
     * Unlike the config calls above, this returns a Cancellable, so the caller can abandon the OTA
     * request while it is running.
     */
    abstract fun startOta(deviceId: String, force: Boolean, callback: Callback2<Any?>): Cancellable

    abstract fun queryVideoList(
        filter: VideoFilter,
        callback: Callback2<MutableList<RecordBean>>,
    ): Cancellable

    abstract fun queryVideoStateWithTime(
        filter: VideoFilter,
        callback: Callback2<LibraryStatusResponse.LibraryStatusData>,
    ): Cancellable

    abstract fun deleteVideoRecord(
        ids: List<String>,
        callback: Callback2<DeleteRecordResponse.RecordDeleteResult>,
    )

    abstract fun setVideoViewedInfo(recordId: String, callback: Callback2<Any?>)
    abstract fun setVideoMarkInfo(recordId: String, marked: Boolean, callback: Callback2<Any?>)

    abstract fun getVideoDetailInfo(recordId: String, callback: Callback2<RecordBean?>)
    abstract fun getVideoActivityZoneInfo(callback: Callback2<MutableList<ZoneBean>>): Cancellable
    abstract fun checkOtaStatus(deviceId: String, callback: Callback2<OtaStateResponse?>): Cancellable
    abstract fun wakeUpSleepDevice(deviceId: String, useFlasher: Boolean, callback: Callback2<Any>)

    /**
     * The sharing calls differ in return type: some return a Cancellable and others are
     * fire-and-forget, so only the former can be stopped by the caller.
     */
    abstract fun getSharedDeviceUserList(deviceId: String, callback: Callback2<SharedStatueResponse.SharedStatueData>): Cancellable
    abstract fun queryAllSharedInfo(callback: Callback2<MutableList<AllSharedRequestResponse.SharedRequestData.SharedRequestEntry>?>)
    abstract fun generateShareQRCode(deviceId: String, deviceType: Int, callback: Callback2<Pair<Bitmap, GetShareTokenResponse.DataBean?>>): Cancellable
    abstract fun deleteSharedDevice(deviceId: String, deviceType: Int, callback: Callback2<BaseResponse>): Cancellable
    abstract fun getAllSharedRequest(callback: Callback2<AllSharedRequestResponse.SharedRequestData?>): Cancellable
    abstract fun handleShareRequest(info: AllSharedRequestResponse.SharedRequestData.SharedRequestEntry, type: ShareType, callback: Callback2<HandlerShareRequestResponse.HandlerShareRequestData?>): Cancellable
    abstract fun scanFiriendQRCode(sharedData: String, callback: Callback2<Any?>)
    abstract fun deleteDevice(deviceId: String, callback: Callback2<Any>)
    abstract fun registerPushToken(type: PushType, token: String, callback: Callback2<Any?>)

    abstract fun queryDeviceLocationList(callback: Callback2<MutableList<LocationBean>>)
    abstract fun deleteDeviceLocation(locationId: Int, callback: Callback2<DeleteLocationResponse.DeleteLocationData>)
    abstract fun updateDeviceLocation(locationId: Int, type: Int, name: String, callback: Callback2<BaseResponse>)
    abstract fun addNewDeviceLocation(name: String, callback: Callback2<LocationBean?>)

    /**
     * The data class generates equals and hashCode from the code and the message, while toString
     * is overridden to use a fixed textual form.
     */
    data class ResponseStatus(val responseCode: Int, val responseMessage: String): JsonBean {
        override fun toString(): String {
            return "ResponseMessage(responseCode=$responseCode, responseMessage=${responseMessage})"
        }
    }

    /**
     * A request handle: cancel stops delivery of the result, and isCanceled reports whether that
     * has already happened.
     */
    interface Cancellable {
        fun cancel()
        fun isCanceled(): Boolean
    }

    /**
     * The subscription is a var, so the canceller can be created and handed out before the Rx
     * subscription exists, and be filled in later.
     */
    class SubscriptionCanceller(var subscription: Subscription? = null): Cancellable {
        override fun cancel() {
            // With no subscription yet, cancel does nothing.
            subscription?.unsubscribe()
        }

        override fun isCanceled(): Boolean {
            // A missing subscription counts as canceled, so a new SubscriptionCanceller() reports
            // true until a subscription is assigned.
            return subscription?.isUnsubscribed ?: true
        }
    }
}
