/*
 * Supplies, by kind, either a new ExoPlayer or a new ThemeCacheFactoryProvider, both built from
 * the fragment's context. Kind 0 selects the player, and any other kind selects the cached data
 * source factory.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;

public final class AttentionHeaderFactory implements com.google.common.base.Supplier {
    public final int kind;
    public final AttentionHeaderFragment fragment;

    public AttentionHeaderFactory(AttentionHeaderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object get() {
        // Fragment.getContext() returns null when the fragment is not attached, so get must only
        // be called while it is attached. Each call builds a fresh object, and nothing here keeps
        // it.
        switch (kind) {
            case 0:
                final int tr = AttentionHeaderFragment.THEME_REQUEST;
                final Context context0 = fragment.getContext();
                final DefaultRenderersFactory m = new DefaultRenderersFactory(context0);
                // A builder can build only once; this one is used for this single player.
                final ExoPlayer.Builder builder0 = new ExoPlayer.Builder(context0, m);
                final ExoPlayer g0 = builder0.build();
                return g0;
            default:
                final int tr2 = AttentionHeaderFragment.THEME_REQUEST;
                return new ThemeCacheFactoryProvider(fragment.getContext());
        }
    }
}
