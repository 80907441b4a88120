/*
 * Keeps an arithmetic run of ints as first, a normalized last and a nonzero step. isEmpty and the
 * iterator both work from those three values alone.
 */
package ranges;

import kotlin.collections.IntIterator;

/**
 * The ints from first to last by step. Last is the final element reachable from the start in whole
 * steps, or the given end when the progression is empty.
 */
public class IntProgression implements Iterable<Integer> {

    public final int first;

    public final int last;

    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = start;
        this.step = step;
        boolean empty = step > 0 ? start > endInclusive : start < endInclusive;
        // Long keeps the difference exact near the int limits. For example, start 1, end 9, step 3
        // gives span 8, remainder 2 and last 7.
        long span = (long) endInclusive - start;
        // Java's remainder keeps the sign of span, so this drops the part of a step in either direction.
        this.last = empty ? endInclusive : (int) (start + span - span % step);
    }

    public boolean isEmpty() {
        // This matches the constructor's test because an empty progression keeps endInclusive as
        // last.
        return this.step > 0 ? this.first > this.last : this.first < this.last;
    }

    @Override
    public IntIterator iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }
}
