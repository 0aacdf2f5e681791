/*
 * Immutable pair of an m_2 proto and the MultiHolder resolver that goes with it.
 */
package kotlin.metadata;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

import app.core.MultiHolder;

public final class ClassData {
	public final m_2 proto;
	public final MultiHolder resolver;

	public ClassData(m_2 proto, MultiHolder resolver) {
		this.proto = proto;
		this.resolver = resolver;
	}
}
