/*
 * Mutable pair of a permission name and whether it is enabled; the constructor sets both, and
 * public fields or setters can change them later.
 */
package app.model;

public final class PermissionItem {
	public boolean enable;
	public String permissionName;

	public PermissionItem(String permissionName, boolean enable) {
		this.permissionName = permissionName;
		this.enable = enable;
	}

	public boolean getEnable() {
		return enable;
	}

	public String getPermissionName() {
		return permissionName;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	public void setPermissionName(String permissionName) {
		this.permissionName = permissionName;
	}
}
