/*
 * Stand-in for the Zendesk SDK's ZendeskCallback (com.zendesk.service, served by no registry
 * reachable here): receives the result of a Zendesk request, or why it failed.
 */
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
