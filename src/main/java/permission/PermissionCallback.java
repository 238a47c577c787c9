/*
 * Listener for the return from the settings page that re-reads permission states for its owner:
 * kind 0 serves a PermissionHelper, any other kind a PermissionPageStep. The Result is ignored;
 * names come from the stored list and each state is built again from the current grants.
 */
package permission;

import app.permission.PermissionPageStep;
import handler.PermissionHandler;

import java.util.List;

public final class PermissionCallback implements PermissionHandler.ResultListener {
    public final int kind;
    public final Object owner;
    public final List permissions;

    public PermissionCallback(Object owner, List permissions, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.permissions = permissions;
    }

    @Override
    public final void onCallback(PermissionHandler.Result result) {
        switch (kind) {
            case 0:
                PermissionHelper helper = (PermissionHelper) owner;
                List permissions = this.permissions;
                // Going through names instead of reusing the old states means a permission granted
                // in settings is now reported as granted.
                helper.handleResult(helper.buildPermissionStates(helper.extractPermissionNames(permissions)));
                break;
            default:
                PermissionPageStep pageStep = (PermissionPageStep) owner;
                List permissions1 = this.permissions;
                pageStep.handlePermissionResult(pageStep.buildPermissionInfos(pageStep.extractPermissionNames(permissions1)));
                break;
        }
    }
}
