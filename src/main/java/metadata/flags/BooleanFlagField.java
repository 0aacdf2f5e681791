/*
 * A one-bit field at a fixed offset within an int of flags. readFlag tests that bit, and
 * encodeFlag produces the mask or zero. For example, offset 3 reads the bit worth 8 and encodes
 * true as 8.
 */
package metadata.flags;

public final class BooleanFlagField extends FlagField {
	public BooleanFlagField(int offset) {
		super(offset, 1);
	}

	public final Boolean readFlag(int code) {
		Boolean value = (code & (1 << this.offset)) != 0;
		if (value == null) {
			throw new IllegalStateException(
				String.format("@NotNull method %s.%s must not return null", "kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$BooleanFlagField", "get"));
		}
		return value;
	}

	public final int encodeFlag(Boolean value) {
		return value ? (1 << this.offset) : 0;
	}
}
