package info.selvatia.android.inputmethod.japanese.theme;

import android.content.Context;

import com.google.android.exoplayer2.g2_2;

import player.MediaComponent;
import util.Assertions;

public final class AttentionHeaderFactory implements com.google.common.base.o_2 {
    public final int kind;
    public final AttentionHeaderFragment fragment;

    public AttentionHeaderFactory(AttentionHeaderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object get() {
        // kind picks what get() builds. Kind 0 builds and returns a player object, and any other
        // value returns a cache-backed source factory provider.
        switch (kind) {
            case 0:
                final int tr = AttentionHeaderFragment.THEME_REQUEST;
                final Context context0 = fragment.getContext();
                final android.support.v4.media.session.i_2 builder0 =
                        new android.support.v4.media.session.i_2(context0);
                final MediaComponent m = new MediaComponent(context0);
                final com.google.android.exoplayer2.u_2 lb0 = (com.google.android.exoplayer2.u_2) builder0.b;
                Assertions.checkState(!lb0.r);
                lb0.e = new com.google.android.exoplayer2.r_2(m, 0);
                final com.google.android.exoplayer2.u_2 u0 = (com.google.android.exoplayer2.u_2) builder0.b;
                // Both checks require the flag to be false. It is set true right after, so this
                // builder cannot pass them a second time.
                Assertions.checkState(!u0.r);
                u0.r = true;
                final g2_2 g0 = new g2_2(u0);
                g0.u();
                return g0;
            default:
                final int tr2 = AttentionHeaderFragment.THEME_REQUEST;
                return new ThemeCacheFactoryProvider(fragment.getContext());
        }
    }
}
