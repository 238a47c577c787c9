/*
 * MQTT push listener for mailbox mute reports (MailboxMuteDesiredBean).
 */
package app.callback;

public interface MailboxMuteCallback<T> extends ResultCallback<T> {
}
