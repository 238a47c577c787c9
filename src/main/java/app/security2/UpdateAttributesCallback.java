/*
 * Receives the outcome of the Cognito attribute update sent by updatePrivacy and only logs it,
 * tagging success or failure with the profile value that was sent.
 */
package app.security2;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.UpdateAttributesHandler;

import app.log.AppLog;

import java.util.List;

public final class UpdateAttributesCallback implements UpdateAttributesHandler {

    public final String profile;

    public UpdateAttributesCallback(String profile) {
        this.profile = profile;
    }

    @Override
    public void onSuccess(List<CognitoUserCodeDeliveryDetails> attributesVerificationList) {
        androidx.fragment.app.c_2.z(android.support.v4.media.a_2.t("更新隐私政策版本成功: "), profile);
    }

    @Override
    public void onFailure(Exception exception) {
        // Failure is only logged as a warning; nothing is retried or reported to the view.
        AppLog.w("更新隐私政策版本失败: " + profile);
    }
}
