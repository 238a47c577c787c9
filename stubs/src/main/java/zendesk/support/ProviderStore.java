/*
 * Stand-in for the Zendesk Support SDK (zendesk.support, served by no registry reachable here),
 * the providers of the Support SDK.
 */
package zendesk.support;

public interface ProviderStore {
    RequestProvider requestProvider();

    UploadProvider uploadProvider();
}
