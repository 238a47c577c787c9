/*
 * Returns the largest of the given ints; for example, max(3, 9, 4) gives 9. An empty argument list
 * fails the precondition.
 */
package util.common;

public final class IntArrays {
    public static int max(int... array) {
        Preconditions.checkArgument(array.length > 0);
        int max = array[0];
        for (int i = 1; i < array.length; i++) {
            if (array[i] > max) {
                max = array[i];
            }
        }
        return max;
    }
}
