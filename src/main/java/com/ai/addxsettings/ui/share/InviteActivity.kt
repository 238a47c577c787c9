/*
 * Shows an invite screen for one device: it fetches a share token from the server, draws its
 * shareId as a QR code with an expiry line, and otherwise shows a retry control. The serial number
 * is read from the intent in initStatusBar and sent as-is by requestShareToken, so it must be set
 * before the request runs. Every request outcome ends in onResult, which flips the expiry text, QR
 * image and retry view together, so exactly one of success or failure UI is shown. Leaving the
 * screen clears the shared bind QR state through ADDXBind.
 */
package com.ai.addxsettings.ui.share

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ai.addx.model.request.SerialNoEntry
import com.ai.addx.model.response.GetShareTokenResponse
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.view.CommonDetailInfoView
import com.ai.addxnet.AddxApiClient
import com.ai.addxsettings.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import app.cache2.ResourceHelper
import app.api.ProgressSubscriber
import com.belvovia.common.utils.AppUtils
import app.core.DateFormatUtil
import app.util.ToastUtils
@SuppressLint("StringFormatInvalid")
class InviteActivity : BaseToolBarActivity() {

    /**
     * Null when the launching intent has no DEVICE_SERIAL_NO extra; the request is then sent with
     * a null serial.
     */
    var deviceSerialNo: String ?= null

    companion object {
        /**
         * Threshold for server result codes: any result below zero is treated as a failure.
         */
        const val UNSET_VALUE = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_invite

    override fun initData() {
        // The retry view is only visible after a failure (see onResult), so tapping it re-issues
        // the same token request.
        findViewById<TextView>(R.id.ll_retry).setOnClickListener {
            requestShareToken()
        }
    }

    override fun initStatusBar(savedInstanceState: Bundle?) {
        super.initStatusBar(savedInstanceState)
        deviceSerialNo = intent.getStringExtra("DEVICE_SERIAL_NO")
    }

    override fun initListeners() {
        findViewById<TextView>(R.id.title_qr).text = ResourceHelper.resConfig(R.string.use_app_scan).configAppNameDevice()
        findViewById<CommonDetailInfoView>(R.id.detail_container).apply {
            addImageText(R.mipmap.ic_permission_key, getString(R.string.permission), paddingTop = 0f, paddingBottm = 5f)
            addText(getString(R.string.invite_title_des), padding = 3f)
            addLine(0xFFDADBE0.toInt(), paddingTop = 15f, paddingBottom = 10f)
            addImageText(R.mipmap.ic_share_user, getString(R.string.hao_to_invite), paddingTop = 15f, paddingBottm = 10f)
            addStepText(1, getString(R.string.invite_info_des, AppUtils.getAppName()))
            addStepText(2, getString(R.string.how_to_add_friend_camera))
            addImage(arrayOf(R.mipmap.ic_invite_1, R.mipmap.ic_invite_4), arrayOf(1))
            addStepText(3, getString(R.string.get_use_permission, AppUtils.getAppName()))
            addImage(arrayOf(R.mipmap.ic_invite_2, R.mipmap.ic_invite_3), arrayOf(1))
        }

        requestShareToken()
    }

    private fun requestShareToken() {
        AddxApiClient.getInstance().getShareToken(SerialNoEntry(deviceSerialNo), object: ProgressSubscriber<GetShareTokenResponse>(context, false) {
            override fun doOnNext(baseResponse: GetShareTokenResponse?) {
                // A negative result code counts as a failed request even though the call itself
                // succeeded.
                if (baseResponse!!.result < UNSET_VALUE) {
                    ToastUtils.showShort(R.string.other_error_with_code)
                    onResult(false)
                } else {
                    // The QR view is made visible before drawing so the posted encode runs on a
                    // shown view.
                    onResult(true)
                    baseResponse.data.apply {
                        generalQrCode(shareId)
                        // expireTime is multiplied by 1000 because the formatter takes
                        // milliseconds, e.g. 90 seconds becomes 90000.
                        findViewById<TextView>(R.id.expired_time).text = getString(R.string.qr_expire, DateFormatUtil.formatYearSecondFriendly(expireTime * 1000))
                    }
                }
            }

            override fun doOnError(e: Throwable) {
                super.doOnError(e)
                onResult(false)
            }

            // Marks failure first, then lets the base subscriber decide whether the exception
            // counts as handled.
            override fun onNetworkException(): Boolean {
                onResult(false)
                return super.onNetworkException()
            }
        })
    }

    /**
     * INVISIBLE rather than GONE keeps each view's space, so the layout does not shift between the
     * two states.
     */
    private fun onResult(isSuccess: Boolean) {
        findViewById<TextView>(R.id.expired_time).visibility = if (isSuccess) View.VISIBLE else View.INVISIBLE
        findViewById<TextView>(R.id.ll_retry).visibility = if (isSuccess) View.INVISIBLE else View.VISIBLE
        findViewById<ImageView>(R.id.iv_qr_code).visibility = if (isSuccess) View.VISIBLE else View.INVISIBLE
    }

    private fun generalQrCode(token: String?) {
        try {
            // A null shareId leaves the QR view empty; nothing is drawn.
            if (token == null) return
            // Posting waits for layout so width is measured; the bitmap is square at that width.
            findViewById<ImageView>(R.id.iv_qr_code).post {
                try {
                // Encode the share token as a QR bitmap sized to the image view
                val qrCodeView = findViewById<ImageView>(R.id.iv_qr_code)
                val size = qrCodeView.width
                val matrix = QRCodeWriter().encode(token, BarcodeFormat.QR_CODE, size, size)
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                // Copies the matrix cell by cell, black for set cells and white otherwise, so a
                // 300-pixel view means 90000 setPixel calls.
                for (x in 0 until size) {
                    for (y in 0 until size) {
                        bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
                    }
                }
                qrCodeView.setImageBitmap(bitmap)
                } catch (e: WriterException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ADDXBind.setBindQr(null, "")
    }

    override fun getToolBarTitle(): String {
        return getString(R.string.invite)
    }
}
