/*
 * What FeedbackActivity gathers for one Zendesk feedback request: the provider to send it with,
 * the text, attachments, phone/user/device information, where it came from, the first device's
 * model, the serial number, the contact e-mail, the chosen question and the ticket number and note.
 */
package app.observer;

import com.ai.addxbind.devicebind.zendesk.Question;

import java.util.List;

import zendesk.support.ProviderStore;

public final class FeedbackDraft {
    /**
     * ticketNo and ticketNote are public fields that callers read and write directly, with no
     * accessors, unlike the private fields below.
     */
    public String ticketNo;
    public String ticketNote;

    /**
     * Every private field starts as null and stays null until its setter is called, because no
     * constructor fills any of them.
     */
    private ProviderStore provider;
    private String desc;
    private List<String> attachmentList;
    private String phoneInfo;
    private String userInfo;
    private String deviceInfo;
    private String ticketFrom;
    private String platformId;
    private String sn;
    private String email;
    private String firstDeviceModel;
    private Question question;

    public ProviderStore getProvider() {
        return provider;
    }

    public void setProvider(ProviderStore provider) {
        this.provider = provider;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * The same list object the setter received is returned, so callers share and can change the
     * stored list.
     */
    public List<String> getAttachmentList() {
        return attachmentList;
    }

    /**
     * The list is kept by reference, not copied, so later changes to the caller's list show
     * through getAttachmentList; a null list is stored as it is.
     */
    public void setAttachmentList(List<String> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public String getPhoneInfo() {
        return phoneInfo;
    }

    public void setPhoneInfo(String phoneInfo) {
        this.phoneInfo = phoneInfo;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getTicketFrom() {
        return ticketFrom;
    }

    public void setTicketFrom(String ticketFrom) {
        this.ticketFrom = ticketFrom;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstDeviceModel() {
        return firstDeviceModel;
    }

    /**
     * This setter for firstDeviceModel is named setFirstDeviceModelNo, so it does not pair by name
     * with getFirstDeviceModel.
     */
    public void setFirstDeviceModelNo(String firstDeviceModel) {
        this.firstDeviceModel = firstDeviceModel;
    }

    public Question getQuestion() {
        return question;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }
}
