/*
 * Stand-in for the Zendesk Support SDK (zendesk.support, served by no registry reachable here),
 * an agent who commented on a request; the app reads none of its members.
 */
package zendesk.support;

import java.io.Serializable;

public class User implements Serializable {
}
