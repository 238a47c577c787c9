/*
 * A single-method test on a value, implemented by the constants in Predicates.
 */
package util.common;

public interface Predicate<T> {
    /**
     * @return {boolean} 对比结果
     */
    boolean apply(T obj);
}
