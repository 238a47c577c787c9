/*
 * Stand-in for the Zendesk Support SDK (zendesk.support, served by no registry reachable here),
 * an uploaded attachment: the token that a new request names it by.
 */
package zendesk.support;

public class UploadResponse {
    private final String token;

    UploadResponse(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
