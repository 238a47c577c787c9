/*
 * Receives the result of a topic announcing a newly shared house, logs the topic the handler was
 * built for, and reposts a non-null EventShareAddResult on the default EventBus.
 */
package app.alarm3;

import org.greenrobot.eventbus.EventBus;
import app.callback.ShareAddResultCallback;

import com.evvera.iot.bean.result.EventShareAddResult;

public final class HouseSharedTopicHandler implements ShareAddResultCallback {
    public HouseSharedTopicHandler(String topic) {
      this.topic = topic;
    }
    
    public final String topic;
    
    @Override
    public final void onResult(Object result) {
      String str = this.topic;
      // The cast comes before the null check, so null is accepted and ignored, while another type
      // throws.
      EventShareAddResult eventShareAddResult = (EventShareAddResult) result;
      com.google.android.gms.internal.measurement.a_2.C("收到分享房屋被新增的IOT topic:", str);
      if (eventShareAddResult != null)
        EventBus.getDefault().post(eventShareAddResult); 
    }
  }
