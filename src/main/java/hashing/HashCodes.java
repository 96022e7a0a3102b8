/*
 * Mixes two ints as 31 × first + second; a flag counts as 1 or 0.
 */
package hashing;

public class HashCodes {

    public static int combine(int first, int second) {
        return 31 * first + second;
    }

    public static int combineWithFlag(int value, boolean flag) {
        return combine(value, flag ? 1 : 0);
    }
}
