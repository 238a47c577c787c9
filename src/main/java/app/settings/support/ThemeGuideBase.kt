/*
 * Describes a themed guide screen whose class is loaded by name at runtime. create() logs the
 * error and throws IllegalArgumentException if the class cannot be loaded or cast. The screen
 * provides a layout id, setup and teardown hooks, and reports jump and complete clicks through a
 * ThemeGuideListener.
 */
package app.settings.support

import android.content.Context
import android.view.View
import com.belvovia.common.utils.LogUtils

abstract class ThemeGuideBase {

    companion object {
        fun create(): ThemeGuideBase {
            try {
                return Class.forName("com.ai.theme.ThemeGuideHolder").newInstance() as ThemeGuideBase
            } catch (e: Exception) {
                LogUtils.e("ThemeMineBase", e.toString())
            }
            throw IllegalArgumentException("ThemeMineBase init failed")
        }
    }

    abstract fun getLayoutId(): Int

    /**
     * 初始化View相关内容
     */
    abstract fun onCreate(context: Context, view: View?)


    abstract fun setOnUiClickListener(listener: ThemeGuideListener?)

    abstract fun onDestroy()

    interface ThemeGuideListener {
        fun onJumpClick()

        fun onCompleteClick()
    }
}
