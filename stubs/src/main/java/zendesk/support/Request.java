/*
 * Stand-in for the Zendesk Support SDK (zendesk.support, served by no registry reachable here),
 * a support request as the help desk keeps it. Fields the stand-in help desk does not track
 * (priority, type, organization, due date ...) stay null.
 */
package zendesk.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Request {
    private final String id;
    private final String subject;
    private final String description;
    private final Long requesterId;
    private final Date createdAt;
    private final Comment firstComment;
    private final List<CustomField> customFields;

    Request(String id, CreateRequest created, Long requesterId, Date createdAt) {
        this.id = id;
        this.subject = created.subject;
        this.description = created.description;
        this.requesterId = requesterId;
        this.createdAt = createdAt;
        this.firstComment = new Comment(created.description, createdAt);
        this.customFields = created.customFields == null ? new ArrayList<CustomField>() : new ArrayList<>(created.customFields);
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return null;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    /** A request no agent has answered yet is new. */
    public RequestStatus getStatus() {
        return RequestStatus.New;
    }

    public String getPriority() {
        return null;
    }

    public String getType() {
        return null;
    }

    public Long getOrganizationId() {
        return null;
    }

    public Long getRequesterId() {
        return requesterId;
    }

    public List<Long> getCollaboratorIds() {
        return Collections.emptyList();
    }

    public Date getDueAt() {
        return null;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return createdAt;
    }

    public Date getPublicUpdatedAt() {
        return createdAt;
    }

    public Integer getCommentCount() {
        return 1;
    }

    public Comment getFirstComment() {
        return firstComment;
    }

    public Comment getLastComment() {
        return firstComment;
    }

    public List<User> getLastCommentingAgents() {
        return Collections.emptyList();
    }

    public List<CustomField> getCustomFields() {
        return customFields;
    }
}
