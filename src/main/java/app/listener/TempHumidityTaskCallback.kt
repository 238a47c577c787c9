/*
 * Receives the result of loading the timer task list for the chart screen. Both outcomes first
 * hide the activity's loading indicator. A failure then shows the message as a short toast, while
 * a success opens SBS50TempHumidityTaskListActivity with the device bean and the list attached as
 * extras.
 */
package app.listener

import android.content.Intent
import app.util.ToastUtils
import com.evvera.iot.bean.result.TempHumidityTaskListBean
import com.evvera.iot.callback.ITempHumidityTaskListCallBack
import com.evvera.iot.module.setting.sbs50.content.SBS50STH51ChartActivity
import com.evvera.iot.module.setting.sbs50.content.SBS50TempHumidityTaskListActivity
import java.io.Serializable

/**
 * 定时任务回调监听
 */
class TempHumidityTaskCallback(
        private val activity: SBS50STH51ChartActivity
) : ITempHumidityTaskListCallBack{

        override fun onFailure(s: String?) {
                activity.onHideLoading();
                ToastUtils.showShortToast(s)
        }

        override fun onSuccess(o: Any?) {
                val list = o as MutableList<TempHumidityTaskListBean.TimerList>?
                activity.onHideLoading();
                val intent = Intent(activity.mContext, SBS50TempHumidityTaskListActivity::class.java)
                intent.putExtra("device_bean", activity.mDeviceBean)
                intent.putExtra("temphumidity_tasklist", list as Serializable)
                activity.startActivity(intent)
        }

}
