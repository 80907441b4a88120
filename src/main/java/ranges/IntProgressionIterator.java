/*
 * Yields first, first+step and so on through nextInt, stopping after the value that equals last.
 * The constructor checks only direction, so last must be reachable from first in whole steps.
 */
package ranges;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
    public final int step;

    public final int finalElement;

    public boolean hasNext;

    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        // A positive step needs first <= last and any other step needs first >= last; an empty
        // progression starts at last with hasNext false.
        boolean hasElements = step > 0 ? first <= last : first >= last;
        this.hasNext = hasElements;
        if (!hasElements) {
            first = last;
        }
        this.next = first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        // With first 1, last 5 and step 2, calls return 1, 3 and 5, the third clearing hasNext; a
        // fourth call throws NoSuchElementException.
        if (value == this.finalElement) {
            if (this.hasNext) {
                this.hasNext = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + value;
        }
        return value;
    }
}
