/*
 * Factory handed to a dependency container. Its m method builds an object from what the container
 * supplies, and the type given at construction picks which object.
 */
package app.heartbeat;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

import l6.q_2;

import x.u_2;

public final class HeartBeatComponentRegistrar implements l6.e_2 {

  public final int type;
  public final q_2 qualified;

  public HeartBeatComponentRegistrar(q_2 qualified, int type) {
    this.type = type;
    this.qualified = qualified;
  }

  @Override
  public final Object m(u_2 container) {
    switch (this.type) {
      // Type 0 builds a HeartBeatController, using the qualified key to fetch its background
      // executor. Every other type defers to RemoteConfigRegistrar with the same key.
      case 0:
        return new HeartBeatController(
            (Context) container.a(Context.class),
            ((b6.g_2) container.a(b6.g_2.class)).f(),
            container.r(AdgBannerProvider.class),
            container.f(b7.b.class),
            (Executor) container.b(this.qualified));
      default:
        return RemoteConfigRegistrar.a(this.qualified, container);
    }
  }
}
