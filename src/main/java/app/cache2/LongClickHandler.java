/*
 * One long-click listener class whose behaviour depends on a mode fixed at construction; the two
 * shared instances cover both modes.
 */
package app.cache2;

import android.view.View;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.ADDXBind;
import app.log.AppLog;
import app.config.AppConfig;

public final  class LongClickHandler implements View.OnLongClickListener {

    public final static LongClickHandler qrBindListener=new LongClickHandler(0);
    public final static LongClickHandler logToggleListener =new LongClickHandler(1);
    public final int mode;
    public LongClickHandler(int mode) {
        this.mode=mode;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Mode 0 hands the stored base64 bitmap array to the registered QR listener and returns
        // false, so the view still runs its own long-click handling. Every other mode switches
        // logging on and returns true to consume the event.
        switch (this.mode) {
            case 0:
                LogUtils.d("ADDXBind","ADDXBind----setBindQr---onLongClick:");
                ADDXBind.Companion companion=ADDXBind.Companion;
                ADDXBind.QrListener qrListener=companion.getMQrListener();
                if(qrListener!=null){
                    qrListener.getQrData(companion.getMBitmapBase64Array());
                }
                return false;
            default:  {
                AppLog.d("长按--打开日志");
                AppConfig.loggingEnabled = true;
                return true;
            }
        }
    }
}
