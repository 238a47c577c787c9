/*
 * Stand-in for the Zendesk Support SDK (zendesk.support, served by no registry reachable here),
 * uploads a file to attach to a request.
 */
package zendesk.support;

import com.zendesk.service.ZendeskCallback;

import java.io.File;

public interface UploadProvider {
    void uploadAttachment(String fileName, File file, String mimeType, ZendeskCallback<UploadResponse> callback);
}
