/*
 * Wraps one ProviderConfig reference, and loading the class constructs a single i_2 with argument
 * 26.
 */
package media.session;

import android.support.v4.media.session.i_2;

public final class ClassFactoryHolder {
  public final ProviderConfig factory;

  public static final int DEFAULT_VALUE = 0;

  static {
    new i_2(26);
  }

  public ClassFactoryHolder(ProviderConfig holderFactory) {
    this.factory = holderFactory;
  }
}
