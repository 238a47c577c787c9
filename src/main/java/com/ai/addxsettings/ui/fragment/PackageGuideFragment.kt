/*
 * Shows a three-page swipeable guide for package detection, with a tab strip above the pager.
 * onViewCreated builds a list of PageInfo records from image and string resources, some text
 * tailored to the device taken from the hosting AISettingActivity. It then hands that list to a
 * pager adapter whose pages are PackageGuidePageFragment instances. Each page gets its index and
 * its PageInfo through fragment arguments. Because of that, mPageIfs must be filled before the
 * adapter is attached, and the tabs are titled only after the tab strip is linked to the pager.
 */
package com.ai.addxsettings.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.welrovo.BaseFragment
import app.welrovo.SwipeDismissFragment
import app.cache2.ResourceHelper
import com.belvovia.common.utils.DensityUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.AISettingActivity
import com.base.resmodule.view.MyToolBar
import com.google.android.material.tabs.TabLayout
import java.io.Serializable

class PackageGuideFragment : SwipeDismissFragment(){

    /**
     * Filled once in onViewCreated. The adapter reads it for both its page count and page data, so
     * it must be assigned before the adapter is created or the lateinit access throws.
     */
    lateinit var mPageIfs: ArrayList<PageInfo>


    companion object {
        const val initialIndex = 0
    }


    // 小圆点大小
    val mSmallDot = DensityUtils.dp2px(8f)

    /**
     * Stays null when the host is not an AISettingActivity, and the resource configuration calls
     * below then receive null.
     */
    var device: DeviceBean? = null
    override fun getLayoutId(): Int = R.layout.fragment_package_detection_guide_root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        device = if (activity is AISettingActivity) {
            val activt = (activity as AISettingActivity)
            activt.device
        }else null

        view.findViewById<MyToolBar>(R.id.my_tool_bar)
            .setTitle(R.string.user_guide_package).setOnLeftClickListener {
                activity?.onBackPressed()
            }.setLeftDrawable(
                R.mipmap.ic_arrow_black
            )

        setSwipeEnable(false)


        // Three pages, the first two sharing an image. Most texts pass through ResourceHelper with
        // the device. The last value on page one also gets appendByDevice before configByDevice,
        // and the remaining tips are plain strings.
        mPageIfs = arrayListOf(
            PageInfo(
                R.mipmap.package_detection_guide_1,
                ResourceHelper.resConfig(
                    R.string.package_guide_one
                ).configByDevice(device),
                ResourceHelper.resConfig(
                    R.string.package_guide_two
                ).configByDevice(device),
                ResourceHelper.resConfig(
                    R.string.package_guide_two_4
                ).configByDevice(device),
                ResourceHelper.resConfig(
                    R.string.package_guide_two_3
                ).appendByDevice(device).configByDevice(device))
            ,PageInfo(
                R.mipmap.package_detection_guide_1,
                ResourceHelper.resConfig(
                    R.string.package_guide_three
                ).configByDevice(device),
                ResourceHelper.resConfig(
                    R.string.package_guide_four_tips
                ).configByDevice(device),
                getString(R.string.package_guide_four_tips_2),
                getString(R.string.package_guide_four_tips_3),
                )
            ,PageInfo(
                R.mipmap.package_detection_guide_2,
                ResourceHelper.resConfig(
                    R.string.package_guide_four
                ).config(),
                getString(R.string.package_guide_five),
                getString(R.string.package_guide_six_2),
                getString(R.string.package_guide_six_3),
                )
        )

        // childFragmentManager is used because the page fragments are nested inside this fragment.
        requireView().findViewById<ViewPager>(R.id.pager).adapter =
            PackageGuidePagerAdapter(childFragmentManager)



        // With autoRefresh false, tabs are built from the adapter once here and do not follow
        // later adapter changes, so titles set by the loop below stay in place.
        requireView()
            .findViewById<TabLayout>(R.id.tab_layout)
            .setupWithViewPager(requireView().findViewById(R.id.pager), false)


        // nextIndex is read before next() advances the iterator, so tab i receives the title of
        // page i. For example, at the start nextIndex is 0, next() returns page 0 and the index
        // moves to 1.
        val iterator = mPageIfs.listIterator()

        // 给每个 tab 设置标题
        while (iterator.hasNext()) {
            requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(iterator.nextIndex())
                ?.apply {
                    text = iterator.next().indexTitle
                }

            requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(iterator.nextIndex())
                ?.apply {
                    val customView =
                        customView ?: return@apply
                    val textView =
                        customView.findViewById<TextView>(R.id.text)
                }
        }

    }

    /**
     * Serializable so a whole record can travel in a page fragment's argument Bundle.
     */
    class PageInfo(
        var image:Int,
        var indexTitle:String,
        var content:String,
        var tips_one:String,
        var tips_two:String
    ):Serializable

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class PackageGuidePagerAdapter(fm : FragmentManager):FragmentPagerAdapter(fm){
        override fun getCount() = mPageIfs.size

        /**
         * Page data goes into arguments rather than fields, so a page recreated by the framework
         * can rebuild its view from its own Bundle.
         */
        override fun getItem(position: Int): PackageGuidePageFragment {
            var f = PackageGuidePageFragment()
            f.arguments =  Bundle().apply {
                putInt("position",position)
                putSerializable("info",mPageIfs.get(position))
            }
            return f
        }

    }

    /**
     * Nested rather than inner, so it holds no reference to the outer fragment and can be
     * instantiated by the framework with its no-argument constructor.
     */
    class PackageGuidePageFragment:BaseFragment(){
        override fun getLayoutId(): Int {
            return R.layout.fragment_package_detection_guide
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            if (arguments != null){
                val position = requireArguments().getInt("position")
                val info = (requireArguments().getSerializable("info") as PageInfo)
                requireView().findViewById<ImageView>(R.id.image).setImageResource(info.image)
                requireView().findViewById<TextView>(R.id.index_content).text = info.indexTitle
                // Shows the 1-based page number, so position 0 displays 1, while index_content
                // shows the short title.
                requireView().findViewById<TextView>(R.id.index_title).text = "${position+1}"
                requireView().findViewById<TextView>(R.id.content).text = info.content
                requireView().findViewById<TextView>(R.id.tv_tips_one).text = addPoint(info.tips_one)
                requireView().findViewById<TextView>(R.id.tv_tips_two).text = addPoint(info.tips_two)
            }

        }

        /**
         * Prefixes a bullet and a space, then colours just those two characters. For tips "Tap"
         * the text becomes "• Tap" and the span covers indices 0 to 2, leaving the tip itself in
         * the view's default colour. Inclusive-exclusive means text inserted at the start would
         * take the colour, but text inserted at index 2 would not.
         */
        fun addPoint(tips:String):SpannableStringBuilder{
            val tipsWithPoint = StringBuilder()
            tipsWithPoint.append("• ")
            tipsWithPoint.append(tips)
            val stp = SpannableStringBuilder(tipsWithPoint.toString()) // 设置 dot 颜色为绿色
            stp.setSpan(
                ForegroundColorSpan(Color.parseColor("#5BDFBB")),
                0,
                2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return stp
        }



        override fun onDestroyView() {
            super.onDestroyView()
        }

    }

}
