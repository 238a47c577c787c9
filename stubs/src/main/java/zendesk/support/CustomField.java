/*
 * Stand-in for the Zendesk Support SDK (zendesk.support, served by no registry reachable here),
 * a value for one of the help desk's custom ticket fields.
 */
package zendesk.support;

import java.io.Serializable;

public class CustomField implements Serializable {
    private final Long id;
    private final String value;

    public CustomField(Long id, String value) {
        this.id = id;
        this.value = value;
    }

    public Long getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
