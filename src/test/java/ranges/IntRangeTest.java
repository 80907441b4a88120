/*
 * Checks IntRange's equality, hash, text and emptiness. It then checks the elements that IntRange
 * and IntProgression yield, including a shortened last, a downward step, an exhausted iterator and
 * a zero step.
 */
package ranges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlin.collections.IntIterator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class IntRangeTest {

    private static List<Integer> elements(IntProgression progression) {
        List<Integer> elements = new ArrayList<>();
        progression.forEach(elements::add);
        return elements;
    }

    @Test
    public void equalityHashTextAndEmptiness() {
        // Any two empty ranges are expected to be equal, whatever their bounds.
        assertEquals(new IntRange(5, 1, 1), new IntRange(9, 2, 1));
        // Equality is expected to ignore step: with step 2, 1 to 3 still has first 1 and last 3.
        assertEquals(new IntRange(1, 3, 1), new IntRange(1, 3, 2));
        assertNotEquals(new IntRange(1, 3, 1), new IntRange(1, 4, 1));
        assertNotEquals(new IntRange(1, 3, 1), new IntRange(3, 1, 1));
        assertEquals(-1, new IntRange(5, 1, 1).hashCode());
        // The hash is 31 * first + last, so 31 * 1 + 3 = 34, while an empty range hashes to -1.
        assertEquals(34, new IntRange(1, 3, 1).hashCode());
        assertEquals("1..3", new IntRange(1, 3, 1).toString());
        assertTrue(IntRange.EMPTY.isEmpty());
        assertFalse(new IntRange(2, 2, 1).isEmpty());
    }

    @Test
    public void iterationInEitherDirectionAndByStep() {
        assertEquals(Arrays.asList(1, 4, 7, 10), elements(new IntRange(1, 10, 3)));
        // 9 is not reachable from 1 by threes, so the last element is 7.
        assertEquals(Arrays.asList(1, 4, 7), elements(new IntProgression(1, 9, 3)));
        assertEquals(Arrays.asList(5, 4, 3, 2, 1), elements(new IntProgression(5, 1, -1)));
        IntIterator empty = IntRange.EMPTY.iterator();
        assertFalse(empty.hasNext());
        assertThrows(NoSuchElementException.class, empty::nextInt);
        assertThrows(IllegalArgumentException.class, () -> new IntProgression(1, 2, 0));
    }
}
