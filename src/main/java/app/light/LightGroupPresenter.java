/*
 * Presenter contract for subscribing with an effective time string and creating a light group from
 * a group item.
 */
package app.light;

import com.evvera.iot.bean.item.LightGroupItem;

import app.mvp.Presenter;

public interface LightGroupPresenter extends Presenter {

    void subscribeTopic(String effectiveTime);

    void createGroup(LightGroupItem model);

    @Override
    void unBindView();
}
