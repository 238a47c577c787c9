/*
 * Reacts to lifecycle observer results on the QR-code screen, with type choosing the handler. Type
 * 0 counts deliveries in countlyInfo, type 1 shows a generated QR image, and the default branch
 * shows a cable-bind QR image. On success, the Base64 image is decoded into a Bitmap and shown in
 * the qr_code view. Its operation id and image string are then stored in a two-slot array before
 * startBindCheck2 is called. On failure, an error is logged and the retry view is shown.
 */
package app.devicebind.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.response.BindCableResponse;
import com.ai.addx.model.response.SimpleImageResponse;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.ui.AddDeviceQRCodeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class QRCodeResultObserver implements Observer {
    public final int type;
    public final AddDeviceQRCodeActivity activity;

    public QRCodeResultObserver(AddDeviceQRCodeActivity addDeviceQRCodeActivity, int type) {
        this.type = type;
        this.activity = addDeviceQRCodeActivity;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.type) {
            case 0: {
                AddDeviceQRCodeActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Type 0 ignores the delivered value and only increments get_result_count, so
                // every delivery counts, including repeats. It throws if countlyInfo is not set
                // yet.
                AddDeviceQRCodeActivity.QrCountlyInfo countlyInfo = activity.countlyInfo;
                if (countlyInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("countlyInfo");
                }
                countlyInfo.setGet_result_count(countlyInfo.getGet_result_count() + 1);
                return;
            }
            case 1: {
                AddDeviceQRCodeActivity activity = this.activity;
                Pair pair = (Pair) object;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null pair is ignored with no change to the screen.
                if (pair != null) {
                    // Any state other than SUCCESS is treated as a failure.
                    if (pair.first == RxViewModel.State.SUCCESS) {
                        Object second = pair.second;
                        Intrinsics.checkNotNull(second);
                        SimpleImageResponse response = (SimpleImageResponse) second;
                        SimpleImageResponse.ImageData data = response.getData();
                        Intrinsics.checkNotNull(data);
                        // Flag 0 is Base64.DEFAULT, and decodeByteArray returns null when the
                        // bytes cannot be decoded as an image.
                        byte[] bytes = Base64.decode(data.getImage(), 0);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        ((ImageView) activity._$_findCachedViewById(R.id.qr_code)).setImageBitmap(bitmap);
                        // keep operation id and image of the shown code
                        String[] qrCode = response.isNewQr() ? activity.primaryQrData : activity.secondaryQrData;
                        // Slot 0 holds the operation id and slot 1 the Base64 image string. The
                        // target array depends on isNewQr, so new and old codes keep separate
                        // records.
                        String operationId = data.getOperationId();
                        Intrinsics.checkNotNull(operationId);
                        qrCode[0] = operationId;
                        String image = data.getImage();
                        Intrinsics.checkNotNull(image);
                        qrCode[1] = image;
                        // The bind check starts only after both slots have been written.
                        activity.startBindCheck2();
                    } else {
                        // The retry view is made visible (0), so the user can request another
                        // code.
                        LogUtils.e(activity.tag, "\u7b80\u5355\u4e8c\u7ef4\u7801\u751f\u6210\u5931\u8d25");
                        ((ImageView) activity._$_findCachedViewById(R.id.retry_qr)).setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            default: {
                AddDeviceQRCodeActivity activity = this.activity;
                Pair pair = (Pair) object;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The cable branch always writes to primaryQrData, never to secondaryQrData, before
                // starting the same bind check.
                if (pair.first == RxViewModel.State.SUCCESS) {
                    Object second = pair.second;
                    Intrinsics.checkNotNull(second);
                    BindCableResponse.CableData data = ((BindCableResponse) second).getData();
                    Intrinsics.checkNotNull(data);
                    byte[] bytes = Base64.decode(data.getImage(), 0);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    ((ImageView) activity._$_findCachedViewById(R.id.qr_code)).setImageBitmap(bitmap);
                    String operationId = data.getOperationId();
                    Intrinsics.checkNotNull(operationId);
                    activity.primaryQrData[0] = operationId;
                    String image = data.getImage();
                    Intrinsics.checkNotNull(image);
                    activity.primaryQrData[1] = image;
                    activity.startBindCheck2();
                } else {
                    LogUtils.e(activity.tag, "\u7b80\u5355\u4e8c\u7ef4\u7801\u751f\u6210\u5931\u8d25");
                    ((ImageView) activity._$_findCachedViewById(R.id.retry_qr)).setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
