/*
 * Stand-in for the Zendesk Support SDK (zendesk.support, served by no registry reachable here),
 * a help-desk service. This stand-in is a plain local help desk: it keeps the requests created in
 * this run in memory and lists them back, and accepts attachments that exist as files, answering
 * on the main thread as the SDK does. Nothing reaches a real help desk.
 */
package zendesk.support;

import android.os.Handler;
import android.os.Looper;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public enum Support implements ProviderStore, RequestProvider, UploadProvider {
    INSTANCE;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Request> requests = new ArrayList<>();

    public ProviderStore provider() {
        return this;
    }

    @Override
    public RequestProvider requestProvider() {
        return this;
    }

    @Override
    public UploadProvider uploadProvider() {
        return this;
    }

    @Override
    public void createRequest(CreateRequest created, final ZendeskCallback<Request> callback) {
        final Request request;
        synchronized (requests) {
            request = new Request(String.valueOf(requests.size() + 1), created, null, new Date());
            requests.add(request);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(request);
            }
        });
    }

    @Override
    public void getAllRequests(final ZendeskCallback<List<Request>> callback) {
        final List<Request> copy;
        synchronized (requests) {
            copy = new ArrayList<>(requests);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(copy);
            }
        });
    }

    @Override
    public void uploadAttachment(final String fileName, final File file, String mimeType, final ZendeskCallback<UploadResponse> callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (file == null || !file.isFile()) {
                    callback.onError(new ErrorResponse() {
                        @Override
                        public String getReason() {
                            return "No such file: " + fileName;
                        }
                    });
                    return;
                }
                callback.onSuccess(new UploadResponse(UUID.randomUUID().toString()));
            }
        });
    }
}
