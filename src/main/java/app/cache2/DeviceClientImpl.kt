/*
 * Connects the IDeviceClient callback interface to the app's REST client. Each method builds a
 * request entry from its arguments, makes one ApiClient call, and reports the outcome through a
 * Callback2 as a ResponseStatus plus an optional payload. A server reply with a negative result
 * code is usually passed on as status only. Any error that reaches the subscriber's error path
 * becomes status code -10000000 with the exception text. Calls that get an Observable back are
 * subscribed on the io scheduler and observed on the Android main thread; the others hand a
 * subscriber straight to ApiClient. Methods that return a Cancellable wrap the resulting
 * subscription in SubscriptionCanceller, and the class keeps no state between calls.
 */
package app.cache2

import android.graphics.Bitmap
import android.util.Pair
import app.api.HttpSubscriber
import subscriber.ResponseSubscriber
import com.belvovia.common.utils.BitmapUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.LocationBean
import com.ai.addx.model.RecordBean
import com.ai.addx.model.SharedStatueResponse
import com.ai.addx.model.SleepPlanData
import com.ai.addx.model.UserConfigBean
import com.ai.addx.model.ZoneBean
import com.ai.addx.model.request.BaseEntry
import com.ai.addx.model.request.CancelShareDeviceEntry
import com.ai.addx.model.request.DeleteLocationEntry
import com.ai.addx.model.request.DeleteRecordEntry
import com.ai.addx.model.request.DeleteRecordResponse
import com.ai.addx.model.request.HandlerShareRequestEntry
import com.ai.addx.model.request.LocationEntry
import com.ai.addx.model.request.SerialNoEntry
import com.ai.addx.model.request.SetMarkEntry
import com.ai.addx.model.request.SetReadStatueEntry
import com.ai.addx.model.request.ShareIdEntry
import com.ai.addx.model.request.TokenEntry
import com.ai.addx.model.request.TraceIdEntry
import com.ai.addx.model.request.UpdateLocationEntry
import com.ai.addx.model.response.AddLocationResponse
import com.ai.addx.model.response.AllDeviceResponse
import com.ai.addx.model.response.AllLocationResponse
import com.ai.addx.model.response.AllSharedRequestResponse
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.DeleteLocationResponse
import com.ai.addx.model.response.FilterResponse
import com.ai.addx.model.response.GetOtaStatueResponse
import com.ai.addx.model.response.GetShareTokenResponse
import com.ai.addx.model.response.GetSingleDeviceResponse
import com.ai.addx.model.response.HandlerShareRequestResponse
import com.ai.addx.model.response.LibraryStatusResponse
import com.ai.addx.model.response.SingleLibraryResponse
import com.ai.addx.model.response.UserAllAZResponse
import com.ai.addx.model.response.UserConfigResponse
import com.ai.addxbase.IDeviceClient
import com.ai.addxbase.PushType
import com.ai.addxbase.model.OtaStateResponse
import com.ai.addxbase.mvvm.RxViewModel.OtaState
import com.ai.addxnet.AddxApiClient
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The class has no fields, so one shared instance can serve every caller. Each call creates its
 * own request entry and its own subscriber, and nothing carries over between calls.
 */
