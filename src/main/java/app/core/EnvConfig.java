/*
 * The camera SDK's server environment as the SDK context holds it: its label, and whether the
 * test-only functions may be shown (every environment but production).
 */
package app.core;

import com.ai.addxbase.A4xContext;

public final class EnvConfig {

    public static final EnvConfig instance = new EnvConfig();

    public static EnvConfig getInstance() {
        return instance;
    }

    public String getEnv() {
        return A4xContext.getInstance().getBuildEnv();
    }

    public boolean showTestFunction() {
        return A4xContext.getInstance().buildEnv != A4xContext.BuildEnv.PROD;
    }
}
