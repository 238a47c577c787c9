/*
 * Holds the fields of a Zendesk Request in a plain object that implements Serializable, so it can
 * be passed wherever Java serialization is used. The Request constructor fills it through a
 * private copy that calls each setter in turn and wraps the first and last comments in
 * MyZenComment. The no-argument constructor plus the setters build an instance field by field.
 * Getters and setters only read and write the fields, with no checks.
 */
package com.ai.addxbase.zendesk;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import zendesk.support.CustomField;
import zendesk.support.Request;
import zendesk.support.RequestStatus;
import zendesk.support.User;

/**
 * Serializable copy of a Zendesk {@link Request}.
 */
public class MyZenRequest implements Serializable {

    /**
     * The id of the request.
     *
     * @see #getId()
     */
    private String id;

    /**
     * The url of this request.
     *
     * @see #getUrl()
     */
    private String url;

    /**
     * The subject of the request.
     *
     * @see #getSubject()
     */
    private String subject;

    /**
     * The description of the request.
     *
     * @see #getDescription()
     */
    private String description;

    /**
     * The state of the request.
     *
     * @see #getStatus()
     */
    private RequestStatus status;

    /**
     * The priority of the request.
     *
     * @see #getPriority()
     */
    private String priority;

    /**
     * The type of this request.
     *
     * @see #getType()
     */
    private String type;

    /**
     * The organization of the requester.
     *
     * @see #getOrganizationId()
     */
    private Long organizationId;

    /**
     * The id of the user who requested this request.
     *
     * @see #getRequesterId()
     */
    private Long requesterId;

    /**
     * Ids of the collaborators on the request.
     *
     * @see #getCollaboratorIds()
     */
    private List<Long> collaboratorIds;

    /**
     * Agents that commented on the request.
     *
     * @see #getLastCommentingAgents()
     */
    private List<User> lastCommentingAgents;

    /**
     * The last comment on the request.
     *
     * @see #getLastComment()
     */
    private MyZenComment lastComment;

    /**
     * The initial comment on this request.
     *
     * @see #getFirstComment()
     */
    private MyZenComment firstComment;

    /**
     * The amount of comments in this request.
     *
     * @see #getCommentCount()
     */
    private Integer commentCount;

    /**
     * When the request was last updated.
     *
     * @see #getUpdatedAt()
     */
    private Date updatedAt;

    /**
     * The due date of the request.
     */
    private Date dueAt;

    /**
     * When the request was last publicly updated.
     *
     * @see #getPublicUpdatedAt()
     */
    private Date publicUpdatedAt;

    /**
     * When the request was created.
     *
     * @see #getCreatedAt()
     */
    private Date createdAt;

    /**
     * A list of custom fields on the request.
     *
     * @see #getCustomFields()
     */
    private List<CustomField> customFields;

    /**
     * Leaves every field null, so callers who build an instance by hand must set each field they
     * later read.
     */
    public MyZenRequest() {}


    /**
     * Called only from the Request constructor. Each value is stored through its public setter, so
     * any logic later added to a setter also applies here.
     */
    private void copy(Request request) {
        if(request == null) {
            return;
        }
        // Strings, ids, dates and the status are stored exactly as the Request getters return
        // them, with no conversion.
        setId(request.getId());
        setUrl(request.getUrl());
        setSubject(request.getSubject());
        setDescription(request.getDescription());
        setStatus(request.getStatus());
        setPriority(request.getPriority());
        setType(request.getType());
        setOrganizationId(request.getOrganizationId());
        setRequesterId(request.getRequesterId());
        // The setter stores whatever list object the getter returns, without making a copy of its
        // own.
        setCollaboratorIds(request.getCollaboratorIds());
        setDueAt(request.getDueAt());
        setCreatedAt(request.getCreatedAt());
        setUpdatedAt(request.getUpdatedAt());
        setPublicUpdatedAt(request.getPublicUpdatedAt());
        setCommentCount(request.getCommentCount());
        // A new wrapper is built whatever the getter returns, so after copy both lastComment and
        // firstComment are non-null, even for a request with no comments.
        setLastComment(new MyZenComment(request.getLastComment()));
        setFirstComment(new MyZenComment(request.getFirstComment()));
        // Agents and custom fields keep the library's User and CustomField objects, so serializing
        // an instance succeeds only if those objects and their list implementations are
        // serializable too.
        setLastCommentingAgents(request.getLastCommentingAgents());
        setCustomFields(request.getCustomFields());
    }

