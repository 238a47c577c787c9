/*
 * Shows a three-page guide for when the device QR code cannot be found, with dots under a
 * ViewPager whose colors blend as the pages scroll. start records in the intent which screen
 * opened the guide. onStart and onStop then open and close a tracking event that reports that
 * source and the end way held in countlyEndWay.
 */
package com.ai.addxbind.devicebind.ui

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.belvovia.common.utils.ColorUtils
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.DeviceViewModel
import com.ai.addxbind.R
import app.cache2.BindConfig
import app.welrovo.BaseFragment
import app.devicebind.listeners.OtherErrorClickListener
import live.events.TrackManager
import java.io.Serializable

class OtherErrorActivity : BaseToolBarActivity() {

    companion object ActivityLauncher {

        /**
         * Overwrites the intent's target class, so callers can pass any intent with its extras
         * already set. AddDevice1Activity and ConnResultActivity map to fixed action names, and
         * any other caller is tagged with its simple class name, which is later read back as
         * launch_button.
         */
        fun start(context: Activity, intent: Intent) {
            intent.setClass(context, OtherErrorActivity::class.java)
            val action = when (context) {
                is AddDevice1Activity -> "unable_to_power_on"
                is ConnResultActivity -> "other_error"
                else -> context.javaClass.simpleName
            }
            intent.putExtra("PAGE_ACTION_FROM", action)
            context.startActivity(intent)
        }
    }

    /**
     * Stays "unknown" unless isSetDeviceNameActivity is called, which sets it to "back". Whatever
     * it holds at onStop becomes the event's end_way.
     */
    @JvmField var countlyEndWay = "unknown"

    /**
     * Built on first access and shared by getCount and getItem, so the order here is the page
     * order.
     */
    private val mPageIfs by lazy {
        val ret = ArrayList<PageInfo>()
        ret.add(PageInfo(R.mipmap.not_find_qr_page_1, R.string.qrcode_way1))
        ret.add(PageInfo(R.mipmap.not_find_qr_page_2, R.string.qrcode_way2))
        ret.add(PageInfo(R.mipmap.not_find_qr_page_3, R.string.qrcode_way3))
        ret
    }

    override fun getToolBarTitle(): String {
        return ""
    }

    override fun isSetDeviceNameActivity(): Boolean {
        countlyEndWay = "back"
        return (this as Any) is APSetDeviceNameActivity
    }

    override fun initListeners() {
        findViewById<TextView>(R.id.tv_next).setOnClickListener(OtherErrorClickListener(this, 0))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_other_error
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.can_not_find_qr).setOnClickListener(OtherErrorClickListener(this, 1))
        val color1 = resources.getColor(R.color.theme_color)
        findViewById<ViewPager>(R.id.pager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // While scrolling from page position toward position + 1, positionOffset runs from 0
            // to 1. At 0.25 the current dot is a quarter of the way from the theme color to the
            // fixed color, and the next dot a quarter of the way back.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // blend the current dot and the next one between the two colors while scrolling
                findViewById<LinearLayout>(R.id.dot_root).getChildAt(position).let {
                    val params = it.layoutParams
                    it.backgroundTintList = ColorStateList.valueOf(ColorUtils.calculateColor(positionOffset, color1, -0x343435))
                    // Reassigning the same layout params requests a new layout of the dot after
                    // its tint changes.
                    it.layoutParams = params
                }

                // The guide has three dots, indices 0 to 2, so from the last page there is no next
                // dot to tint.
                if (position + 1 > 2) return

                findViewById<LinearLayout>(R.id.dot_root).getChildAt(position + 1).let {
                    val params = it.layoutParams
                    it.backgroundTintList = ColorStateList.valueOf(ColorUtils.calculateColor(positionOffset, -0x343435, color1))
                    it.layoutParams = params
                }
            }
        })

        findViewById<ViewPager>(R.id.pager).adapter = PageAdapter(supportFragmentManager)
    }

    inner class PageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        /**
         * Each page gets a new fragment that carries its PageInfo in the arguments bundle, which
         * is why PageInfo is Serializable.
         */
        override fun getItem(position: Int): GuideFragment {
            return GuideFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data", mPageIfs[position])
                }
            }
        }

        override fun getCount(): Int {
            return mPageIfs.size
        }
    }

    class GuideFragment : BaseFragment() {
        override fun getLayoutId(): Int {
            return R.layout.fragment_cannot_findqr_guide
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Without arguments the page keeps the layout's own image and text.
            if (arguments != null) {
                val data = requireArguments().getSerializable("data") as PageInfo
                requireView().findViewById<ImageView>(R.id.image).setImageResource(data.image)
                requireView().findViewById<TextView>(R.id.content).setText(data.content)
            }
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }
    }


    override fun onStart() {
        super.onStart()
        reportPageEvent(true)
    }

    override fun onStop() {
        super.onStop()
        reportPageEvent(false)
    }

    /**
     * true starts the event when the page becomes visible. false fills in the launch source, bind
     * code and end way and ends the event, so each start and stop pair reports once.
     */
    private fun reportPageEvent(showHide: Boolean) {
        val trackManager = TrackManager.get()
        if (showHide) {
            trackManager.startEvent(TrackManager.AddCameraEvents.scanCamCodeGuideShow)
        } else {
            val event = trackManager.getSegmentation(TrackManager.AddCameraEvents.scanCamCodeGuideShow)
            val forwardType = intent.getStringExtra("PAGE_ACTION_FROM") ?: ""
            event.put("launch_button", forwardType)
            event.put("bind_code", DeviceViewModel.sBindCode)
            event.put("end_way", countlyEndWay)
            trackManager.endEvent(BindConfig.withBindCommon(event))
        }
    }


    class PageInfo(var image: Int, var content: Int) : Serializable
}
