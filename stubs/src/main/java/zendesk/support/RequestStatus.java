/*
 * Stand-in for the Zendesk Support SDK (zendesk.support, served by no registry reachable here),
 * the state of a support request.
 */
package zendesk.support;

public enum RequestStatus {
    New, Open, Pending, Hold, Solved, Closed
}
