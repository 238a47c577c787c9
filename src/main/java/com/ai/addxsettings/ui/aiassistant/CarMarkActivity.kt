/*
 * Shows vehicle labels in a three-column grid split into a known section and an other section, and
 * lets the user select labels to merge or delete them, with error screens for no network, no data,
 * no support and no camera. initListeners obtains both view models and sets up the grid, initData
 * wires the bottom buttons and attaches a CarMarkObserver with a distinct code (0 to 3) to each
 * LiveData, and afterInit starts the chain by listing devices. The public refresh and show...Error
 * methods redraw the screen when called from outside. Selection lives in the adapter's
 * mSelectedMap (label to order number) together with mIsEditing, and resetEditState clears both.
 */
package com.ai.addxsettings.ui.aiassistant

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.View.inflate
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.welrovo.WelroVoViewModel
import app.constants.DataConstants
import app.util.ToastUtils
import aiassistant.ui.CarMarkClickListener
import aiassistant.ui.CarMarkObserver
import aiassistant.ui.ImageLoaderHolder
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.StringUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.request.CarMarkLabel
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxbase.zendesk.ZendeskManager
import com.ai.addxsettings.R
import com.facebook.drawee.view.SimpleDraweeView
import kotlinx.android.synthetic.main.activity_car_mark.*
import ui.click.ItemClickListener

class CarMarkActivity : BaseToolBarActivity() {

    companion object {
        /**
         * Any result carrying this code, whatever the request code, makes onActivityResult show
         * the loading dialog and query the labels again.
         */
        val RET_CODE = 2001
        val IS_MARK = "IS_MARK"
        val LABEL_EXTRA = "LABEL_EXTRA"
    }

    /**
     * Read by setFocus to decide whether badges show and by onBackPressed to decide whether back
     * leaves edit mode. deleteLabels, mergeLabels and resetEditState all set it back to false.
     */
    var mIsEditing: Boolean = false

    var adapter: CarMarkAdapter? = null

    private var errorView: View? = null

