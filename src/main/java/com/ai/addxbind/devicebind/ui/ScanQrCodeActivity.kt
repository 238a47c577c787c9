/*
 * Shows a help screen for finding a camera's QR code and starting a support request. The activity
 * sets up a three-page guide pager, with indicator dots blended while swiping, and a scan row
 * whose result becomes the serial on the shared Question. feedback() chooses the route for that
 * Question: live chat, an offline toast, the feedback history screen, or a view-model request for
 * history or identity. In scan-device mode the activity only scans and returns the serial to its
 * caller. initListeners must run before feedback or a scan result arrive, because it assigns the
 * question and the view model.
 */
package com.ai.addxbind.devicebind.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.api.NodePreferences
import app.welrovo.BaseFragment
import com.belvovia.common.utils.ColorUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtil
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.DeviceViewModel
import com.ai.addxbase.zendesk.FeedbackActivity
import com.ai.addxbase.zendesk.ZendeskManager
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.viewmodel.ZenDeskViewModel
import com.ai.addxbind.devicebind.zendesk.Question
import com.facebook.drawee.view.SimpleDraweeView
import app.util.ToastUtils
import com.facebook.drawee.backends.pipeline.Fresco
import app.devicebind.listeners.ScanQrCodeClickListener
import app.cache2.LanguageUtils
import app.observer.ObserverDispatcher
import app.observer.RequestStore
import java.io.Serializable
import java.util.ArrayList

class ScanQrCodeActivity : BaseToolBarActivity() {

    companion object {
        const val REQUEST_CODE_SCAN_FEEDBACK: Int = 0x000000
    }

    /**
     * Assigned in initListeners; feedback uses safe calls, so before that its requests are
     * skipped.
     */
    private var zenDeskViewModel: ZenDeskViewModel? = null
    /**
     * Read from the launching intent in initListeners; feedback and onActivityResult touch it, so
     * they must not run earlier.
     */
    private lateinit var question: Question
    /**
     * When true, the screen only scans: the guide's next button and animation are hidden, and a
     * scan result finishes the activity.
     */
    private var isScanDeviceFeedback = false
    @JvmField var isDirectJumpScanDevice = false
    /**
     * All three pages share the same title and differ in image and method text; the dot-blending
     * code in initListeners relies on there being exactly three.
     */
    private val mPageIfs by lazy {
        ArrayList<PageInfo>().apply {
            add(
                PageInfo(
                    R.mipmap.not_find_qr_page_1,
                    R.string.confirm_model_number,
                    R.string.qrcode_way1
                )
            )
            add(
                PageInfo(
                    R.mipmap.not_find_qr_page_2,
                    R.string.confirm_model_number,
                    R.string.qrcode_way2
                )
            )
            add(
                PageInfo(
                    R.mipmap.not_find_qr_page_3,
                    R.string.confirm_model_number,
                    R.string.qrcode_way3
                )
            )
        }
    }
    /**
     * Chat wins only when both the server/language check and the caller check pass. Otherwise,
     * being offline shows a toast. With a known identity and stored history, FeedbackActivity
     * opens with the question; without history, the history is fetched. With no identity, an
     * identity is requested with the FEEDBACK type.
     */
    fun feedback() {
        val support = shouldShowChat(this)
        //美国服，不是设置的Feedback 弹zendesk的chat
        if (support && fromPageShouldEnterChat()) {
            ZendeskManager.getInstance().startChatPage(this, "camera_QR_code", question)
        } else {
            if (!NetworkUtil.isConnected(this)) {
                ToastUtils.showShort(R.string.network_unavailable_and_try)
            } else {
                if(ZenDeskViewModel.isInitedOrInitializing){
                    if (RequestStore.getInstance().hasRequestHistory()) {
                        val intent = Intent(context, FeedbackActivity::class.java)
                        intent.putExtra("SELECTTION_QUESTION", question)
                        startActivity(intent)
                    } else {
                        zenDeskViewModel?.getFeedbackHistory(context)
                    }
                }else{
                    zenDeskViewModel?.getIdentity(ZenDeskViewModel.Type.FEEDBACK)
                }
            }
        }
    }

    /**
     * A missing FROM extra gives null, and Kotlin's nullable equals returns false for it, so the
     * result is true and chat stays allowed; only "MY" or "FIRST" block it.
     */
    fun fromPageShouldEnterChat(): Boolean {
        val from = intent.getStringExtra("FROM")
        return !from.equals("MY") && !from.equals("FIRST")
    }

    override fun getLayoutId(): Int = R.layout.activity_scan_qr

    override fun getToolBarTitle(): String = resources.getString(R.string.service_center)

