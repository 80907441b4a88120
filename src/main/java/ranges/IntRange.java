/*
 * Inclusive int range on IntProgression, whose equality and hash treat every empty range as the
 * same value.
 */
package ranges;

public final class IntRange extends IntProgression {

    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange other) {
            // Two empty ranges are equal whatever their bounds; otherwise first and last must both
            // match, and step is never compared.
            if (!isEmpty() || !other.isEmpty()) {
                if (this.first != other.first || this.last != other.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // All empty ranges hash to -1 to stay consistent with equals, so 1..0 and 5..2 both give
        // -1.
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        // Step is left out, so EMPTY prints as 1..0.
        return this.first + ".." + this.last;
    }
}
