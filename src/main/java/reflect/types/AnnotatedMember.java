/*
 * Element contract to list annotations, look one up by AnnotationName, and run a clear operation.
 */
package reflect.types;

import java.util.Collection;

import naming.AnnotationName;

public interface AnnotatedMember extends ReflectElement {

    Collection getAnnotations();

    AnnotationInfo getAnnotation(AnnotationName name);

    void clear();
}
