/*
 * Stand-in for the Zendesk Support SDK (zendesk.support, served by no registry reachable here),
 * a new support request as the app fills it in.
 */
package zendesk.support;

import java.util.List;

public class CreateRequest {
    String subject;
    String description;
    List<String> tags;
    List<String> attachments;
    List<CustomField> customFields;

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }

    public void setCustomFields(List<CustomField> customFields) {
        this.customFields = customFields;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<CustomField> getCustomFields() {
        return customFields;
    }
}
