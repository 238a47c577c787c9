/*
 * First step in adding a guest keypad code: the user enters a name, which is checked against the
 * existing codes before KeypadCreateCodeActivity opens. init reads the house, device, business
 * type and code list from the extras, and keeps Next enabled only while the name field has text.
 * onNextClick enforces a cap of six guest codes and a unique nickname, then forwards everything
 * with the name and type "Guest". The screen stays open until a KeyPadSuccessEvent over EventBus
 * finishes it; the subscription is registered in init and removed in onDestroy.
 */
package com.evvera.iot.module.setting.device.content

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.log.AppLog
import app.mvp.Presenter
import app.util.CheckUtils
import app.util.ToastUtils
import app.util.ViewClickUtils
import com.evvera.iot.R.id
import com.evvera.iot.base.BaseActivity
import com.evvera.iot.bean.event.KeyPadSuccessEvent
import com.evvera.iot.bean.result.QueryKeypadCodeResult
import com.evvera.iot.dialog.TipDialog
import com.githang.statusbar.StatusBarCompat
import com.xsense.security.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

class KeyPadPwdNameActivity : BaseActivity<Presenter>() {
    /**
     * Existing codes on the keypad; if it is null or empty, onNextClick skips both checks.
     */
    private var pwdList: List<QueryKeypadCodeResult.ReDataBean>? = null
    private var houseId: String? = null
    private var deviceSn: String? = null
    private var deviceId: String? = null
    private var businessType: String? = null

    override fun setPresenter(): Presenter? = null

    override fun getLayoutId(): Int = R.layout.activity_keypad_pwd_name

    fun initData() {}

    override fun hideSoftByEditViewIds(): IntArray = intArrayOf(R.id.editPwdName)

    override fun init() {
        EventBus.getDefault().register(this)
        // 设置沉浸式
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.white))
        findViewById<TextView>(id.top_title_tv).text = getString(R.string.add_title_code)
        val extras = intent.extras
        if (extras != null) {
            houseId = extras.getString("house_id")
            deviceSn = extras.getString("device_sn")
            deviceId = extras.getString("device_id")
            businessType = extras.getString("key_key_pad_business_type")
            // Only the List type is checked at runtime; the element type is not.
            @Suppress("UNCHECKED_CAST")
            pwdList = extras.getSerializable("key_key_pad_pwd_list") as List<QueryKeypadCodeResult.ReDataBean>?
        }
        ViewClickUtils.click(findViewById<View>(id.close_view)) { finish() }
        ViewClickUtils.click(findViewById<TextView>(id.next_tv)) { onNextClick() }
        val editPwdName = findViewById<EditText>(id.editPwdName)!!
        // Runs after each edit, so Next follows whether the field is empty.
        editPwdName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                setInputClearIcon(editPwdName)
            }
        })
    }

    private fun onNextClick() {
        // Trimming drops every char up to ' ', including spaces and control chars, so "  Door "
        // becomes "Door".
        val name = findViewById<EditText>(id.editPwdName)!!.text.toString().trim { it <= ' ' }
        if (CheckUtils.isNotEmpty(pwdList)) {
            // 访客密码数量达到上限
            val guestList = pwdList!!.filter { "Guest" == it.userLevel }
            if (guestList.size >= 6) {
                TipDialog(mContext).setTipText(getString(R.string.text_add_code_max))
                    .setBackPressed(false).setTipIconRes(R.drawable.tip_limit_exceeded).show()
                return
            }
            // 名称已存在
            for (bean in pwdList!!) {
                if (bean.nickName == name) {
                    ToastUtils.showShortToast(getString(R.string.text_code_name_exist))
                    return
                }
            }
        }
        val intent = Intent(mContext, KeypadCreateCodeActivity::class.java)
        val bundle = Bundle()
        bundle.putString("house_id", houseId)
        bundle.putString("device_sn", deviceSn)
        bundle.putString("device_id", deviceId)
        bundle.putString("key_key_pad_pwd_name", name)
        bundle.putString("key_key_pad_business_type", businessType)
        // The type is fixed to Guest, matching the limit counted above.
        bundle.putString("key_key_pad_pwd_type", "Guest")
        // Passes the same list on, so the next screen works with the codes checked here.
        bundle.putSerializable("key_key_pad_pwd_list", pwdList as Serializable?)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun setInputClearIcon(editText: EditText) {
        // Next is enabled only when CheckUtils reports the field as not empty.
        if (CheckUtils.isEmpty(editText)) {
            findViewById<TextView>(id.next_tv)!!.isEnabled = false
        } else {
            findViewById<TextView>(id.next_tv)!!.isEnabled = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddKeyPadCodeEvent(event: KeyPadSuccessEvent?) {
        AppLog.i("收到添加自定义码的消息..")
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Same tip dialog as the limit case in onNextClick, but with the given text and no icon.
     */
    fun showMaxCountPwd(tip: String?) {
        TipDialog(mContext).setTipText(tip).setBackPressed(false).show()
    }

    /**
     * Sends the untrimmed text and a fixed business type of 2 instead of the businessType received
     * in the extras.
     */
    fun startSmartCreateCodeActivity() {
        val intent = Intent(this, SmartCreateCodeActivity::class.java)
        val bundle = Bundle()
        bundle.putString("smart_pwd_name", findViewById<EditText>(id.editPwdName)!!.text.toString())
        bundle.putInt("smart_pwd_business_type", 2)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
