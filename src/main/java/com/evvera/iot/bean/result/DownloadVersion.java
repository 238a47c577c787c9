/*
 * Holds one row describing a table and its version: an ID, the table's id and name, a version
 * string and a free-form other value. Instances are filled through a constructor or the setters,
 * read back through the getters, and can be written and read with Java serialization.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;

public class DownloadVersion implements Serializable {
    private Long ID;
    /**
     * Fixed so that instances serialized earlier stay readable while the fields remain compatible;
     * changing it makes that stored data fail to deserialize.
     */
    private static final long serialVersionUID = 3208524765077431848L;
    private String tableName;
    private String version;
    private String other;
    private String tableId;

    @Override
    public String toString() {
        // The text covers ID, tableName, version and other, in that order; string concatenation
        // prints a null field as null.
        return "DownloadVersion{" +
                "ID=" + ID +
                ", tableName='" + tableName + '\'' +
                ", version='" + version + '\'' +
                ", other='" + other + '\'' +
                '}';
    }

    /**
     * Leaves ID and other null, so callers that need them must call the setters afterwards.
     */
    public DownloadVersion(String tableId, String tableName, String version) {
        this.tableId = tableId;
        this.tableName = tableName;
        this.version = version;
    }

    public DownloadVersion(Long ID, String tableId, String tableName, String version, String other) {
        this.ID = ID;
        this.tableId = tableId;
        this.tableName = tableName;
        this.version = version;
        this.other = other;
    }
    public DownloadVersion() {
		super();
	}
    

    public Long getID() {
        return this.ID;
    }

    public String getOther() {
        return this.other;
    }

    public String getTableId() {
        return this.tableId;
    }

    public String getTableName() {
        return this.tableName;
    }

    public String getVersion() {
        return this.version;
    }

    public void setID(Long id) {
        this.ID = id;
    }

    public void setOther(String str) {
        this.other = str;
    }

    public void setTableId(String str) {
        this.tableId = str;
    }

    public void setTableName(String str) {
        this.tableName = str;
    }

    public void setVersion(String str) {
        this.version = str;
    }
}