class DeviceClientImpl : IDeviceClient() {
    companion object {
        @JvmStatic
        val instance: DeviceClientImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DeviceClientImpl()
        }
    }

    /**
     * Creates a location with the given name. This ApiClient overload takes the subscriber
     * directly and nothing is returned, so the caller has no handle to cancel the request.
     */
    override fun addNewDeviceLocation(locationName: String, callBack: Callback2<LocationBean?>) {
        val serialNoEntry = LocationEntry()
        serialNoEntry.locationName = locationName
        AddxApiClient.getInstance()
            .addLocation(serialNoEntry, object : HttpSubscriber<AddLocationResponse>() {
                override fun doOnError(e: Throwable) {
                    e.printStackTrace()
                    // -10000000 is the code this class uses for every thrown error, which keeps it
                    // apart from result codes sent by the server. The exception's toString text
                    // becomes the message.
                    callBack.onResult(ResponseStatus(-10000000, e.toString()))
                }

                override fun doOnNext(t: AddLocationResponse) {
                    // A negative result means the server rejected the request, so only the status
                    // is delivered and callers must not expect a LocationBean.
                    if (t.result < 0) {
                        callBack.onResult(ResponseStatus(t.result, t.msg))
                    } else {
                        // On success the caller receives the created LocationBean from t.data
                        // together with the server's code and message.
                        callBack.onResult(ResponseStatus(t.result, t.msg), t.data)
                    }
                }

            })
    }

    /**
     * Polls the OTA progress of one device once. Every path, including errors and rejections,
     * delivers an OtaStateResponse, so a caller can drive its UI from the state alone without a
     * null check on the payload.
     */
    override fun checkOtaStatus(
        snNumber: String,
        callBack: Callback2<OtaStateResponse?>
    ): Cancellable {
        // getOtaStatue takes the subscriber directly and returns the subscription that is wrapped
        // at the end of this method.
        val subscribe = AddxApiClient.getInstance()
            .getOtaStatue(SerialNoEntry(snNumber), object : HttpSubscriber<GetOtaStatueResponse>() {
                override fun doOnError(e: Throwable?) {
                    // The base class's error handling runs first. The callback then gets a fixed
                    // "network error" message, not the exception text, and an ERROR state.
                    super.doOnError(e)
                    callBack.onResult(
                        ResponseStatus(
                            -10000000,
                            "network error"
                        ),
                        data = OtaStateResponse(OtaState.ERROR)
                    )
                }

                override fun doOnNext(t: GetOtaStatueResponse) {
                    // A rejected request still yields data, but with state ERROR and no progress
                    // fields, because there is nothing from the server to copy.
                    if (t.result < 0) {
                        callBack.onResult(
                            ResponseStatus(t.result, t.msg),
                            data = OtaStateResponse(OtaState.ERROR)
                        )
                        return
                    }

                    // A reply with a non-negative result but no data block is also reported as
                    // ERROR, again without size, serial number or firmware fields.
                    if (t.data == null) {
                        callBack.onResult(
                            ResponseStatus(t.result, t.msg),
                            data = OtaStateResponse(OtaState.ERROR)
                        )
                        return
                    }

                    // Maps the server's OTA status code to an OtaState; unknown codes count as errors
                    when (t.data.otaStatus) {
                        // Every branch copies the same four fields, and only the OtaState differs.
                        // For example, a reply with transferredSize 512 and totalSize 2048 lets
                        // the caller show 25% whether the state is START, UPDATE or INSTALLING.
                        0 -> {
                            callBack.onResult(
                                ResponseStatus(t.result, t.msg),
                                data = OtaStateResponse(OtaState.START).apply {
                                    this.totalSize = t.data.totalSize
                                    this.serialNumber = t.data.serialNumber
                                    this.transferredSize = t.data.transferredSize
                                    this.targetFirmware = t.data.targetFirmware
                                }
                            )
                        }

                        // Code 1 maps to UPDATE.
                        1 -> {
                            callBack.onResult(
                                ResponseStatus(t.result, t.msg),
                                data = OtaStateResponse(OtaState.UPDATE).apply {
                                    this.totalSize = t.data.totalSize
                                    this.serialNumber = t.data.serialNumber
                                    this.transferredSize = t.data.transferredSize
                                    this.targetFirmware = t.data.targetFirmware
                                }
                            )
                        }

                        // Code 2 maps to INSTALLING.
                        2 -> {
                            callBack.onResult(
                                ResponseStatus(t.result, t.msg),
                                data = OtaStateResponse(OtaState.INSTALLING).apply {
                                    this.totalSize = t.data.totalSize
                                    this.serialNumber = t.data.serialNumber
                                    this.transferredSize = t.data.transferredSize
                                    this.targetFirmware = t.data.targetFirmware
                                }
                            )
                        }

                        // Code 3 maps to SUCCESS. The progress fields are still copied, so
                        // totalSize and transferredSize reflect the server's final figures.
                        3 -> {
                            callBack.onResult(
                                ResponseStatus(t.result, t.msg),
                                data = OtaStateResponse(OtaState.SUCCESS).apply {
                                    this.totalSize = t.data.totalSize
                                    this.serialNumber = t.data.serialNumber
                                    this.transferredSize = t.data.transferredSize
                                    this.targetFirmware = t.data.targetFirmware
                                }
                            )
                        }

                        // Code 4 maps to FAILED. This differs from ERROR: it comes from the
                        // server's own status field rather than from a rejected call or a missing
                        // data block.
                        4 -> {
                            callBack.onResult(
                                ResponseStatus(t.result, t.msg),
                                data = OtaStateResponse(OtaState.FAILED).apply {
                                    this.totalSize = t.data.totalSize
                                    this.serialNumber = t.data.serialNumber
                                    this.transferredSize = t.data.transferredSize
                                    this.targetFirmware = t.data.targetFirmware
                                }
                            )
                        }

                        // Code 5 maps to TIME_OUT.
                        5 -> {
                            callBack.onResult(
                                ResponseStatus(t.result, t.msg),
                                data = OtaStateResponse(OtaState.TIME_OUT).apply {
                                    this.totalSize = t.data.totalSize
                                    this.serialNumber = t.data.serialNumber
                                    this.transferredSize = t.data.transferredSize
                                    this.targetFirmware = t.data.targetFirmware
                                }
                            )
                        }

                        else -> {
                            // An unrecognised code, such as 6 or -1, also becomes ERROR. Unlike
                            // the missing-data case above, the progress fields are still copied.
                            callBack.onResult(
                                ResponseStatus(t.result, t.msg),
                                data = OtaStateResponse(OtaState.ERROR).apply {
                                    this.totalSize = t.data.totalSize
                                    this.serialNumber = t.data.serialNumber
                                    this.transferredSize = t.data.transferredSize
                                    this.targetFirmware = t.data.targetFirmware
                                }
                            )
                        }
                    }
                }
            })
        // The returned Cancellable wraps the getOtaStatue subscription, which gives the caller a
        // handle on this single poll.
        return SubscriptionCanceller(subscribe)
    }

    /**
     * Deletes the location with this id. The request Observable is scheduled here: the network
     * call runs on io and the callback arrives on the main thread. No handle is returned to the
     * caller.
     */
    override fun deleteDeviceLocation(id: Int, callBack: Callback2<DeleteLocationResponse.DeleteLocationData>) {
        val entry = DeleteLocationEntry(id)
        AddxApiClient.getInstance()
            .deleteLocation(entry)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<DeleteLocationResponse>() {
                override fun doOnNext(t: DeleteLocationResponse) {
                    if (t.result < 0) {
                        callBack.onResult(ResponseStatus(t.result, t.msg))
                        return
                    }
                    // The DeleteLocationData payload is passed on only when the result is
                    // non-negative.
                    callBack.onResult(ResponseStatus(t.result, t.msg), t.data)
                }

                override fun doOnError(e: Throwable) {
                    callBack.onResult(ResponseStatus(-10000000, e.toString()))
                }
            })
    }

    /**
     * Revokes the share of device snNumber for the user targetId. Only the status is reported, so
     * success must be read from its code.
     */
    override fun deleteSharedDevice(
        snNumber: String,
        targetId: Int,
        callBack: Callback2<BaseResponse>
    ): Cancellable {
        val subscription = AddxApiClient.getInstance().cancelShareDevice(
            CancelShareDeviceEntry().apply {
                serialNumber = snNumber
                // Inside apply, the parameter targetId shadows the entry's property of the same
                // name, so this. is needed to assign the property. serialNumber needs no prefix
                // because the parameter is named snNumber.
                this.targetId = targetId
            },
            object : ResponseSubscriber<BaseResponse>() {
                override fun doOnNext(t: BaseResponse) {
                    callBack.onResult(
                        ResponseStatus(
                            t.result,
                            t.msg
                        )
                    )
                }

                override fun doOnError(e: Throwable) {
                    callBack.onResult(ResponseStatus(-10000000, e.toString()))

                }
            }
        )
        return SubscriptionCanceller(subscription)
    }

    /**
     * Deletes all the given record ids in one request by placing the list in traceIdList. The
     * RecordDeleteResult comes back only for a non-negative result, and an empty list is still
     * sent as a request.
     */
    override fun deleteVideoRecord(
        recordId: List<String>,
        callBack: Callback2<DeleteRecordResponse.RecordDeleteResult>
    ) {
        val deleteRecordEntry = DeleteRecordEntry()
        deleteRecordEntry.traceIdList = recordId
        AddxApiClient.getInstance().deleteRecord(deleteRecordEntry,
            object : ResponseSubscriber<DeleteRecordResponse>() {
                override fun doOnError(e: Throwable) {
                    callBack.onResult(ResponseStatus(-10000000, e.toString()))
                }

                override fun doOnNext(t: DeleteRecordResponse) {
                    if (t.result < 0) {
                        callBack.onResult(ResponseStatus(t.result, t.msg))
                        return
                    }
                    callBack.onResult(ResponseStatus(t.result, t.msg), t.data)
                }

            })
    }

    /**
     * Fetches a share token for device sn and renders its shareId as a QR bitmap with the given
     * size. The bitmap and the token data are delivered together as an android.util.Pair.
     */
    override fun generateShareQRCode(
        sn: String,
        size: Int,
        callBack: Callback2<Pair<Bitmap, GetShareTokenResponse.DataBean?>>
    ): Cancellable {
        val subscription = AddxApiClient.getInstance().getShareToken(
            SerialNoEntry(sn),
            object : ResponseSubscriber<GetShareTokenResponse>() {
                override fun doOnNext(t: GetShareTokenResponse) {
                    if (t.result < 0) {
                        callBack.onResult(ResponseStatus(t.result, t.msg))
                        return
                    }
                    // Bitmap generation runs inside doOnNext. Any exception it throws is caught
                    // here and reported with -10000000 and no payload, so the failure does not
                    // escape the handler.
                    try {
                        callBack.onResult(
                            ResponseStatus(t.result, t.msg),
                            Pair(
                                BitmapUtils.generalQrCodeBitmap(t.data.shareId, size),
                                t.data
                            )
                        )
                    } catch (e: Exception) {
                        callBack.onResult(ResponseStatus(-10000000, e.toString()))
                    }
                }

                override fun doOnError(e: Throwable) {
                    callBack.onResult(ResponseStatus(-10000000, e.toString()))
                }
            })

        return SubscriptionCanceller(subscription)
    }

    /**
     * Fetches pending share requests and returns the whole SharedRequestData. queryAllSharedInfo
     * calls the same endpoint but yields only the inner list and returns no Cancellable.
     */
    override fun getAllSharedRequest(callBack: Callback2<AllSharedRequestResponse.SharedRequestData?>): Cancellable {
        val subscription = AddxApiClient.getInstance()
            .getAllShareRequest(object : ResponseSubscriber<AllSharedRequestResponse>() {
                override fun doOnNext(t: AllSharedRequestResponse) {
                    if (t.result < 0) {
                        callBack.onResult(ResponseStatus(t.result, t.msg))
                        return
                    }
                    callBack.onResult(ResponseStatus(t.result, t.msg), t.data)
                }

                override fun doOnError(e: Throwable) {
                    callBack.onResult(ResponseStatus(-10000000, e.toString()))
                }

            })
        return SubscriptionCanceller(subscription)
    }

    /**
     * Looks up how one device is shared. The SharedStatueData payload is forwarded as the server
     * returns it when the result is non-negative.
     */
    override fun getSharedDeviceUserList(
        snNumber: String,
        callBack: Callback2<SharedStatueResponse.SharedStatueData>
    ): Cancellable {
        val subscription = AddxApiClient.getInstance().getDeviceSharedStatue(
            SerialNoEntry(snNumber),
            object : ResponseSubscriber<SharedStatueResponse>() {
                override fun doOnNext(t: SharedStatueResponse) {
                    if (t.result < 0) {
                        callBack.onResult(ResponseStatus(t.result, t.msg))
                        return
                    }
                    callBack.onResult(ResponseStatus(t.result, t.msg), t.data)
                }

                override fun doOnError(e: Throwable) {
                    callBack.onResult(ResponseStatus(-10000000, e.toString()))
                }

            }

        )
        return SubscriptionCanceller(subscription)
    }

    /**
     * Requests the activity zones without any arguments. The server's ZoneBean list is passed on
     * when the result is non-negative, with the same io and main-thread scheduling as the other
     * Observable-based calls.
     */
    override fun getVideoActivityZoneInfo(callBack: Callback2<MutableList<ZoneBean>>): Cancellable {
        val subscription = AddxApiClient.getInstance()
            .queryUserActivityZone()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseSubscriber<UserAllAZResponse>() {
                override fun doOnNext(t: UserAllAZResponse) {
                    if (t.result < 0) {
                        callBack.onResult(ResponseStatus(t.result, t.msg))
                        return
                    }
                    callBack.onResult(ResponseStatus(t.result, t.msg), t.data)
                }

                override fun doOnError(e: Throwable) {
                    callBack.onResult(ResponseStatus(-10000000, e.toString()))
                }

            })
        return SubscriptionCanceller(subscription)
    }

    /**
     * Fetches one record by id, sent as a TraceIdEntry. Errors are printed with printStackTrace
     * before the callback, so they appear in the log whatever the caller does with the status.
     */
    override fun getVideoDetailInfo(recordId: String, callBack: Callback2<RecordBean?>) {
        AddxApiClient.getInstance()
            .getLibraryByLibraryId(TraceIdEntry(recordId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseSubscriber<SingleLibraryResponse>() {
                override fun doOnError(e: Throwable) {
                    e.printStackTrace()
                    callBack.onResult(ResponseStatus(-10000000, e.toString()))
                }

                override fun doOnNext(t: SingleLibraryResponse) {
                    if (t.result < 0) {
                        callBack.onResult(ResponseStatus(t.result, t.msg))
                        return
                    }
                    callBack.onResult(ResponseStatus(t.result, t.msg), t.data)
                }
            })
    }

    /**
     * Answers one share request. The entry echoes the request's id, shareId and targetId, and a
     * second apply adds the status derived from type.
     */
    override fun handleShareRequest(
        item: AllSharedRequestResponse.SharedRequestData.SharedRequestEntry,
        type: ShareType,
        callBack: Callback2<HandlerShareRequestResponse.HandlerShareRequestData?>
    ): Cancellable {
        val subscription = AddxApiClient.getInstance().handlerShareRequest(
            HandlerShareRequestEntry().apply {
                id = item.id
                shareId = item.shareId
                targetId = item.targetId
            }.apply {
                // Maps the choice to the server's status code: AGREE becomes 0, REFUSE becomes -1
                // and CLOSE becomes -2. The when is used as an expression, so a new ShareType
                // value would not compile until it has a code here.
                status = when (type) {
                    ShareType.AGREE -> {
                        0
                    }
                    ShareType.REFUSE -> {
                        -1
                    }
                    ShareType.CLOSE -> {
                        -2
                    }
                }
            },
            object : ResponseSubscriber<HandlerShareRequestResponse>() {
                override fun doOnNext(t: HandlerShareRequestResponse) {
                    if (t.result < 0) {
                        callBack.onResult(ResponseStatus(t.result, t.msg))
                        return
                    }
                    callBack.onResult(ResponseStatus(t.result, t.msg), t.data)
                }

                override fun doOnError(e: Throwable) {
                    callBack.onResult(ResponseStatus(-10000000, e.toString()))
                }

            }
        )
        return SubscriptionCanceller(subscription)
    }


    /**
     * Returns only the list of share requests. The request goes straight to ApiClient with the
     * subscriber, so no scheduling is applied here and no handle is returned.
     */
    override fun queryAllSharedInfo(callBack: Callback2<MutableList<AllSharedRequestResponse.SharedRequestData.SharedRequestEntry>?>) {
        AddxApiClient.getInstance()
            .getAllShareRequest(object : ResponseSubscriber<AllSharedRequestResponse>() {
                override fun doOnError(e: Throwable?) {
                    // e is declared nullable here. Kotlin's toString on a null reference returns
                    // the text "null" instead of throwing, so the callback always gets a message.
                    callBack.onResult(ResponseStatus(-10000000, e.toString()))
                }

                override fun doOnNext(t: AllSharedRequestResponse) {
                    if (t.result < 0) {
                        callBack.onResult(ResponseStatus(t.result, t.msg))
                        return
                    }
                    // A null or empty list is reported as status without data. Callers seeing a
                    // non-negative code with no payload should treat it as "no requests" rather
                    // than as a failure.
                    if (t.data.list.isNullOrEmpty()) {
                        callBack.onResult(ResponseStatus(t.result, t.msg))
                        return
                    }
                    callBack.onResult(ResponseStatus(t.result, t.msg), t.data.list)
                }

            })
    }


    /**
     * Fetches the configuration for one device. This handler forwards t.data whatever the result
     * code, so callers must check the status before trusting the UserConfigBean.
     */
    override fun queryDeviceConfigAsync(serialNumber: String, callBack: Callback2<UserConfigBean>) {
        AddxApiClient.getInstance()
            .getUserConfig(SerialNoEntry(serialNumber))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<UserConfigResponse>() {
                override fun doOnError(e: Throwable?) {
                    super.doOnError(e)
                    callBack.onResult(ResponseStatus(-10000000, e.toString()))
                }

                override fun doOnNext(t: UserConfigResponse) {
                    callBack.onResult(ResponseStatus(t.result, t.msg), t.data)
                }
            })
    }

    /**
     * Fetches one device by serial number and, like queryDeviceConfigAsync, passes t.data on
     * without looking at the result code.
     */
    override fun queryDeviceInfo(serialNumber: String, callBack: Callback2<DeviceBean?>) {
        AddxApiClient.getInstance()
            .getSingleDevice(SerialNoEntry(serialNumber))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<GetSingleDeviceResponse>() {
                override fun doOnError(e: Throwable?) {
                    super.doOnError(e)
                    callBack.onResult(ResponseStatus(-10000000, e.toString()))
                }

                override fun doOnNext(t: GetSingleDeviceResponse) {
                    callBack.onResult(ResponseStatus(t.result, t.msg), t.data)
                }
            })

    }

    /**
     * Lists all devices. The callback always receives a non-null List, empty on error, so callers
     * can iterate without a null check.
     */
    override fun queryDeviceListAsync(
        callBack: Callback2<MutableList<DeviceBean>>
    ) {
        AddxApiClient.getInstance()
            .listDevice(BaseEntry())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<AllDeviceResponse>() {
                override fun doOnError(e: Throwable?) {
                    super.doOnError(e)
                    // An empty list is passed even on failure, so the payload stays non-null and
                    // callers tell failure apart only by the -10000000 code.
                    callBack.onResult(ResponseStatus(-10000000, e.toString()), mutableListOf())
                }

                override fun doOnNext(t: AllDeviceResponse) {
                    // A negative result code, a missing data block or a missing list gives a new
                    // empty list. An empty list is swapped for a new
                    // empty list, so a reply with no devices and a failed request both give a
                    // list of size 0 and differ only in their status.
                    callBack.onResult(
                        ResponseStatus(t.result, t.msg),
                        if (t.result >= 0 && !t.data?.list.isNullOrEmpty()) t.data.list else mutableListOf()
                    )
                }
            })
    }

    /**
     * Lists the user's locations. The callback's payload type is nullable, and on a negative
     * result or an error no payload argument is given.
     */
    override fun queryDeviceLocationList(callBack: Callback2<MutableList<LocationBean>>) {
        AddxApiClient.getInstance()
            .listLocation(BaseEntry())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<AllLocationResponse>() {
                override fun doOnNext(t: AllLocationResponse) {
                    if (t.result < 0) {
                        callBack.onResult(ResponseStatus(t.result, t.msg))
                        return
                    }
                    callBack.onResult(ResponseStatus(t.result, t.msg), t.data)
                }

                override fun doOnError(e: Throwable) {
                    callBack.onResult(ResponseStatus(-10000000, e.toString()))
                }
            })
    }

    /**
     * Queries recorded videos using the filter entry that config's builder holds. The Observable
     * runs on io and reports on the main thread, and the returned handle wraps that subscription.
     */
    override fun queryVideoList(
        config: VideoFilter,
        callBack: Callback2<MutableList<RecordBean>>
    ): Cancellable {
        val subscription = AddxApiClient.getInstance()
            .getRecordByFilter(config.builder.filterEntry).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseSubscriber<FilterResponse>() {
                override fun doOnNext(t: FilterResponse) {
                    if (t.result < 0) {
                        callBack.onResult(ResponseStatus(t.result, t.msg))
                        return
                    }
                    // A null or empty record list yields status without data. As a result, "no
                    // matching videos" and a rejected query both arrive without a payload and
                    // differ only in whether the code is negative.
                    if (t.data.list.isNullOrEmpty()) {
                        callBack.onResult(ResponseStatus(t.result, t.msg))
                        return
                    }
                    callBack.onResult(ResponseStatus(t.result, t.msg), t.data.list)
                }

                override fun doOnError(e: Throwable) {
                    callBack.onResult(ResponseStatus(-10000000, e.toString()))
                }

            })
        return SubscriptionCanceller(subscription)
    }

    /**
     * Sends the same filter entry as queryVideoList, but asks for library status instead of
     * records, so one VideoFilter can drive both calls.
     */
    override fun queryVideoStateWithTime(
        config: VideoFilter,
        callBack: Callback2<LibraryStatusResponse.LibraryStatusData>
    ): Cancellable {
        val subscription = AddxApiClient.getInstance()
            .getLibraryStatus(config.builder.filterEntry)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseSubscriber<LibraryStatusResponse>() {
                override fun doOnError(e: Throwable) {
                    callBack.onResult(ResponseStatus(-10000000, e.toString()))
                }

                override fun doOnNext(t: LibraryStatusResponse) {
                    if (t.result < 0) {
                        callBack.onResult(ResponseStatus(t.result, t.msg))
                        return
                    }
                    callBack.onResult(ResponseStatus(t.result, t.msg), t.data)
                }

            })
        return SubscriptionCanceller(subscription)
    }

    /**
     * Registers the push token with the server, tagged with the PushType's pushType value.
     * observeOn is written before subscribeOn, but in RxJava subscribeOn takes effect wherever it
     * sits in the chain. The request therefore still runs on io and the callback still reaches the
     * main thread.
     */
    override fun registerPushToken(type: PushType, token: String, callBack: Callback2<Any?>) {
        AddxApiClient.getInstance()
            .setPushToken(TokenEntry(type.pushType, token))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseSubscriber<BaseResponse>() {
                // Only the status is delivered, and a negative code is passed through in the same
                // call, so the caller checks the code itself.
                override fun doOnNext(baseResponse: BaseResponse) {
                    callBack.onResult(ResponseStatus(baseResponse.result, baseResponse.msg))
                }

                override fun doOnError(e: Throwable) {
                    callBack.onResult(ResponseStatus(-10000000, e.toString()))
                }
            })
    }

    /**
     * Sends the scanned text unchanged as the shareId of a share request. The server's result code
     * is the only signal of whether that text named a usable share.
     */
    override fun scanFiriendQRCode(qrCode: String, callBack: Callback2<Any?>) {
        AddxApiClient.getInstance().requestShare(ShareIdEntry().apply {
            shareId = qrCode
        }).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseSubscriber<BaseResponse>() {
                override fun doOnNext(baseResponse: BaseResponse) {
                    callBack.onResult(ResponseStatus(baseResponse.result, baseResponse.msg))
                }

                override fun doOnError(e: Throwable) {
                    callBack.onResult(ResponseStatus(-10000000, e.toString()))
                }
            })

    }

    /**
     * Saves a device configuration. A null or empty serialNumber throws IllegalArgumentException
     * synchronously before any request is made, and the callback is never invoked, so callers must
     * catch the exception.
     */
    override fun setDeviceConfigAsync(data: UserConfigBean, callBack: Callback2<UserConfigBean>) {
        if (data.serialNumber.isNullOrEmpty()) {
            throw IllegalArgumentException("please set serialNumber for data.serialNumber")
        }

        AddxApiClient.getInstance().updateUserConfig(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<BaseResponse>() {
                override fun doOnError(e: Throwable?) {
                    super.doOnError(e)
                    // Only the status is delivered, on failure here and on success below. The
                    // callback's UserConfigBean slot is never filled by this method.
                    callBack.onResult(ResponseStatus(-10000000, e.toString()),)
                }

                override fun doOnNext(t: BaseResponse) {
                    callBack.onResult(ResponseStatus(t.result, t.msg))
                }
            })
    }

    /**
     * Marks or unmarks a record. The Boolean is sent as 1 or 0, and the record id is sent as the
     * entry's traceId.
     */
    override fun setVideoMarkInfo(recordId: String, marked: Boolean, callBack: Callback2<Any?>) {
        AddxApiClient.getInstance()
            .setMarkStatue(SetMarkEntry().apply {
                this.marked = if (marked) 1 else 0
                this.traceId = recordId
            }, object : ResponseSubscriber<BaseResponse>() {
                override fun doOnError(e: Throwable) {
                    e.printStackTrace()
                    callBack.onResult(ResponseStatus(-10000000, e.toString()))
                }

                override fun doOnNext(t: BaseResponse) {
                    // Both branches deliver status only, so whether the mark was applied is known
                    // solely from the code's sign.
                    if (t.result < 0) {
                        callBack.onResult(ResponseStatus(t.result, t.msg))
                        return
                    }
                    callBack.onResult(ResponseStatus(t.result, t.msg))
                }

            })
    }

    /**
     * Flags a record as viewed by sending its id as traceId with missing set to 0. The outcome is
     * reported as status only, and errors are also printed to the log.
     */
    override fun setVideoViewedInfo(recordId: String, callBack: Callback2<Any?>) {
        AddxApiClient.getInstance()
            .setReadStatue(SetReadStatueEntry().apply { traceId = recordId }.apply {
                this.missing = 0
            }, object : ResponseSubscriber<BaseResponse>() {
                override fun doOnError(e: Throwable) {
                    e.printStackTrace()
                    callBack.onResult(ResponseStatus(-10000000, e.toString()))
                }

                override fun doOnNext(t: BaseResponse) {
                    if (t.result < 0) {
                        callBack.onResult(ResponseStatus(t.result, t.msg))
                        return
                    }
                    callBack.onResult(ResponseStatus(t.result, t.msg))
                }

            })
    }

    /**
     * Asks the server to start an OTA on the device, with force carried inside the SerialNoEntry.
     * The returned handle wraps the request's subscription. Progress states are read back through
     * checkOtaStatus.
     */
    override fun startOta(snNumber: String, force: Boolean, callBack: Callback2<Any?>): Cancellable {
        val subscription = AddxApiClient.getInstance().startOta(SerialNoEntry(snNumber, force))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseSubscriber<BaseResponse>() {
                override fun doOnError(e: Throwable) {
                    callBack.onResult(ResponseStatus(-10000000, e.toString()))
                }

                override fun doOnNext(t: BaseResponse) {
                    if (t.result < 0) {
                        callBack.onResult(ResponseStatus(t.result, t.msg))
                        return
                    }
                    callBack.onResult(ResponseStatus(t.result, t.msg))
                }

            })
        return SubscriptionCanceller(subscription)
    }

    /**
     * Renames the location id and sends adminId alongside it. Only the status is delivered, even
     * though the callback is typed with a nullable BaseResponse.
     */
    override fun updateDeviceLocation(
        id: Int,
        adminId: Int,
        locationName: String,
        callBack: Callback2<BaseResponse>
    ) {
        val updateLocationEntry = UpdateLocationEntry().apply {
            this.adminId = adminId
            this.id = id
            this.locationName = locationName
        }
        AddxApiClient.getInstance().updateLocation(updateLocationEntry)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<BaseResponse>() {
                override fun doOnNext(t: BaseResponse) {
                    // The status is passed on whatever its sign, so callers must check for a
                    // negative code themselves.
                    callBack.onResult(ResponseStatus(t.result, t.msg))
                }

                override fun doOnError(e: Throwable?) {
                    callBack.onResult(ResponseStatus(-10000000, e.toString()))
                }
            })
    }

    /**
     * Sends the sleep switch for device sn as 1 when enable is true and 0 otherwise. As in
     * registerPushToken, the callback still arrives on the main thread despite observeOn being
     * written first.
     */
    override fun wakeUpSleepDevice(sn: String, enable: Boolean, callBack: Callback2<Any>) {
        AddxApiClient.getInstance()
            .sleepSwitchSetting(SleepPlanData(sn, if (enable) 1 else 0))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseSubscriber<BaseResponse>() {
                override fun doOnNext(baseResponse: BaseResponse) {
                    callBack.onResult(
                        ResponseStatus(
                            baseResponse.result,
                            baseResponse.msg
                        )
                    )
                }

                override fun doOnError(e: Throwable?) {
                    callBack.onResult(ResponseStatus(-10000000, e.toString()))
                }
            })
    }

    /**
     * Unbinds the device by passing serialNumber straight to ApiClient together with the
     * subscriber. Only the status is reported, and no handle is returned to cancel the request.
     */
    override fun deleteDevice(serialNumber: String, callBack: Callback2<Any>) {
        AddxApiClient.getInstance().unbindDevice(serialNumber, object : ResponseSubscriber<BaseResponse>() {
            override fun doOnNext(t: BaseResponse) {
                callBack.onResult(ResponseStatus(t.result, t.msg))
            }

            override fun doOnError(e: Throwable) {
                callBack.onResult(ResponseStatus(-10000000, e.toString()))
            }

        })
    }


}
