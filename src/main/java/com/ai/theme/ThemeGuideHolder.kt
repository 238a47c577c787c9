/*
 * Shows a four-page onboarding pager for the theme guide. onCreate attaches an adapter that gives
 * each page fragment its position and PageInfo through its arguments. It also subscribes to RxBus
 * string actions that forward skip and complete events to the listener set through
 * setOnUiClickListener. Each fragment fills in its image, index icon, title and content, and on
 * the last page it shows the complete button in place of jump. onDestroy removes the RxBus
 * subscription.
 */
package com.ai.theme

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.belvovia.common.utils.SettingClickAction
import com.ai.addx.themeMain.R
import com.blankj.rxbus.RxBus

import java.io.Serializable

import app.welrovo.BaseFragment
import app.settings.support.ThemeGuideBase

/**
 * 用户引导界面的个性化显示
 */
class ThemeGuideHolder : ThemeGuideBase() {

    companion object {
        private const val KEY_FRAGMENT_POSITION = "position"
        private const val KEY_FRAGMENT_INFO = "info"
    }

    /**
     * Holds only resource ids and is Serializable, so a whole page description can go into a
     * fragment's argument Bundle.
     */
    class PageInfo(
        var image: Int,
        var guideIcon: Int,
        var title: Int,
        var content: Int
    ) : Serializable
    /**
     * The list is built on first access through mPageInfos, and the order in which pages are added
     * fixes their positions 0 to 3.
     */
    private val pageInfos: Lazy<ArrayList<PageInfo>> = lazy {
        arrayListOf<PageInfo>().also { list ->
            list.add(
                PageInfo(
                    R.mipmap.ic_guide_1,
                    R.drawable.ic_guide_index_1,
                    R.string.device_manager,
                    R.string.user_guide_desc_1
                )
            )
            list.add(
                PageInfo(
                    R.mipmap.ic_guide_2,
                    R.drawable.ic_guide_index_2,
                    R.string.guide_title_2,
                    R.string.guide_content_2
                )
            )
            list.add(
                PageInfo(
                    R.mipmap.ic_guide_3,
                    R.drawable.ic_guide_index_3,
                    R.string.guide_title_3,
                    R.string.guide_content_3
                )
            )
            list.add(
                PageInfo(
                    R.mipmap.ic_guide_4,
                    R.drawable.ic_guide_index_4,
                    R.string.user_guide_4,
                    R.string.guide_content_4
                )
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_guide
    }

    override fun onCreate(context: Context, content: View?) {
        val pager = content!!.findViewById<ViewPager>(R.id.pager)
        // The context must be a FragmentActivity, otherwise this cast throws ClassCastException.
        pager.adapter = GuidePagerAdapter((context as FragmentActivity).supportFragmentManager)

        RxBus.getDefault().subscribe(this, object : RxBus.Callback<String>() {
            override fun onEvent(action: String?) {
                // Any other action string is ignored, and while mListener is null both actions are
                // dropped.
                when (action) {
                    "guide_page_first_jump" -> mListener?.onJumpClick()
                    "guide_page_first_complete" -> mListener?.onCompleteClick()
                }
            }
        })
    }

    val mPageInfos: ArrayList<PageInfo>
        get() { return pageInfos.value }

    override fun onDestroy() {
        RxBus.getDefault().unregister(this)
    }
    /**
     * Stays null until setOnUiClickListener is called.
     */
    internal var mListener: ThemeGuideBase.ThemeGuideListener? = null

    override fun setOnUiClickListener(listener: ThemeGuideBase.ThemeGuideListener?) {
        mListener = listener
    }
    inner class GuidePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            // Gives four pages, one for each PageInfo.
            return mPageInfos.size
        }

        /**
         * Each page's data travels in its arguments, so the FragmentManager can rebuild the
         * fragment from the Bundle alone.
         */
        override fun getItem(position: Int): GuidePageFragment {
            return GuidePageFragment().also { fragment ->
                val bundle = Bundle().also { bun ->
                    bun.putInt(KEY_FRAGMENT_POSITION, position)
                    bun.putSerializable(KEY_FRAGMENT_INFO, mPageInfos[position])
                }
                fragment.arguments = bundle
            }
        }
    }
    class GuidePageFragment : BaseFragment() {
        companion object {
            const val DEFAULT_VALUE = 0
        }


        override fun getLayoutId(): Int {
            return R.layout.item_guide_page
        }
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Without arguments the views stay as inflated and neither button gets a click
            // listener.
            if (arguments != null) {
                val position = requireArguments().getInt(KEY_FRAGMENT_POSITION)
                val info = requireArguments().getSerializable(KEY_FRAGMENT_INFO) as PageInfo
                requireView().findViewById<ImageView>(R.id.image).setImageResource(info.image)
                requireView().findViewById<ImageView>(R.id.guide_index)
                    .setImageResource(info.guideIcon)
                requireView().findViewById<TextView>(R.id.content).setText(info.content)
                requireView().findViewById<TextView>(R.id.title).setText(info.title)
                // Position 3 is the last of the four pages, so adding or removing a page means
                // changing this number as well.
                if (position == 3) {
                    requireView().findViewById<TextView>(R.id.jump).visibility = View.INVISIBLE
                    requireView().findViewById<TextView>(R.id.complete).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.guide_index).visibility = View.INVISIBLE
                }
                // Both buttons get listeners on every page; hiding one with INVISIBLE is enough to
                // keep it from receiving clicks.
                requireView().findViewById<TextView>(R.id.jump)
                    .setOnClickListener(SettingClickAction.GUIDE_FIRST_JUMP)
                requireView().findViewById<TextView>(R.id.complete)
                    .setOnClickListener(SettingClickAction.GUIDE_FIRST_COMPLETE)
            }
        }
    }
}
