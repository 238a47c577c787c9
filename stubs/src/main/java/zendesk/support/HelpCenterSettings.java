/*
 * Stand-in for the Zendesk Support SDK (zendesk.support, served by no registry reachable here),
 * help-center type that only names the results of the guide models' calls; the app reads none of
 * its members.
 */
package zendesk.support;

public class HelpCenterSettings {
}
