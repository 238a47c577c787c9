/*
 * Feature switches of this app as a tenant of the camera SDK: the SDK runs inside this app (not as
 * its own app), the app is neither the Itron nor the UniarLift build, it is a custom app (not
 * Dzees), it shows no VIP purchase prompts, and its tenant offers the support chat.
 */
package app.core;

public final class AppFeatures {

    public static final AppFeatures instance = new AppFeatures();

    public static final TenantFeatures tenantFeatures = new TenantFeatures();

    public static boolean isUseingInSDK = true;

    public static boolean isUniarLift = false;

    public static boolean isItron() {
        return false;
    }

    public static boolean shouldShowVipInfo() {
        return !isUseingInSDK;
    }

    public boolean isCustomAppExcludeDzees() {
        return true;
    }

    public static final class TenantFeatures {
        public boolean shouldShowChat() {
            return true;
        }
    }
}
