/*
 * Marker that extends AnnotationElement, with no members declared here.
 */
package reflect.types;

public interface ExtendedAnnotation extends AnnotationElement {
}
