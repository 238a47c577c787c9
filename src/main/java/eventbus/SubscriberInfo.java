/*
 * Describes one subscriber class: its subscriber methods as DialogClickListener entries, the
 * SubscriberInfo of its superclass, and whether the superclass should be checked.
 */
package eventbus;

import zh.DialogClickListener;

/**
 * Describes a subscriber class and its subscriber methods.
 */
public interface SubscriberInfo {
    Class<?> getSubscriberClass();

    /**
     * Get all subscriber methods in current Subscriber Class
     */
    DialogClickListener[] getSubscriberMethods();

    /**
     * Get the subscriberInfo about super class
     */
    SubscriberInfo getSuperSubscriberInfo();

    boolean shouldCheckSuperclass();

}
