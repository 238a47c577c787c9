/*
 * Saves the bind code from a non-negative response into DeviceViewModel's shared static field, so
 * later queryBindCode calls send no request.
 */
package com.ai.addxbase.mvvm;

import app.api.HttpSubscriber;

import com.ai.addx.model.response.DataBaseResponse;

public final class QueryBindCodeCallback extends HttpSubscriber<DataBaseResponse> {

    @Override
    public void doOnNext(DataBaseResponse response) {
        if (response.getResult() < 0) {
            return;
        }
        String data = response.data;
        if (data != null) {
            DeviceViewModel.Companion.setSBindCode(data);
        }
    }

    /**
     * Failures skip the base handler and leave the stored code unchanged.
     */
    @Override
    public void doOnError(Throwable e) {
    }
}
