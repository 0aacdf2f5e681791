/*
 * Yields at most one element, the list's element field, and compares the list's modification count
 * with the value captured at construction. hasNext is true only until the first next call. Both
 * next and remove throw ConcurrentModificationException when the counts differ.
 */
package collections.iteration;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/*
 * Iterator over the single element held by a ModCountList.
 */
public final class ModCountIterator implements Iterator {
    public boolean consumed;
    public final ModCountList list;
    /**
     * Captured once, so any change to the list after construction makes later checks fail.
     */
    public final int expectedModCount;

    public ModCountIterator(ModCountList list) {
        this.list = list;
        this.expectedModCount = ModCountList.initialModCount(list);
    }

    public final void checkForComodification() {
        if (ModCountList.currentModCount(this.list) != this.expectedModCount) {
            throw new ConcurrentModificationException("ModCount: " + ModCountList.reportedModCount(this.list) + "; expected: " + this.expectedModCount);
        }
    }

    public final Object nextElement() {
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        // Set before the check, so a next call that throws still ends the iteration.
        this.consumed = true;
        this.checkForComodification();
        return this.list.element;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        return this.nextElement();
    }

    @Override
    public final void remove() {
        this.checkForComodification();
        // Clears the whole list rather than removing a single element.
        this.list.clear();
    }
}