    override fun initListeners() {
        // Returning here skips every assignment below, so question and the view model stay unset
        // on this path.
        if (finishIfFirstFromFeedback()) {
            return;
        }
        myToolBar.titleToMiddle()
        myToolBar.setBgResource(R.color.white)
        val deviceViewModel: DeviceViewModel =
            ViewModelUtils.get(DeviceViewModel::class.java, this)
        zenDeskViewModel = ViewModelUtils.get(ZenDeskViewModel::class.java, this)
        // The intent must carry a Question under this key; otherwise the non-null cast throws.
        question = intent.getSerializableExtra("SELECTTION_QUESTION") as Question
        // Clears any serial passed in, so only a serial scanned on this screen reaches the
        // request.
        question.sn = ""
        isDirectJumpScanDevice =
            intent.getBooleanExtra("EXTRA_FEEDBACK_DIRECT_JUMP_SCAN_DEVICE", false)
        isScanDeviceFeedback =
            intent.getBooleanExtra("EXTRA_FEEDBACK_SCAN_DEVICE", false)
        if (isScanDeviceFeedback) {
            findViewById<TextView>(R.id.tv_next).visibility = View.GONE
            findViewById<SimpleDraweeView>(R.id.iv_scan).visibility = View.GONE
            findViewById<TextView>(R.id.tv_scan).text = getString(R.string.scan_camera_qr_code)
        }
        findViewById<TextView>(R.id.tv_next).setOnClickListener(
            ScanQrCodeClickListener(
                this,
                0
            )
        )
        findViewById<LinearLayout>(R.id.ly_scan).setOnClickListener(
            ScanQrCodeClickListener(
                this,
                1
            )
        )
        // Endpoint colours for the dot blend; the grey below is used for dots that are not
        // selected.
        val activeColor = resources.getColor(R.color.theme_color)
        val inActiveColor = 0xFFCBCBCB.toInt()

        findViewById<ViewPager>(R.id.pager).addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Blend the dot colours of the current and the next page while scrolling
                val view = findViewById<LinearLayout>(R.id.dot_root).getChildAt(position)
                val layoutParams = view.layoutParams
                view.setBackgroundTintList(
                    ColorStateList.valueOf(
                        ColorUtils.calculateColor(
                            positionOffset,
                            activeColor,
                            inActiveColor
                        )
                    )
                )
                view.layoutParams = layoutParams
                // A successor dot exists only for positions 0 and 1, so with three dots the last
                // page never reads a missing child.
                if (position + 1 <= 2) {
                    val associatedView =
                        findViewById<LinearLayout>(R.id.dot_root).getChildAt(position + 1)
                    val associatedLayoutParams = associatedView.layoutParams
                    // Uses the same offset with the colour order swapped. At position 0 with
                    // offset 0.5, dot 0 gets calculateColor(0.5, active, inactive) and dot 1 gets
                    // calculateColor(0.5, inactive, active), so one fades as the other lights up.
                    associatedView.setBackgroundTintList(
                        ColorStateList.valueOf(
                            ColorUtils.calculateColor(
                                positionOffset,
                                inActiveColor,
                                activeColor
                            )
                        )
                    )
                    associatedView.layoutParams = associatedLayoutParams
                }
            }
        })
        findViewById<ViewPager>(R.id.pager).setAdapter(PageAdapter(supportFragmentManager))
        // The URI names the drawable by its numeric id under the res scheme; autoplay starts the
        // animated scan hint without a tap.
        findViewById<SimpleDraweeView>(R.id.iv_scan).controller =
            Fresco.newDraweeControllerBuilder()
                .setUri(Uri.Builder().scheme("res").path(R.mipmap.scan_feedback.toString()).build())
                .setAutoPlayAnimations(true).build()
        zenDeskViewModel!!.requests.observe(this, ObserverDispatcher(this, 4))
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The scanner puts the serial under "result". A null intent or a missing extra leaves the
        // label, the image and question.sn unchanged.
        val sn = data?.getStringExtra("result")
        if (sn != null) {
            // The scan animation is hidden once a serial is shown.
            findViewById<TextView>(R.id.tv_scan).text = "S/N:$sn"
            findViewById<SimpleDraweeView>(R.id.iv_scan).visibility = View.GONE
            question.sn = sn
        }
        super.onActivityResult(requestCode, resultCode, data)
        // In scan-device mode the serial, which may be null, goes back under EXTRA_SERIALNUMBER,
        // and the screen closes after any scan result.
        if (isScanDeviceFeedback) {
            val intentDevice = Intent()
            intentDevice.putExtra("EXTRA_SERIALNUMBER", sn)
            setResult(1011, intentDevice)
            finish()
        }
    }


    /**
     * getItem is called only when the fragment manager holds no fragment for a position yet, so
     * each page is built once and recreated from the same PageInfo.
     */
    inner class PageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): GuideFragment {
            return GuideFragment().apply {
                arguments = Bundle().apply {
                    // PageInfo is Serializable so it can travel in the fragment's arguments;
                    // GuideFragment reads it back under the same "data" key.
                    putSerializable("data", mPageIfs[position])
                }
            }
        }

        override fun getCount() = mPageIfs.size
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        LogUtils.d(TAG, "onNewIntent---")
        finishIfFirstFromFeedback()
    }

    /**
     * Finishes and returns true when the current intent sets IS_FEEDBACK_FIRST_FROME;
     * initListeners uses the result to stop setup.
     */
    private fun finishIfFirstFromFeedback(): Boolean {
        val from = intent
        if (from != null && from.getBooleanExtra("IS_FEEDBACK_FIRST_FROME", false)) {
            LogUtils.d(TAG, "checkFinish---finish")
            finish()
            return true;
        }
        return false;
    }

    class PageInfo(
        @field:DrawableRes var image: Int,
        @field:StringRes var content: Int,
        @field:StringRes var subcontent: Int
    ) :
        Serializable

    /**
     * Both must hold: the stored base URL must match one fixed endpoint exactly, and the app
     * language must be US.
     */
    fun shouldShowChat(context: Context): Boolean {
        val baseUrl = NodePreferences.getInstance(context).baseUrl
        return baseUrl == "https://api-staging-us.service.example"
                && LanguageUtils.isUSLanguage(MyApp.getInstance())
    }
    class GuideFragment : BaseFragment() {
        override fun getLayoutId(): Int = R.layout.fragment_cannot_question_guide

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Pages made by PageAdapter always have arguments; without them the view keeps its
            // layout defaults.
            if (arguments != null) {
                val pageInfo = requireArguments().getSerializable("data") as PageInfo
                requireView().findViewById<ImageView>(R.id.image).setImageResource(
                    pageInfo.image
                )
                requireView().findViewById<TextView>(R.id.subtitle).setText(pageInfo.content)
                requireView().findViewById<TextView>(R.id.describe).setText(pageInfo.subcontent)
            }
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }
    }
}
