/*
 * Returns the SubscriberInfo for a given subscriber class, the single lookup this index offers.
 */
package eventbus;

/**
 * Looks up the {@link SubscriberInfo} of a subscriber class.
 */
public interface SubscriberInfoIndex {
    SubscriberInfo getSubscriberInfo(Class<?> parentCls);

}
