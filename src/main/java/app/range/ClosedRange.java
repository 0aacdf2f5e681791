/*
 * Read-only view of a range given by a Comparable start and an inclusive Comparable end.
 */
package app.range;

public interface ClosedRange {
   Comparable getEndInclusive();

   Comparable getStart();
}
