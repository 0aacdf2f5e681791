/*
 * Holds a space-separated list of library versions, built once at construction; describe appends
 * any versions the DispatchAdapter store holds at that moment.
 */
package app.bridge;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet {

  @NonNull
  public final String versions;

  @NonNull
  public final DispatchAdapter store;

  public LibraryVersionSet(@NonNull Set<LibraryVersion> versions, @NonNull DispatchAdapter store) {
    this.versions = joinVersions(versions);
    this.store = store;
  }

  @NonNull
  public static String joinVersions(@NonNull Set<LibraryVersion> versions) {
    StringBuilder joiner = new StringBuilder();

    Iterator<LibraryVersion> iterator = versions.iterator();
    while (iterator.hasNext()) {
      LibraryVersion libraryVersion = iterator.next();

      joiner.append(libraryVersion.libraryName);
      joiner.append('/');
      joiner.append(libraryVersion.version);

      if (iterator.hasNext()) {
        joiner.append(' ');
      }
    }

    return joiner.toString();
  }

  @NonNull
  public final String describe() {
    Set<LibraryVersion> libraryDeclaredVersions;
    synchronized ((Set) store.libraryVersions) {
      libraryDeclaredVersions = Collections.unmodifiableSet((Set) store.libraryVersions);
    }
    // When the store holds none, the constructor-time string is returned unchanged, with no
    // trailing space.
    if (libraryDeclaredVersions.isEmpty()) {
      return versions;
    } else {
      return versions + " " + joinVersions(store.getUnmodifiableSet());
    }
  }
}
