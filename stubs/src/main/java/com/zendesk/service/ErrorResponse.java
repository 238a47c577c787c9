/*
 * Stand-in for the Zendesk SDK's ErrorResponse (com.zendesk.service, served by no registry
 * reachable here): why a Zendesk request failed.
 */
package com.zendesk.service;

public interface ErrorResponse {
    String getReason();
}
