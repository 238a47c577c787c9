/*
 * Stand-in for the Zendesk Support SDK (zendesk.support, served by no registry reachable here),
 * an entry (section or article) of a help-center list.
 */
package zendesk.support;

public interface HelpItem {
}
