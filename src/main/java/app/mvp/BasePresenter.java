/*
 * Base presenter that holds its view through a SoftReference, collects Rx disposables and creates
 * one MqttSubscriptionManager on demand. unBindView is the teardown point: it marks the presenter
 * cancelled, hides loading and drops the view. It also disposes pending work and removes MQTT
 * listeners and, usually, subscriptions.
 */
package app.mvp;

import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.light.LightPresenterImpl;
import app.mqtt.MqttSubscriptionApi;
import app.mqtt.MqttSubscriptionManager;

import java.lang.ref.SoftReference;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<T extends MvpView> implements Presenter, MqttSubscriptionApi {
    /**
     * The view can be collected under memory pressure, so getView may return null at any time and
     * callers check it.
     */
    public SoftReference<T> viewRef;
    public boolean cancelled;
    public MqttSubscriptionManager mqtt;
    public CompositeDisposable disposables;

    public BasePresenter(T view) {
        this.viewRef = new SoftReference<>(view);
        this.disposables = new CompositeDisposable();
    }

    public final void addDisposable(Disposable disposable) {
        if (disposables != null) {
            disposables.add(disposable);
        }
    }

    public T getView() {
        return (viewRef == null ? null : viewRef.get());
    }

    /**
     * LightPresenterImpl keeps its topic subscriptions after unbinding; every other presenter
     * unsubscribes.
     */
    public boolean shouldUnsubscribe() {
        return !(this instanceof LightPresenterImpl);
    }

    public final void showLoading() {
        if (getView() != null) {
            getView().onShowLoading();
        }
    }

    public final void hideLoading() {
        if (getView() != null) {
            getView().onHideLoading();
        }
    }

    public boolean isCancel() {
        return this.cancelled;
    }

    @Override
    public void addMQTTListener(MqttPushListenerParams params, app.callback.ResultCallback listener) {
        // The manager is created on first add or subscribe, so remove and unsubscribe calls made
        // before then do nothing.
        if (mqtt == null) {
            mqtt = new MqttSubscriptionManager();
        }

        mqtt.addMQTTListener(params, listener);
    }

    @Override
    public void removeMQTTListener() {
        if (mqtt != null) {
            mqtt.removeMQTTListener();
        }
    }

    @Override
    public void removeMQTTListener(app.callback.ResultCallback listener) {
        if (mqtt != null) {
            mqtt.removeMQTTListener(listener);
        }
    }

    @Override
    public void subscribeTopic(MqttSubscribeParams mqttSubscribeParams, ResultCallback<Object> resultCallback) {
        if (mqtt == null) {
            mqtt = new MqttSubscriptionManager();
        }

        mqtt.subscribeTopic(mqttSubscribeParams, resultCallback);
    }

    @Override
    public void unsubscribeTopic() {
        if (mqtt != null) {
            mqtt.unsubscribeTopic();
        }
    }

    @Override
    public void unBindView() {
        cancelled = true;
        // This runs before viewRef is cleared, because afterwards getView returns null and loading
        // could no longer be hidden.
        hideLoading();
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
        if (disposables != null) {
            disposables.clear();
            // With the container nulled, later addDisposable calls are ignored.
            disposables = null;
        }
        removeMQTTListener();
        if (shouldUnsubscribe()) {
            unsubscribeTopic();
        }
    }
}
