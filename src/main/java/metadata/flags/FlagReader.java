package metadata.flags;

/**
 * Reads a boolean, a name and a string by integer index.
 */
public interface FlagReader {
	boolean isSet(int index);

	String getName(int index);

	String getString(int index);
}
