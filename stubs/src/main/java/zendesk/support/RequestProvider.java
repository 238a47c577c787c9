/*
 * Stand-in for the Zendesk Support SDK (zendesk.support, served by no registry reachable here),
 * the user's support requests: creating one, and listing them.
 */
package zendesk.support;

import com.zendesk.service.ZendeskCallback;

import java.util.List;

public interface RequestProvider {
    void createRequest(CreateRequest request, ZendeskCallback<Request> callback);

    void getAllRequests(ZendeskCallback<List<Request>> callback);
}
