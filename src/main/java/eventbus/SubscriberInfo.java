/*
 * Describes one subscriber class: its subscriber methods as SubscriberMethod entries, the
 * SubscriberInfo of its superclass, and whether the superclass should be checked.
 */
package eventbus;

import org.greenrobot.eventbus.SubscriberMethod;

/**
 * Describes a subscriber class and its subscriber methods.
 */
public interface SubscriberInfo {
    Class<?> getSubscriberClass();

    /**
     * Get all subscriber methods in current Subscriber Class
     */
    SubscriberMethod[] getSubscriberMethods();

    /**
     * Get the subscriberInfo about super class
     */
    SubscriberInfo getSuperSubscriberInfo();

    boolean shouldCheckSuperclass();

}