    /**
     * Both lateinit view models are assigned in initListeners, and initData and afterInit
     * dereference them. Touching them before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCameraViewModel: WelroVoViewModel
    lateinit var carMarkViewModel: CarMarkViewModel

    private val TAG = "CarMarkActivity"

    /**
     * carView is a bare TextView for TAB and NO_DATA rows and the inflated label layout for every
     * other type. Bind code casts or searches it based on the view type.
     */
    class CarViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var carView: View? = view
    }

    /**
     * Inner class, so it reads and writes the activity's mIsEditing and uses the activity as the
     * context for views and click listeners.
     */
    inner class CarMarkAdapter(carMarkList: ArrayList<CarMarkLabel>) : RecyclerView.Adapter<CarViewHolder>() {

        var mCarMarkList: ArrayList<CarMarkLabel>? = carMarkList

        /**
         * Insertion-ordered map from a selected label to the number shown in its badge. Because it
         * is keyed by the label object, selecting the same label twice keeps one entry.
         */
        var mSelectedMap = LinkedHashMap<CarMarkLabel, Int>()

        /**
         * Removes every selected label from the backing list, clears the selection, leaves edit
         * mode and rebinds the whole grid. Positions shift, so a full notifyDataSetChanged is
         * used.
         */
        fun deleteLabels() {
            LogUtils.d("CarMarkAdapter", "deleteLabels-----")
            mSelectedMap.forEach {
                mCarMarkList?.remove(it.key)
            }
            mSelectedMap.clear()
            mIsEditing = false
            notifyDataSetChanged()
        }

        /**
         * Removes from the list only those selected labels whose badge number is not 0 and then
         * clears the selection. Edit mode is left and the grid rebinds even when nothing was
         * selected.
         */
        fun mergeLabels() {
            LogUtils.d("CarMarkAdapter", "mergeLabels-----")
            if (mSelectedMap.size > 0) {
                mSelectedMap.forEach {
                    if (it.value != 0) {
                        mCarMarkList?.remove(it.key)
                    }
                }
                mSelectedMap.clear()
            }
            mIsEditing = false
            notifyDataSetChanged()
        }

        /**
         * In edit mode a selected label shows a filled circle with its order number, for example 2
         * for the second entry, and an unselected label shows an empty outlined circle. Outside
         * edit mode the badge is hidden but keeps its space because it uses INVISIBLE.
         */
        fun setFocus(view: AppCompatTextView?, position: Int) {
            if (mIsEditing) {
                view?.visibility = View.VISIBLE
                if (mSelectedMap.containsKey(mCarMarkList!![position])) {
                    view?.setBackgroundResource(R.drawable.bg_circle_fill_themecolor)
                    view?.text = mSelectedMap[mCarMarkList!![position]].toString()
                } else {
                    view?.setBackgroundResource(R.drawable.bg_circle_fill_white_stoke_themecolor)
                    view?.text = ""
                }
            } else {
                view?.visibility = View.INVISIBLE
            }
        }

        override fun onBindViewHolder(holder: CarViewHolder, position: Int) {
            // TAB and NO_DATA rows share one plain TextView style. TAB is a left-aligned header
            // with vertical padding, and NO_DATA is a centred 100dp placeholder. Padding is set on
            // every bind because a recycled view may still carry the other style's values.
            if ((getItemViewType(position) == DataConstants.TAB) || (getItemViewType(position) == DataConstants.NO_DATA)) {
                val tabView = holder.carView as TextView
                tabView.text = mCarMarkList!![position].textName
                tabView.textSize = 16f
                tabView.setTextColor(Color.parseColor("#333333"))
                if (getItemViewType(position) == DataConstants.TAB) {
                    val paddingx: Float = resources.getDimension(R.dimen.dp_16)
                    tabView.setPadding(paddingx.toInt(), DensityUtils.dp2px(12f), 0, DensityUtils.dp2px(12f))
                    tabView.width = ViewGroup.LayoutParams.MATCH_PARENT
                    tabView.gravity = Gravity.LEFT
                } else {
                    tabView.setPadding(0, 0, 0, 0)
                    tabView.width = ViewGroup.LayoutParams.MATCH_PARENT
                    tabView.gravity = Gravity.CENTER
                    tabView.height = DensityUtils.dp2px(100f)
                }
            } else {
                // categoryIndex counts from 1 within each section, and each section starts on a
                // fresh row after a full-width header. That makes index 3, 6 and so on the last
                // column, so those cells get no right gap. For example, index 1 and index 2 get a
                // 4dp right padding, while index 3 gets none.
                if (mCarMarkList!![position].categoryIndex%3== 0 ) {
                    holder.carView?.findViewById<SimpleDraweeView>(R.id.sdv_image)?.setPadding(0, DensityUtils.dp2px(4f), 0, 0)
                } else {
                    holder.carView?.findViewById<SimpleDraweeView>(R.id.sdv_image)?.setPadding(0, DensityUtils.dp2px(4f), DensityUtils.dp2px(4f), 0)
                }
                // Only label cells are clickable. The listener receives the adapter and the bound
                // position.
                holder.carView?.setOnClickListener(ItemClickListener(this@CarMarkActivity, this, position))
                // When a label has no cover URL, both the image load and the badge update are
                // skipped, so a recycled cell keeps its previous image and badge.
                if (!TextUtils.isEmpty(mCarMarkList!![position].coverImageUrl)) {
                    val carImage = holder.carView?.findViewById<SimpleDraweeView>(R.id.sdv_image)
                    ImageLoaderHolder.helper.loadNetImageToView(carImage, mCarMarkList!![position].coverImageUrl)
                    val tvNum = holder.carView?.findViewById<AppCompatTextView>(R.id.tv_focus)
                    setFocus(tvNum, position)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarViewHolder {
            val view: View
            if (viewType == DataConstants.TAB || viewType == DataConstants.NO_DATA) {
                view = TextView(this@CarMarkActivity)
            } else {
                view = inflate(this@CarMarkActivity, R.layout.inflater_car_mark_label, null)
            }
            return CarViewHolder(view)
        }

        override fun getItemCount(): Int {
            return mCarMarkList?.size!!
        }

        /**
         * The row's view type is the label's own type field, which is also used by the span lookup
         * and by onCreateViewHolder.
         */
        override fun getItemViewType(position: Int): Int {
            return mCarMarkList!![position].type
        }
    }

    /**
     * Builds the synthetic header and placeholder rows. They carry only a type and a text, with no
     * image or index.
     */
    private fun createLabel(type: Int, textName: String): CarMarkLabel {
        return CarMarkLabel().apply {
            this.type = type
            this.textName = textName
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_car_mark
    }

    override fun getToolBarTitle(): String {
        return getString(R.string.familiar_vehicle)
    }

    override fun afterInit() {
        mCameraViewModel.listDevice()
    }

    override fun initData() {
        tv_delete_label.setOnClickListener(this)
        tv_merge_label.setOnClickListener(this)

        mCameraViewModel.listDeviceLiveData?.observe(this, CarMarkObserver(this, 0))
        carMarkViewModel.carMarkSupportLive.observe(this, CarMarkObserver(this, 1))
        carMarkViewModel.carMarkLabelLive.observe(this, CarMarkObserver(this, 2))
        carMarkViewModel.updateCarMarkTypeLive.observe(this, CarMarkObserver(this, 3))
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initListeners() {
        // Sets up the view models and the grid. The span lookup makes TAB and NO_DATA rows take
        // all 3 spans, which is a full row, while each label takes 1 span. The loading dialog
        // stays up until a later callback replaces the screen.
        mCameraViewModel = ViewModelUtils.get(WelroVoViewModel::class.java, this)
        carMarkViewModel = ViewModelUtils.get(CarMarkViewModel::class.java, this)
        myToolBar.setOnRightClickListener(CarMarkClickListener(this, 2))

        val gridLayoutManager = GridLayoutManager(getActivity(), 3)
        gridLayoutManager.spanSizeLookup = (object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter?.getItemViewType(position) == DataConstants.TAB || adapter?.getItemViewType(position) == DataConstants.NO_DATA) {
                    3
                } else {
                    1
                }
            }
        })

        gl_known_container.layoutManager = gridLayoutManager
        showLoadingDialog()
    }

    /**
     * The ViewStub can be inflated only once, so the inflated view is cached in errorView and
     * later calls only make it visible again. Clearing the toolbar's right text removes the edit
     * entry while the error is shown.
     */
    fun showErrorView() {
        LogUtils.d(TAG, "inflateBaseError---------")
        myToolBar.setRightText("")
        findViewById<ConstraintLayout>(R.id.cl_car_mark_container).visibility = View.GONE
        if (null == errorView) {
            val baseErrorStub = findViewById<ViewStub>(R.id.vs_error)
            errorView = baseErrorStub!!.inflate()
        }
        errorView?.visibility = View.VISIBLE
    }

    /**
     * 网络错误
     */
    fun showNetError() {
        showErrorView()
        errorView?.findViewById<AppCompatImageView>(R.id.iv_err_icon)?.setImageResource(R.mipmap.error_network_unavailable)
        errorView?.findViewById<AppCompatTextView>(R.id.iv_err_desc)?.text = getString(R.string.error_no_net)
    }

    fun showNoDataError() {
        showErrorView()
        errorView?.findViewById<AppCompatImageView>(R.id.iv_err_icon)?.setImageResource(R.mipmap.carmark_no_data)
        errorView?.findViewById<AppCompatTextView>(R.id.iv_err_desc)?.text = getString(R.string.car_reid_describ)
    }

    /**
     * LinkMovementMethod is needed so the clickable span built by getSingleSpan receives taps.
     * Tapping the span is handled by CarMarkClickListener with code 1.
     */
    fun showNoSupportError() {
        showErrorView()
        errorView?.findViewById<AppCompatImageView>(R.id.iv_err_icon)?.setImageResource(R.mipmap.car_mark_nosuport)
        errorView?.findViewById<AppCompatTextView>(R.id.iv_err_desc)?.movementMethod = LinkMovementMethod.getInstance()
        errorView?.findViewById<AppCompatTextView>(R.id.iv_err_desc)?.text = StringUtils.getSingleSpan(
            getString(R.string.not_support_vehicle_marking),
            getString(R.string.tap_to_know),
            0xFF1484E4.toInt(),
            CarMarkClickListener(this, 1)
        )
    }

    fun showNoHasDeviceError() {
        showErrorView()
        errorView?.findViewById<AppCompatImageView>(R.id.iv_err_icon)?.setImageResource(R.mipmap.car_mark_no_find_camera)
        errorView?.findViewById<AppCompatTextView>(R.id.iv_err_desc)?.text = getString(R.string.add_camera_first)
    }
    /**
     * Selecting exactly one label needs no confirmation, so it reports success and resets edit
     * mode directly. Otherwise the images of all selected labels are counted and their cover URLs
     * are passed to a confirmation dialog. For example, two labels with 15 and 8 images give 23,
     * which is over 20, so the warning title and message replace the default title. This method
     * assumes the adapter has already been created.
     */
    fun mergeLabel() {
        val imageCount = adapter?.mSelectedMap?.size!!
        if (imageCount == 1) {
            ToastUtils.showShort(R.string.merged_successfully)
            resetEditState()
        } else {
            var totalCount = 0
            adapter?.mSelectedMap?.forEach {
                totalCount += it.key.images?.size!!
            }
            val transferList = ArrayList<String>()
            if (adapter?.mSelectedMap != null && adapter?.mSelectedMap!!.size > 0) {
                adapter?.mSelectedMap?.keys?.forEach {
                    // Every selected label must have a cover URL, because the !! here throws on
                    // null.
                    transferList.add(it.coverImageUrl!!)
                }
                val showDialog = CarMarkLabelDialog(this)
                    .setCars(transferList)
                    .setTitleText(R.string.same_one_vehicle)
                    .setLeftText(R.string.cancel)
                    .setRightText(R.string.ok)
                    .setRightClickListener(CarMarkClickListener(this, 0))
                // many images in the selection get a warning title and message
                if (totalCount > 20) {
                    showDialog.setTitleText(R.string.merge_vehicles)
                    showDialog.setMessage(R.string.merge_tips)
                }
                showDialog.show()
            } else {
                ToastUtils.showShort(R.string.no_item_selected)
            }
        }
    }

    /**
     * Asks for confirmation before deleting, with the title chosen by count: one selected label
     * gets the singular title and more get the plural one. With nothing selected it only shows a
     * toast. Confirming is handled by CarMarkClickListener with code 3.
     */
    fun deleteLabel() {

        if (adapter?.mSelectedMap != null && adapter?.mSelectedMap!!.size > 0) {
            val showDialog = CommonCornerDialog(this)
                .setLeftText(R.string.cancel)
                .setRightText(R.string.ok)
                .setRightClickListener(CarMarkClickListener(this, 3))
            if (adapter?.mSelectedMap!!.size == 1) {
                showDialog.setTitleText(R.string.delete_vehicle)
            } else {
                showDialog.setTitleText(R.string.delete_vehicles)
            }
            showDialog.show()
        } else {
            ToastUtils.showShort(R.string.no_item_selected)
        }

    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_merge_label -> mergeLabel()
            R.id.tv_delete_label -> deleteLabel()
            else -> {}
        }
    }

    /**
     * Rebuilds the whole list from scratch. Marked and unmarked labels are numbered separately
     * from 1, and each section is given a header plus either its labels or a NO_DATA placeholder.
     * For example, input [A marked, B unmarked, C marked] becomes [known header, A(1), C(2), other
     * header, B(1)]. A new adapter is created each time, and the known labels are pre-entered in
     * mSelectedMap numbered 1, 2 and so on in list order.
     */
    fun refreshUpdateCarMarksUi(carMarkList: ArrayList<CarMarkLabel>) {
        getMyToolBar().setRightText(R.string.edit)
        val data = ArrayList<CarMarkLabel>()
        val knownData = ArrayList<CarMarkLabel>()
        val unKnowData = ArrayList<CarMarkLabel>()
        var markIndex = 0
        var unMarkIndex = 0
        carMarkList.forEach {
            if (it.marked) {
                markIndex++
                it.categoryIndex=markIndex
                knownData.add(it)
            } else {
                unMarkIndex++
                it.categoryIndex=unMarkIndex
                unKnowData.add(it)
            }
        }
        data.add(createLabel(DataConstants.TAB, getString(R.string.known_vehicle)))
        if (knownData.size > 0) {
            data.addAll(knownData)
        } else {
            data.add(createLabel(DataConstants.NO_DATA, getString(R.string.mark_first)))
        }
        data.add(createLabel(DataConstants.TAB, getString(R.string.other)))
        if (unKnowData.size > 0) {
            data.addAll(unKnowData)
        } else {
            data.add(createLabel(DataConstants.NO_DATA, getString(R.string.No_new_gallery)))
        }
        adapter = CarMarkAdapter(data)
        var tempIndex = 1
        knownData.forEach {
            adapter?.mSelectedMap?.put(it,tempIndex++)
        }
        var pst = this@CarMarkActivity.findViewById<RecyclerView>(R.id.gl_known_container)
        pst.setAdapter(adapter)
    }

    fun refreshUpdateGetUnPushLabelUi(unPushLabelList: ArrayList<CarMarkLabel>) {

    }

    fun refreshUpdatePushedCarMarkUi(labels: ArrayList<String>) {

    }

    /**
     * Success reporting for merge and delete both end in resetEditState, so edit mode, the
     * selection and the bottom bar are cleared the same way.
     */
    fun refreshMergeLabels() {
        ToastUtils.showShort(R.string.merged_successfully)
        resetEditState()
    }

    fun refreshDeleteLabels() {
        ToastUtils.showShort(R.string.deleted_successfully)
        resetEditState()
    }

    /**
     * Restores the toolbar Edit text, hides the bottom action bar, clears the selection and
     * mIsEditing, and removes the list's bottom margin. The final rebind makes setFocus hide every
     * badge.
     */
    fun resetEditState() {
        getMyToolBar().setRightText(R.string.edit)
        findViewById<LinearLayoutCompat>(R.id.ll_bottom_opt_container).visibility = View.GONE
        mIsEditing = false
        adapter?.mSelectedMap?.clear()
        val lp: ConstraintLayout.LayoutParams = gl_known_container.layoutParams as ConstraintLayout.LayoutParams
        lp.bottomMargin = 0
        adapter?.notifyDataSetChanged()
    }

    /**
     * While editing, back only leaves edit mode, and a second press closes the screen.
     */
    override fun onBackPressed() {
        if (mIsEditing) {
            resetEditState()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RET_CODE) {
            showLoadingDialog()
            carMarkViewModel.queryCarMarks()
        }
    }

    fun toJumpLearnMore(view: View) {
        ZendeskManager.getInstance().showArticles(this, 4409754919577L);
    }

    /**
     * Branch numbers for CarMarkObserver: request states 1 loading, 2 success, 3 network error and
     * 4 error; update kinds 1 merging labels and 2 deleting them.
     */
    object EnumMappings {
        @JvmField
        val `$SwitchMap$com$ai$addxbase$mvvm$RxViewModel$State`: IntArray = IntArray(com.ai.addxbase.mvvm.RxViewModel.State.values().size).also {
            it[com.ai.addxbase.mvvm.RxViewModel.State.LOADING.ordinal] = 1
            it[com.ai.addxbase.mvvm.RxViewModel.State.SUCCESS.ordinal] = 2
            it[com.ai.addxbase.mvvm.RxViewModel.State.NET_ERROR.ordinal] = 3
            it[com.ai.addxbase.mvvm.RxViewModel.State.ERROR.ordinal] = 4
        }
        @JvmField
        val `$SwitchMap$com$ai$addxsettings$ui$aiassistant$CarMarkViewModel$UpdateCarMarkType`: IntArray = IntArray(CarMarkViewModel.UpdateCarMarkType.values().size).also {
            it[CarMarkViewModel.UpdateCarMarkType.MERGE_LABEL.ordinal] = 1
            it[CarMarkViewModel.UpdateCarMarkType.DELETE_LABEL.ordinal] = 2
        }
    }
}
