/*
 * Bottom sheet for a subscription payment notice, holding title, hint and content texts plus one
 * button routed to a cancel listener. The text setters write directly into the views found by
 * bindView, so they must run after that lookup or they have no effect. The listener is read only
 * when the button is clicked, so it can be set before or after. Every setter returns the dialog
 * for chaining.
 */
package com.evvera.iot.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.evvera.iot.base.BaseDialog
import com.evvera.iot.callback.OnLeftClickListener
import app.activation.DialogClickListener
import com.xsense.security.R
import butterknife.R.id as ResourceIds

/**
 * Passing a null context throws at construction because of the force-unwrap.
 */
class SubscribeServicePayDialog(context: Context?) : BaseDialog<SubscribeServicePayDialog>(context!!) {

    private var cancelView: TextView? = null

    private var hintView: TextView? = null

    private var titleView: TextView? = null

    private var contentView: TextView? = null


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
        // The title id comes from butterknife's R.id via the import alias, not from the app's R.
        titleView = rootView.findViewById(ResourceIds.title)
        contentView = rootView.findViewById(R.id.tvContent)
    }

    /**
     * 初始化数据
     */
    override fun onViewCreated() {
        try {
            // A click dismisses the sheet, then calls the cancel listener if one is set.
            cancelView!!.setOnClickListener(DialogClickListener(this, 14))
        } catch (e: Exception) {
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
        return R.layout.dialog_subscribe_service_pay
    }


    /**
     * 设置取消监听
     * @param listener
     * @return
     */
    fun setOnCancelListener(listener: OnLeftClickListener?): SubscribeServicePayDialog{
        leftClickListener = listener
        return this
    }

    /**
     * 设置内容
     * @param hint
     */
    fun setTvNotifyHint(hint: String): SubscribeServicePayDialog {
        hintView?.text = hint
        return this
    }

    /**
     * 设置内容
     * @param hint
     */
    fun setTvContent(hint: String): SubscribeServicePayDialog {
        contentView?.text = hint
        return this
    }

    /**
     * 设置内容
     * @param title
     */
    fun setTvNotifyTitle(title: String): SubscribeServicePayDialog {
        titleView?.text = title
        return this
    }

    /**
     * 设置内容
     * @param title
     */
    fun setTvClickText(title: String): SubscribeServicePayDialog {
        // Sets the label of the single button, which is the same view whose click reaches the
        // cancel listener.
        cancelView?.text = title
        return this
    }

    companion object {
        const val ZERO = 0
    }
}
