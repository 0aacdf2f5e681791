/*
 * Base for each ad network adapter: it holds the context, config and listener, and subclasses
 * implement loading (load2), attaching (show), detaching (hide) and releasing, while destroy does
 * nothing by default.
 */
package app.ads2;

import android.content.Context;
import android.view.ViewGroup;

public abstract class AdProvider {
  public final Context context;
  public final AdConfig2 settings;
  public final AdProviderListener listener;

  public AdProvider(Context context, AdConfig2 settings, AdProviderListener listener) {
    this.context = context;
    this.settings = settings;
    this.listener = listener;
  }

  public abstract String getName();

  public abstract void show(ViewGroup parent);

  public void destroy(ViewGroup parent) {
  }

  public abstract void hide(ViewGroup parent);

  public abstract void release();

  public abstract void load2(Context context);
}
