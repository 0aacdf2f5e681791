/*
 * Marker that extends AnnotatedMember only and declares no members of its own.
 */
package reflect.types;

public interface AnnotatedElementBase extends AnnotatedMember {
}
