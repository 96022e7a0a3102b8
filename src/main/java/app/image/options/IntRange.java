package app.image.options;

import preconditions.Checks;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

/**
 * Range of integer values; an end of Integer.MAX_VALUE means the range has no upper boundary.
 */
@Immutable
public class IntRange {

    /**
     * No check ties start to end, so a directly built range may have start greater than end; only
     * the factories validate their argument.
     */
    public final int start;
    public final int end;

    public IntRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Creates a range that starts from the given value with no upper boundary.
     */
    public static IntRange atLeast(int start) {
        Checks.checkArgument(start >= 0);
        return new IntRange(start, Integer.MAX_VALUE);
    }

    /**
     * Creates a range that can contain values from 0 to the given value.
     */
    public static IntRange atMost(int end) {
        Checks.checkArgument(end > 0);
        return new IntRange(0, end);
    }

    /**
     * True when the given range lies wholly inside this one, ends included; null is never
     * contained. For example, 0-100 contains 10-100 but not atLeast(10).
     */
    public boolean contains(@Nullable IntRange range) {
        return range != null && this.start <= range.start && this.end >= range.end;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IntRange)) {
            return false;
        }
        IntRange range = (IntRange) o;
        return this.start == range.start && this.end == range.end;
    }

    @Override
    public int hashCode() {
        return hashing.HashCodes.combine(this.start, this.end);
    }

    @Override
    public String toString() {
        // A null locale means no localization; an unbounded end prints empty, so atLeast(5) gives
        // "5-".
        return String.format(
                null,
                "%s-%s",
                new Object[]{formatBound(this.start),
                formatBound(this.end)});
    }

    public static String formatBound(int value) {
        return value == Integer.MAX_VALUE ? "" : Integer.toString(value);
    }
}
