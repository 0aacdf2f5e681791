/*
 * Immutable value pairing a library name with a version string, both non-null and compared by
 * value. The constructor rejects null, and equals and hashCode both use the two fields, so equal
 * pairs collapse into one entry in hash sets.
 */
package app.bridge;

import androidx.annotation.NonNull;

import common.ErrorReporter;

public final class LibraryVersion {

  @NonNull
  public final String libraryName;

  @NonNull
  public final String version;

  public LibraryVersion(
      @NonNull String libraryName,
      @NonNull String version) {
    // The annotations are not enforced at runtime, so these checks throw NullPointerException
    // instead; when both are null, libraryName fails first.
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return libraryName.equals(that.libraryName) && version.equals(that.version);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
  }

  @Override
  public final String toString() {
    return ErrorReporter.appendAndBuild(
        new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="),
        version,
        "}");
  }
}
