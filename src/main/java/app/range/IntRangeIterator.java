/*
 * Yields ints from a start toward an inclusive end by a fixed step, counting down when the step is
 * not positive; the constructor decides once whether the range is empty.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
    public final int end;
    public boolean hasNextFlag;
    public int next;
    public final int step;

    public IntRangeIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean z = true;
        if (step > 0) {
            if (start > end) {
                z = false;
            }
        } else if (start < end) {
            z = false;
        }
        this.hasNextFlag = z;
        // An empty range parks next at end with hasNextFlag false, so the first nextInt throws;
        // e.g. start 5, end 3, step 1 yields nothing.
        this.next = z ? start : end;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextFlag;
    }

    @Override
    public final int nextInt() {
        int current = this.next;
        // Returning end exactly closes the iteration, e.g. start 1, end 5, step 2 yields 1, 3, 5
        // and then stops.
        if (current != this.end) {
            this.next = this.step + current;
        } else {
            if (!this.hasNextFlag) {
                throw new NoSuchElementException();
            }

            this.hasNextFlag = false;
        }

        return current;
    }
}
