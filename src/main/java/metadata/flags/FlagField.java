/*
 * Describes a bit range by offset and width. nextAfter places a one-bit field directly after
 * another; for example, offset 2 with width 3 gives offset 5.
 */
package metadata.flags;

public abstract class FlagField {

	public static BooleanFlagField nextAfter(FlagField parent) {
		int nextOffset = parent.offset + parent.width;
		return new BooleanFlagField(nextOffset);
	}

	public static BooleanFlagField first() {
		return new BooleanFlagField(0);
	}

	public final int offset;
	public final int width;

	public FlagField(int offset, int width) {
		this.offset = offset;
		this.width = width;
	}
}
