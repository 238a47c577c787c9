/*
 * Treats the XML text as a format string and fills up to two placeholders, chosen by the
 * adapterReplaceVar1/2 attributes, once during construction. init reads the attributes into the
 * four fields and maps each chosen type to a string with parseType. It then replaces the text with
 * the formatted result. AppendType.parse turns the raw attribute integers into enum values.
 */
package com.ai.addxbase.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.core.AppInfo
import com.belvovia.common.utils.StringUtils
import com.ai.addxbase.R

class A4XTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var firstType: AppendType? = null

    private var secondType: AppendType? = null

    private var otherText1: String? = null

    private var otherText2: String? = null

    init {

        context.obtainStyledAttributes(attrs, R.styleable.A4XTextView).apply {
            firstType = AppendType.parse(
                getInt(R.styleable.A4XTextView_adapterReplaceVar1, -1)
            )
            secondType = AppendType.parse(
                getInt(R.styleable.A4XTextView_adapterReplaceVar2, -1)
            )
            otherText1 = this.getString(R.styleable.A4XTextView_adapterReplaceVarOther1)
            otherText2 = this.getString(R.styleable.A4XTextView_adapterReplaceVarOther2)
        }.run {
            recycle()
            // Nothing is replaced unless the first type is set, so a second type without a first
            // is ignored. For example, text "Add a %s" with adapterReplaceVar1 = 1 shows the
            // device_type_camera string in place of %s.
            firstType?.let {
                val first = parseType(it, otherText1)
                val txt = secondType?.let {
                    val second = parseType(it, otherText2)
                    // text is the value the superclass constructor already set from the layout
                    // XML.
                    String.format(text.toString(), first, second)
                } ?: String.format(text.toString(), first)
                setText(txt)
            }
        }
    }

    /**
     * A null type gives an empty string. OTHER also gives an empty string when its attribute text
     * is missing.
     */
    fun parseType(type: AppendType?, other: String?): String {
        return when (type) {
            AppendType.DEVICE -> getResourceString(R.string.device_type_unknown)
            AppendType.CAMERA -> getResourceString(R.string.device_type_camera)
            AppendType.DOORBELL -> getResourceString(R.string.device_type_doorbell)
            AppendType.APPNAME -> AppInfo.getAppName()
            AppendType.OTHER -> other ?: ""
            else -> ""
        }
    }

    enum class AppendType(var type: Int) {
        DEVICE(0),
        CAMERA(1),
        DOORBELL(2),
        APPNAME(3),
        OTHER(4);

        companion object {
            @JvmStatic
            fun parse(integer: Int?): AppendType? {
                // -1 is the default used when the attribute is absent. Any other value with no
                // matching type, such as 7, also returns null.
                return if (integer == null || integer == -1) {
                    null
                } else {
                    for (value in values()) {
                        if (integer != null && integer == value.type) {
                            return value
                        }
                    }
                    null
                }
            }
        }
    }

    private fun getResourceString(resId: Int): String {
        return StringUtils.getString(context, resId)
    }
}
