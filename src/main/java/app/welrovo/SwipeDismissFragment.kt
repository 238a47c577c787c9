/*
 * Wraps a subclass's content view in a SwipeDismissFrameLayout that is built lazily from the host
 * activity, so that a swipe or a back press dismisses the fragment. Both paths go through
 * onDismiss, which removes the fragment and pops the back stack. Swiping starts disabled, because
 * isSwipeEnable returns false, and setSwipeEnable can turn it on.
 */
package app.welrovo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belvovia.common.ui.SwipeDismissFrameLayout
import com.belvovia.common.utils.LogUtils

abstract class SwipeDismissFragment : BaseFragment() {

    fun isSwipeEnable(): Boolean {
        return false
    }

    /**
     * Built on first access of swipeLayout, normally in onCreateView, so the fragment must already
     * be attached for activity to be set.
     */
    private val swipeLayoutLazy = lazy {
        SwipeDismissFrameLayout(activity)
    }
    val swipeLayout by swipeLayoutLazy

    private val dismissListener = object : SwipeDismissFrameLayout.Callback {
        override fun onDismissed(layout: SwipeDismissFrameLayout) {
            LogUtils.d(tag, "SwipeDismissFragment onDismissed")
            onDismiss()
        }
    }

    open fun onDismiss(){
        // Skips the removal once the activity is gone, finishing or destroyed.
        if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentManager
                .beginTransaction()
                .remove(this)
                .commitAllowingStateLoss()
            fragmentManager.popBackStack()
        }
    }

    override fun onBackPressed(): Boolean {
        onDismiss()
        // Returning true consumes the back press.
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        swipeLayout.addCallback(dismissListener)
        swipeLayout.setSwipeable(isSwipeEnable())
        // The fragment's own content is wrapped in the swipe layout, which becomes the root view
        val contentView = super.onCreateView(inflater, container, savedInstanceState)
        // A clickable content view takes the touches itself instead of letting them reach views
        // below it.
        contentView?.isClickable = true
        swipeLayout.removeAllViews()
        swipeLayout.addView(contentView)
        return swipeLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setSwipeEnable(swipeEnable: Boolean) {
        swipeLayout.setSwipeable(swipeEnable)
    }

}
