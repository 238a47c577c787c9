/*
 * Declares one contract: objects that report an integer priority.
 */
package device.priority;

public interface Prioritized {

    /**
     * 返回优先级
     */
    int getPriority();
}
