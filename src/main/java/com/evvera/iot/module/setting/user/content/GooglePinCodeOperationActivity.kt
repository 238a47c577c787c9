/*
 * Runs a two-step PIN entry for adding or updating a PIN tied to a house. The entry screen reopens
 * this same activity in confirm mode, passing the business type, the typed PIN and the detail bean
 * in the extras. In confirm mode the re-entered PIN must match the passed one before the presenter
 * is asked to add or update it. The presenter reports back through the view callbacks, which show
 * a toast and, on success, open the list screen and close this one.
 */
package com.evvera.iot.module.setting.user.content

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.account2.GooglePinPresenter
import app.account2.PinAccountEditPresenter
import app.account2.PinAccountEditView
import app.util.ToastUtils
import com.evvera.iot.base.BaseActivity
import com.evvera.iot.bean.result.QueryGooglePinResult
import com.xsense.security.R
import kotlinx.android.synthetic.main.activity_google_pin_code_operation.*

class GooglePinCodeOperationActivity : BaseActivity<PinAccountEditPresenter>(), PinAccountEditView {

    // On the confirm screen this holds the PIN typed on the entry screen, which the new input must
    // equal; it is empty when no PIN was passed.
    var pinCode = ""
    var bean: QueryGooglePinResult.GooglePinDetailBean? = null
    // True only on the instance started by startUpdatePinCodeActivity, and it switches
    // businessJump from forwarding to saving.
    var pinComfirm = false
    // Stays 0 when the extra is missing; then no type branch matches, so the title keeps its
    // layout text and a tap does nothing.
    var type = 0

    companion object {
        const val NO_BUSINESS_TYPE = 0
    }

    override fun setPresenter(): PinAccountEditPresenter {
        return GooglePinPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_google_pin_code_operation
    }

    override fun init() {
        // The right icon serves as the submit button and the back arrow is hidden.
        top_right_icon_ll1.visibility = View.VISIBLE
        top_back_iv.visibility = View.GONE
        top_right_icon_ll1.setOnClickListener { businessJump() }
        intent.extras?.let {
            type = it.getInt(GoogleAsPinListActivity.PIN_BUSINESS_TYPE)
            pinComfirm = it.getBoolean(GoogleAsPinListActivity.PIN_COMFIRM, false)
            bean = it.getSerializable(GoogleAsPinListActivity.PIN_BEAN) as QueryGooglePinResult.GooglePinDetailBean?
            pinCode = it.getString(GoogleAsPinListActivity.PIN_CODE) ?: ""
        }
        when (type) {
            GoogleAsPinListActivity.PIN_BUSINESS_TYPE_UPDATE -> tvPinTitle.text = getString(R.string.text_update_pin)
            GoogleAsPinListActivity.PIN_BUSINESS_TYPE_ADD -> tvPinTitle.text = getString(R.string.text_add_pin)
        }
        // Runs after the type title is set, so the confirm title replaces it.
        if (pinComfirm) {
            tvPinTitle.text = getString(R.string.text_again_confirm_pin)
        }
        // A completed input fires the same click as a manual tap, so both go through businessJump.
        verifyEdit.setInputCompleteListener { _, _ ->
            top_right_icon_ll1.performClick()
        }

    }

    // On the confirm screen the PIN is saved; otherwise the confirm screen is opened.
    fun businessJump() {
        if (pinComfirm) {
            // For example, a passed PIN of 1234 and input of 1243 shows the mismatch toast, sends
            // nothing and leaves the screen open.
            if (verifyEdit.content != pinCode) {
                ToastUtils.showLongToast(getString(R.string.text_input_pin_no_some))
            } else {
                if (type == GoogleAsPinListActivity.PIN_BUSINESS_TYPE_UPDATE) {
                    // When bean is null, a null houseId is passed.
                    presenter?.updatePinAccount(pinCode, bean?.houseId)
                } else if (type == GoogleAsPinListActivity.PIN_BUSINESS_TYPE_ADD) {
                    presenter?.addPinAccount(pinCode, bean?.houseId)
                }
            }
        } else {
            if (type == GoogleAsPinListActivity.PIN_BUSINESS_TYPE_UPDATE) {
                startUpdatePinCodeActivity(GoogleAsPinListActivity.PIN_BUSINESS_TYPE_UPDATE)
            } else if (type == GoogleAsPinListActivity.PIN_BUSINESS_TYPE_ADD) {
                startUpdatePinCodeActivity(GoogleAsPinListActivity.PIN_BUSINESS_TYPE_ADD)
            }
        }
    }

    fun startUpdatePinCodeActivity(businessType: Int) {
        val intent = Intent(this, GooglePinCodeOperationActivity::class.java)
        val bundle = Bundle()
        bundle.putInt(GoogleAsPinListActivity.PIN_BUSINESS_TYPE, businessType)
        bundle.putBoolean(GoogleAsPinListActivity.PIN_COMFIRM, true)
        // The PIN typed here becomes pinCode on the confirm instance.
        bundle.putString(GoogleAsPinListActivity.PIN_CODE, verifyEdit.content)
        bundle.putSerializable(GoogleAsPinListActivity.PIN_BEAN, bean)
        intent.putExtras(bundle)
        startActivityForResult(intent, GoogleAsPinListActivity.PIN_REQUEST_CODE)
    }

    override fun onAddGooglePinAccountSuccess() {
        ToastUtils.showShortToast(getString(R.string.pin_code_created))
        completeOperation()
    }

    // Hides loading but keeps the screen open, so the user can retry.
    override fun onAddGooglePinAccountFailure(msg: String?) {
        onHideLoading()
        ToastUtils.showLongToast(getString(R.string.pin_code_not_created))
    }

    override fun onUpdateGooglePinAccountSuccess() {
        ToastUtils.showLongToast(getString(R.string.pin_code_changed))
        completeOperation()
    }

    override fun onUpdateGooglePinAccountFailure(msg: String?) {
        onHideLoading()
        ToastUtils.showLongToast(getString(R.string.pin_code_not_changed))
    }

    // Hides loading before leaving, then finishes only this instance.
    fun completeOperation() {
        onHideLoading()
        val intent = Intent(this, GoogleAsPinListActivity::class.java)
        GoogleAsPinListActivity.startGooglePinListActivity(mContext, intent)
        finish()
    }
}
