/*
 * Shows the user's PIN entries and lets them edit, delete or add PINs for houses. The presenter's
 * fetch result lands in onGetGooglePintAccountSuccess, which splits it into mData (entries with a
 * PIN, shown in the list) and houseList (entries without one, offered by the house picker).
 * Tapping a row stores currentPos and opens an operation dialog. Edit launches
 * GooglePinCodeOperationActivity with the bean. Delete asks for confirmation, then calls the
 * presenter. On success the entry moves from mData back to houseList without a refetch.
 */
package com.evvera.iot.module.setting.user.content

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import app.account2.GooglePinListPresenter
import app.account2.GooglePinListView
import app.account2.GooglePinPresenterImpl
import app.log.AppLog
import app.util.ToastUtils
import app.util.ViewClickUtils

import com.evvera.iot.adapter.GoogleAsPinListAdapter
import com.evvera.iot.base.BaseActivity
import com.evvera.iot.bean.result.QueryGooglePinResult.GooglePinDetailBean
import com.evvera.iot.dialog.PinHouseListDialog
import com.evvera.iot.dialog.PinOperationDialog
import com.evvera.iot.dialog.TipNoIconDialog2
import com.xsense.security.R

import app.setting.content.AddPinClickListener
import app.setting.content.CloseClickListener

import kotlinx.android.synthetic.main.activity_google_pin_list.*

class GoogleAsPinListActivity : BaseActivity<GooglePinListPresenter>(), GooglePinListView {

    // These keys and business-type codes are written into the launch bundle by
    // startUpdatePinCodeActivity.
    companion object {
        /**
         * Starts whatever intent the caller built; the target class is not set here.
         */
        fun startGooglePinListActivity(mContext: Context, intent: Intent) {
            mContext.startActivity(intent)
        }

        @JvmField var PIN_BUSINESS_TYPE_UPDATE = 0
        @JvmField var PIN_BUSINESS_TYPE_ADD = 1
        @JvmField var PIN_BUSINESS_TYPE = "pin_business_type"
        @JvmField var PIN_COMFIRM = "PIN_COMFIRM"
        @JvmField var PIN_CODE = "pinCode"
        @JvmField var PIN_REQUEST_CODE = 99
        @JvmField var PIN_BEAN = "pin_bean"
    }

    // The dialogs are created on first use and then reused. The exception is delConfirmDialog,
    // which is cleared once a delete is confirmed, so the next delete builds a new one.
    @JvmField var itemDialog: PinOperationDialog? = null
    var pinHouseListDialog: PinHouseListDialog? = null
    var delConfirmDialog: TipNoIconDialog2? = null

    override fun setPresenter(): GooglePinListPresenter {
        return GooglePinPresenterImpl(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_google_pin_list
    }

    var adapter: GoogleAsPinListAdapter? = null
    // Holds the last tapped row; ondeletePinAccountSuccess reads it to decide which entry to move.
    @JvmField var currentPos = 0

    // Holds entries whose pinCode is null or empty; they are the choices in PinHouseListDialog.
    @JvmField var houseList: MutableList<GooglePinDetailBean> = ArrayList()
    override fun init() {
        top_title_tv.text = getString(R.string.pin_code)
        // The adapter is given mData. Later code changes mData in place and calls
        // notifyDataSetChanged instead of handing the adapter a new list.
        adapter = GoogleAsPinListAdapter(mData)
        recyclerView.setLayoutManager(LinearLayoutManager(activity))
        recyclerView.adapter = adapter
        ViewClickUtils.click(close_view, CloseClickListener(this))
        adapter?.setOnItemClickListener { _, _, position ->
            currentPos = position
            showPinItemDialog(position)
        }
        ViewClickUtils.click(
            tvAddPin,
            AddPinClickListener(this)
        )
        // The result arrives in onGetGooglePintAccountSuccess or onGetGooglePintAccountFailure.
        presenter?.getGooglePinAccountList()
    }

    // When a new intent reaches this running instance, the list is fetched again so changes made
    // in the operation screen show up.
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        presenter?.getGooglePinAccountList()
    }

    @JvmField var mData: MutableList<GooglePinDetailBean> =
        ArrayList()

