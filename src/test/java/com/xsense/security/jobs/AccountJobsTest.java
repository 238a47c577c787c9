package com.xsense.security.jobs;

import static org.junit.Assert.assertTrue;

import com.evvera.iot.module.main.content.MainActivity;
import org.junit.Test;

/** Area A of the jobs: account and session. */
public class AccountJobsTest extends AppJobs {

    /** A04, A05, A01: a new user registers, activates the account with the mailed code and signs in. */
    @Test
    public void registerActivateAndSignIn() {
        app.config.AppConfig.loggingEnabled = true;
        assertTrue(newUser() instanceof MainActivity);
    }
}
