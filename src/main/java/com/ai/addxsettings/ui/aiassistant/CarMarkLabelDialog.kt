/*
 * Dialog that shows up to four vehicle images, loaded by Fresco from URI strings, in a grid placed
 * in the CustomerContentDialog content area. setCars builds the grid and returns the dialog for
 * chaining.
 */
package com.ai.addxsettings.ui.aiassistant

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.GridLayout
import com.belvovia.common.utils.DensityUtils
import com.ai.addxsettings.R
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequest

class CarMarkLabelDialog  : CustomerContentDialog {

    constructor(context: Context) : super(context)

    override fun initView() {
    }

    fun setCars( carsList:ArrayList<String>):CarMarkLabelDialog{
        // A new grid is inflated and added on every call, so calling setCars twice shows two
        // grids.
        val view:GridLayout = View.inflate(context, R.layout.inflater_dialog_car_mark,null) as GridLayout
        addToContentView(view)
        for (index in carsList.indices) {
            // Only indices 0–3 are shown; a list of six URIs displays the first four.
            if(index == 4){
                break
            }
            val item = carsList[index]
            val draweeView:SimpleDraweeView = SimpleDraweeView(context)
            val controller = Fresco.newDraweeControllerBuilder().setImageRequest(ImageRequest.fromUri(Uri.parse(item))).setOldController(draweeView.controller).build()
            draweeView.controller = controller
            // Weight 1 on both row and column specs makes the cells share the grid width evenly.
            // Each cell has a 1dp margin and an 80dp height.
            val layoutParams =  GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f))
            val margin =  DensityUtils.dp2px(1f)
            layoutParams.setMargins(margin,margin,margin,margin)
            layoutParams.height = DensityUtils.dp2px(80f)
            view.addView(draweeView ,layoutParams)
            layoutParams.height = DensityUtils.dp2px(80f)
        }
        return this
    }

}
