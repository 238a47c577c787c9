/*
 * Builds a request sent under the change-password request key. The password starts as an empty
 * string, and the setter throws on null, so the getter never returns null.
 */
package password;

import request.RequestBase;

import com.ai.addxbase.bluetooth.APRequestKey;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordRequest extends RequestBase {
    private String password = "";

    public ChangePasswordRequest() {
        super(APRequestKey.REQUEST_CHANGE_PASSWORD);
    }

    public final String getPassword() {
        return password;
    }

    public final void setPassword(String password) {
        Intrinsics.checkNotNullParameter(password, "<set-?>");
        this.password = password;
    }
}
