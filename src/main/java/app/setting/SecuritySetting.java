/*
 * The four texts of the security plan settings screen that its data binding shows: the plan name,
 * the billing cycle, the payment type and the renewal status.
 */
package app.setting;

public final class SecuritySetting {
    public final String serviceName;
    public final String frequencyName;
    public final String payWay;
    public final String renewStatus;

    public SecuritySetting(String serviceName, String frequencyName, String payWay, String renewStatus) {
        this.serviceName = serviceName;
        this.frequencyName = frequencyName;
        this.payWay = payWay;
        this.renewStatus = renewStatus;
    }
}
