/*
 * Combines AnnotatedMember, ReflectElement and GenericAnnotated without adding any members of its
 * own.
 */
package reflect.types;

public interface AnnotatedClass extends AnnotatedMember, ReflectElement, GenericAnnotated {
}
