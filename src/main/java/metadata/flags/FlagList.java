/*
 * Wraps a raw list of items. EMPTY is a single shared instance backed by Kotlin's empty list.
 */
package metadata.flags;

import java.util.List;

import kotlin.collections.EmptyList;

public final class FlagList {
	public static final FlagList EMPTY = new FlagList(EmptyList.INSTANCE);
	public final List items;

	public FlagList(List items) {
		this.items = items;
	}
}
