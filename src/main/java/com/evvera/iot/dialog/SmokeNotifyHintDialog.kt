/*
 * Bottom sheet that shows a notification hint with a title, an icon, message text and a single
 * button whose click goes to a cancel listener. bindView fills the view fields, and the text and
 * icon setters write straight into them. Those setters therefore take effect only after bindView
 * has run, and an earlier call changes nothing. The listener is stored and read at click time, so
 * it can be set at any point.
 */
package com.evvera.iot.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evvera.iot.base.BaseDialog
import com.evvera.iot.callback.OnLeftClickListener
import app.activation.DialogClickListener
import com.xsense.security.R
import butterknife.R.id as ResourceIds

class SmokeNotifyHintDialog(context: Context?) : BaseDialog<SmokeNotifyHintDialog>(context!!) {

    private var cancelView: TextView? = null

    private var hintView: TextView? = null

    private var titleView: TextView? = null

    private var iconView: ImageView? = null


    @JvmField
    var leftClickListener: OnLeftClickListener? = null

    init {
        setAnimations(R.style.AnimationPhotoDialog)
        setOnTouchOutCancel(true)
    }

    /**
     * 初始化view
     * @param rootView
     */
    override fun bindView(rootView: View) {
        cancelView = rootView.findViewById(R.id.cancel_tv)
        hintView = rootView.findViewById(R.id.tvHint)
        // The title id comes from butterknife's R.id through the import alias, not from the app's
        // R.
        titleView = rootView.findViewById(ResourceIds.title)
        iconView = rootView.findViewById(R.id.iv_title)
    }

    /**
     * 初始化数据
     */
    override fun onViewCreated() {
        try {
            // The button dismisses the sheet, then calls the cancel listener if one is set.
            cancelView!!.setOnClickListener(DialogClickListener(this, 12))
        } catch (e: Exception) {
            // A failure here is printed and swallowed, which leaves the button without a handler.
            e.printStackTrace()
        }

    }

    /**
     * 设置默认高度
     * @return
     */
    override fun getHeight(): Float {
        return 0.0f
    }

    override fun getWidth(): Float {
        return 1.0f
    }

    /**
     * 设置弹出框设置
     * @return
     */
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * 设置布局
     * @return
     */
    override fun getLayoutId(): Int {
        return R.layout.dialog_smoke_notifice_hint
    }


    /**
     * 设置取消监听
     * @param listener
     * @return
     */
    fun setOnCancelListener(listener: OnLeftClickListener?): SmokeNotifyHintDialog{
        leftClickListener = listener
        return this
    }

    /**
     * 设置内容
     * @param hint
     */
    fun setTvNotifyHint(hint: String): SmokeNotifyHintDialog {
        hintView?.text = hint
        return this
    }

    /**
     * 设置内容
     * @param result
     */
    fun setIvTitle(result: Int): SmokeNotifyHintDialog {
        // Expects a drawable resource id, which is passed unchanged to the icon view.
        iconView?.setImageResource(result)
        return this
    }

    /**
     * 设置内容
     * @param title
     */
    fun setTvNotifyTitle(title: String): SmokeNotifyHintDialog {
        titleView?.text = title
        return this
    }

    /**
     * 设置内容
     * @param cancel
     */
    fun setTvCancel(cancel: String): SmokeNotifyHintDialog {
        cancelView?.text = cancel
        return this
    }

    companion object {
        const val ZERO = 0
    }
}
