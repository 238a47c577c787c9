/*
 * Stand-in for the Zendesk Support SDK (zendesk.support, served by no registry reachable here),
 * an entry of a help-center list; the app reads none of its members.
 */
package zendesk.support;

public class SectionItem implements HelpItem {
}
