/*
 * Lazy factory behind CommandFragment's memoized suppliers. Type 0 yields the default
 * SharedPreferences for the fragment's context, and any other type builds an HTTP client from
 * those preferences.
 */
package app.emoticon;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import com.google.common.base.Supplier;

import info.selvatia.android.net.HttpClientFactory;

/**
 * 設定を提供するためのクラスです.
 * <p>
 * 設定の取得をレイジーにするためのものです.
 * </p>
 */
public final class SettingsSupplier implements Supplier<Object> {
    /**
     * 目的のオブジェクトを選ぶための種別です.
     */
    public final int type;

    /**
     * フラグメントオブジェクトです.
     */
    public final CommandFragment fragment;

    /**
     * コンストラクタです.
     *
     * @param fragment フラグメント
     * @param type     種別
     */
    public SettingsSupplier(@NonNull final CommandFragment fragment, final int type) {
        this.type = type;

        // フラグメント
        this.fragment = fragment;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Nullable
    public Object get() {
        switch (this.type) {
            // 設定
            case 0:
                // The fragment's context is read when get is called, so the first call must happen
                // while the fragment has a context.
                return PreferenceManager.getDefaultSharedPreferences(this.fragment.getContext());

            // HTTPクライアント
            default:
                // Going through the fragment's preferences supplier reuses the memoized
                // SharedPreferences instead of looking them up again.
                return HttpClientFactory.createClient((SharedPreferences) this.fragment.preferences.get());
        }
    }
}
