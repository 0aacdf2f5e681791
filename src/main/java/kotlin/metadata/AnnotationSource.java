/*
 * Wraps a Java annotation as an r0_2 whose b() does nothing.
 */
package kotlin.metadata;

import java.lang.annotation.Annotation;

import kotlin.reflect.jvm.internal.impl.descriptors.r0_2;

public final class AnnotationSource implements r0_2 {
	public final Annotation annotation;

	public AnnotationSource(Annotation annotation) {
		this.annotation = annotation;
	}

	@Override
	public final void b() {
	}
}
