package app.devicesetup;

import app.mvp.Presenter;

/**
 * Declares what a driveway test presenter offers: activation, sending a pass, starting and
 * stopping a test, topic subscription and unbinding.
 */
public interface DrivewayTestPresenter extends Presenter {
    void activate(String str, String str2);

    void sendPass(String str, String str2, String str3);

    void startTest(String str, String str2, String str3);

    void stopTest(String str, String str2, String str3);

    void subscribeTopic(String str, String str2);

    @Override
    void unBindView();
}