    // Both lists are rebuilt from scratch. For example, beans with pinCode "1234", "" and null
    // give mData one entry and houseList two, and the list becomes visible.
    override fun onGetGooglePintAccountSuccess(result: List<GooglePinDetailBean>) {
        onHideLoading()
        mData.clear()
        houseList.clear()
        // An empty result hides the list and its divider and returns early, leaving both lists
        // empty.
        if (result.isEmpty()) {
            recyclerView.visibility = View.GONE
            ViewLine.visibility = View.GONE
            return
        }
        result.forEach {
            if (it.pinCode != null && it.pinCode != "") {
                mData.add(it)
            } else {
                houseList.add(it)
            }
            adapter?.notifyDataSetChanged()
        }
        // Visibility depends only on whether any entry has a PIN, even when houseList has entries.
        if (mData.isEmpty()) {
            recyclerView.visibility = View.GONE
            ViewLine.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
            ViewLine.visibility = View.VISIBLE
        }
    }

    // A failure only hides the loading state; both lists keep their previous contents.
    override fun onGetGooglePintAccountFailure(error: String) {
        onHideLoading()
    }

    override fun ondeletePinAccountFailure(error: String) {
        onHideLoading()
        ToastUtils.showLongToast(error)
    }

    override fun ondeletePinAccountSuccess() {
        onHideLoading()
        ToastUtils.showShortToast(getString(R.string.pin_code_deleted))
        // The deleted entry goes back into houseList so it can be picked again in the house
        // dialog.
        houseList.add(mData[currentPos])
        mData.removeAt(currentPos)
        adapter?.notifyDataSetChanged()
    }

    // position is the row tapped in showPinItemDialog.
    fun showDelPinCodeConfirmDialog(position: Int) {
        AppLog.d("showDel position   " + position)
        if (delConfirmDialog == null) {
            delConfirmDialog = TipNoIconDialog2(activity)
        }
        delConfirmDialog!!.setLeftText(getString(R.string.text_cancel))
            ?.setRightText(getString(R.string.text_delete))
            ?.setTipText(getString(R.string.title_del_pincode_hint))
            ?.setBackPressed(false)
            ?.setOnTouchOutCancel(true)
            ?.setOnRightClickListener {
                // The dialog reference is dropped and loading is shown. The houseId of the adapter
                // item at position is then sent, and the outcome arrives in
                // ondeletePinAccountSuccess or ondeletePinAccountFailure.
                delConfirmDialog = null
                onShowLoading()
                presenter?.deletePinAccount(
                    adapter
                        ?.getItem(position)!!
                        .houseId
                )
            }
        delConfirmDialog?.show()
    }

    fun showHouseListDialog() {
        if (pinHouseListDialog == null) {
            pinHouseListDialog = PinHouseListDialog(activity)
        }
        // The listener is replaced on every call. The chosen house gets its houseName from the
        // tapped row's name text and is then opened in update mode.
        pinHouseListDialog?.setOnItemSelectListener { view, position ->
            houseList[position]?.houseName = view.findViewById<TextView>(R.id.tvHouseName)?.text?.toString()
            houseList[position]?.let {
                startUpdatePinCodeActivity(
                    PIN_BUSINESS_TYPE_UPDATE,
                    it)
            }
        }?.setList(houseList)?.show()
    }

    fun showPinItemDialog(position: Int) {
        if (itemDialog == null) {
            itemDialog = PinOperationDialog(activity)
        }
        itemDialog?.setOnItemSelectListener { _, tag ->
            when (tag) {
                // Tag 0 (the dialog's update row) means edit; any other tag leads to the delete confirmation.
                0 -> {
                    //edit
                    mData[position]?.isPinChecked = true
                    mData[position]?.let {
                        startUpdatePinCodeActivity(PIN_BUSINESS_TYPE_UPDATE,
                            it)
                    }
                }
                else -> {
                    //delete
                    showDelPinCodeConfirmDialog(position = position)
                }

            }
        }
        itemDialog?.show()
    }

    // The bundle carries the business type, a confirm flag that is always false here, and the bean
    // serialized under PIN_BEAN.
    fun startUpdatePinCodeActivity(pinBusinessTool: Int, bean: GooglePinDetailBean) {
        var intent: Intent = Intent(this, GooglePinCodeOperationActivity::class.java)
        var bundle: Bundle = Bundle()
        bundle.putInt(PIN_BUSINESS_TYPE, pinBusinessTool)
        bundle.putBoolean(PIN_COMFIRM, false)
        bundle.putSerializable(PIN_BEAN, bean)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
