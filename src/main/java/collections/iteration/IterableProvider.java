/*
 * Declares one method that yields an Iterable for a given value.
 */
package collections.iteration;

public interface IterableProvider {
    Iterable iterate(Object value);
}
