/*
 * Stand-in for the Zendesk Support SDK (zendesk.support, served by no registry reachable here),
 * a comment on a request: its text and when it was made.
 */
package zendesk.support;

import java.io.Serializable;
import java.util.Date;

public class Comment implements Serializable {
    private final String body;
    private final Date createdAt;

    Comment(String body, Date createdAt) {
        this.body = body;
        this.createdAt = createdAt;
    }

    public String getBody() {
        return body;
    }

    public Date getCreatedAt() {
        return createdAt;
    }
}
