package com.google.android.exoplayer2;

import com.google.common.base.Supplier;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Lazily supplies a shared service; a picks which. Cases 2 (BaseActivity) and 3
 * (BaseLoginFragment) give the remote-config instance.
 */
public final class t_2 implements Supplier {
    public final int a;

    public t_2(int type) {
        this.a = type;
    }

    @Override
    public final Object get() {
        switch (this.a) {
            case 2:
            case 3:
                return FirebaseRemoteConfig.getInstance();
            default:
                throw new IllegalArgumentException("unknown case " + this.a);
        }
    }
}
