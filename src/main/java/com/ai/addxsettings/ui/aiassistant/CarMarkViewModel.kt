/*
 * Vehicle labels of the AI assistant: whether the account's cameras detect vehicles, the labels
 * (marked vehicles) with their pictures, marking, unmarking, merging, deleting labels or pictures,
 * renaming a label, and which labels notify per camera. Every request posts its result to its own
 * LiveData as (state, payload); CarMarkResultAction, CarMarkNameAction, DispatchCallback and
 * ListenerAdapter turn the responses into those pairs.
 */
package com.ai.addxsettings.ui.aiassistant

import android.app.Application
import android.util.Pair
import aiassistant.ui.CarMarkNameAction
import aiassistant.ui.CarMarkResultAction
import aiassistant.ui.DispatchCallback
import app.listener2.ListenerAdapter
import com.ai.addx.model.request.AiEventEntry
import com.ai.addx.model.request.BaseEntry
import com.ai.addx.model.request.SerialNumberEntry
import com.ai.addx.model.request.UpdateCarLabelEntry
import com.ai.addx.model.request.UpdateCarMarkEntry
import com.ai.addx.model.request.UpdateNotifyLabelEntry
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxnet.AddxApiClient
import androidx.lifecycle.MutableLiveData
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class CarMarkViewModel(application: Application) : RxViewModel(application) {

    /** The kinds of label change sent by updateCarMarks; each carries its own id list in the entry. */
    enum class UpdateCarMarkType {
        MARK, CANCEL_MARK, DELETE_LABEL, DELETE_IMAGE, MERGE_LABEL
    }

    /** The change a result belongs to, with the ids (or pictures, or merges) it was made for. */
    class TypedArg(val mUpdateCarMarkType: UpdateCarMarkType, val mArg: Any?)

    @JvmField val carMarkSupportLive = MutableLiveData<Pair<State, Any?>>()
    @JvmField val carMarkLabelLive = MutableLiveData<Pair<State, Any?>>()
    @JvmField val notifyLabelLive = MutableLiveData<Pair<State, Any?>>()
    @JvmField val updateNotifyLabelLive = MutableLiveData<Pair<State, Any?>>()
    @JvmField val updateCarMarkNameLive = MutableLiveData<Pair<State, Any?>>()
    @JvmField val updateCarMarkTypeLive = MutableLiveData<Pair<State, Any?>>()
    @JvmField val unPushLabelLive = MutableLiveData<Pair<State, Any?>>()
    @JvmField val updatePushedLive = MutableLiveData<Pair<State, Any?>>()

    /** The error handlers are plain Action1s; Rx wants them typed for Throwable. */
    private fun onError(handler: Action1<Any?>): Action1<Throwable> = Action1 { handler.call(it) }

    /** The AI event objects of every camera, to see whether any detects vehicles. */
    fun queryEventObjectSwitch() {
        carMarkSupportLive.value = Pair(State.LOADING, null)
        addSubscription(AddxApiClient.getInstance().queryAiEventInfo(AiEventEntry(true, null))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(CarMarkResultAction(this, 4), onError(CarMarkResultAction(this, 5))))
    }

    fun queryCarMarks() {
        carMarkLabelLive.value = Pair(State.LOADING, null)
        addSubscription(AddxApiClient.getInstance().queryCarMarks(BaseEntry())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(CarMarkResultAction(this, 2), onError(CarMarkResultAction(this, 3))))
    }

    /** Which labels notify for the camera. */
    fun queryNotifySetting(serialNumber: String?) {
        notifyLabelLive.value = Pair(State.LOADING, null)
        addSubscription(AddxApiClient.getInstance().queryNotifySetting(SerialNumberEntry(serialNumber))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(CarMarkResultAction(this, 0), onError(CarMarkResultAction(this, 1))))
    }

    /** Turns notifications of one label (mark) of an event object on or off for the camera. */
    fun updateNotifySetting(serialNumber: String?, mark: String, eventObject: String?, checked: Boolean) {
        val entry = UpdateNotifyLabelEntry()
        entry.serialNumber = serialNumber
        entry.options = arrayListOf(UpdateNotifyLabelEntry.Option().also {
            it.eventObject = eventObject
            it.checked = checked
            it.mark = mark
        })
        updateNotifyLabelLive.value = Pair(State.LOADING, mark)
        addSubscription(AddxApiClient.getInstance().updateNotifySetting(entry)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(CarMarkNameAction(this, mark, 0), onError(CarMarkNameAction(this, mark, 1))))
    }

    fun updateCarMarkName(labelId: String?, labelName: String?) {
        val entry = UpdateCarLabelEntry()
        entry.labelId = labelId
        entry.labelName = labelName
        updateCarMarkNameLive.value = Pair(State.LOADING, null)
        addSubscription(AddxApiClient.getInstance().updateCarMarkName(entry)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(CarMarkNameAction(this, labelName, 2), onError(CarMarkResultAction(this, 8))))
    }

    fun updateCarMarks(entry: UpdateCarMarkEntry, type: UpdateCarMarkType) {
        updateCarMarkTypeLive.value = Pair(State.LOADING, TypedArg(type, null))
        addSubscription(AddxApiClient.getInstance().updateCarMarks(entry)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(DispatchCallback(this, type, entry, 0), onError(ListenerAdapter(type, this, 17))))
    }

    /** Deletes pictures, given per label id. */
    fun deleteImages(images: HashMap<String, ArrayList<String>>) {
        val entry = UpdateCarMarkEntry()
        entry.deleteLabelImages = images
        updateCarMarks(entry, UpdateCarMarkType.DELETE_IMAGE)
    }
}