    /**
     * Copies the fields of the given request; a null request leaves all fields unset.
     */
    public MyZenRequest(Request request) {
        // Delegates to copy, so all field assignment for this path lives in one place.
        copy(request);
    }

    /**
     * Returns the ids of the collaborators on this request.
     */
    public List<Long> getCollaboratorIds() {
        // Returns the stored list itself, so a caller that changes it also changes this object's
        // state.
        return collaboratorIds;
    }

    /**
     * Returns the amount of comments on this request.
     */
    public Integer getCommentCount() {
        // The count is boxed, so it may be null when never set; unboxing it into an int would then
        // throw.
        return commentCount;
    }

    /**
     * Returns when this request was created.
     */
    public Date getCreatedAt() {
        return createdAt;
    }

    /**
     * Returns a list of custom fields on this request.
     */
    public List<CustomField> getCustomFields() {
        return customFields;
    }

    /**
     * An explanation of the request.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Returns the due date of this request.
     */
    public Date getDueAt() {
        return dueAt;
    }

    /**
     * Returns the initial comment on this request.
     */
    public MyZenComment getFirstComment() {
        // Non-null after the Request constructor is given a non-null request, since copy always
        // builds a wrapper; null after the default constructor until it is set.
        return firstComment;
    }

    /**
     * The id of this request.
     */
    public String getId() {
        return id;
    }

    /**
     * Returns the last comment on this request.
     */
    public MyZenComment getLastComment() {
        return lastComment;
    }

    /**
     * Agents that commented on this request.
     */
    public List<User> getLastCommentingAgents() {
        return lastCommentingAgents;
    }

    /**
     * Returns the organization id of the requester.
     */
    public Long getOrganizationId() {
        // Boxed like the other ids, so null means no value and must be checked before unboxing.
        return organizationId;
    }

    /**
     * Returns the priority of this request.
     */
    public String getPriority() {
        return priority;
    }

    /**
     * Returns when this request was last publicly updated.
     */
    public Date getPublicUpdatedAt() {
        return publicUpdatedAt;
    }

    /**
     * Returns the id of the user who requested this request.
     */
    public Long getRequesterId() {
        return requesterId;
    }

    /**
     * The state of this ticket.
     */
    public RequestStatus getStatus() {
        return status;
    }

    /**
     * The value of the subject field for this request.
     */
    public String getSubject() {
        return subject;
    }

    /**
     * Returns the type of this ticket.
     */
    public String getType() {
        return type;
    }

    /**
     * Returns when this request was last updated.
     */
    public Date getUpdatedAt() {
        return updatedAt;
    }

    /**
     * The url of this ticket.
     */
    public String getUrl() {
        return url;
    }

    /**
     * Like the other setters, this accepts null and stores the reference without validation.
     */
    public void setCollaboratorIds(List<Long> collaboratorIds) {
        this.collaboratorIds = collaboratorIds;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustomFields(List<CustomField> customFields) {
        this.customFields = customFields;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDueAt(Date dueAt) {
        this.dueAt = dueAt;
    }

    public void setFirstComment(MyZenComment firstComment) {
        this.firstComment = firstComment;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastComment(MyZenComment lastComment) {
        this.lastComment = lastComment;
    }

    public void setLastCommentingAgents(List<User> lastCommentingAgents) {
        this.lastCommentingAgents = lastCommentingAgents;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setPublicUpdatedAt(Date publicUpdatedAt) {
        this.publicUpdatedAt = publicUpdatedAt;
    }

    public void setRequesterId(Long requesterId) {
        this.requesterId = requesterId;
    }

    /**
     * Stores the library status value unchanged; this class adds no status rules of its own.
     */
    public void setStatus(RequestStatus status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * The setters are plain assignments, so calling them in any order gives the same result.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
