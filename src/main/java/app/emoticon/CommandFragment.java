/*
 * Fragment base that handles results from remote sync: errors go to NetworkErrorHandler, and the
 * command string is scanned for known commands. It also offers two memoized suppliers, one for the
 * default shared preferences and one for an HTTP client built from them. Each supplier is created
 * once on its first get.
 */
package app.emoticon;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import notification.compat.NetworkErrorHandler;

import org.json.JSONArray;

/**
 * コマンドを処理するための共通クラスです.
 */
public class CommandFragment extends Fragment implements CommandListener {
    /**
     * 未設定を表す定数です.
     */
    public static final int NONE = 0;

    /**
     * 設定項目を取得する抽象化オブジェクトです.
     */
    @NonNull
    public final Supplier preferences = Suppliers.memoize(new SettingsSupplier(this, 0));

    /**
     * 設定から生成されるAPIクライアントを遅延して提供するオブジェクトです.
     */
    @NonNull
    public final Supplier keyProvider = Suppliers.memoize(new SettingsSupplier(this, 1));

    /**
     * {@inheritDoc}
     */
    @Override
    public void onError(final int code, @Nullable final Throwable th) {
        NetworkErrorHandler.handleTransferError(getActivity(), code, th, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCommand(
            @NonNull final DatabaseTable table,
            final int serial, @NonNull final JSONArray array, @Nullable final String command) {
        final Context context = getActivity().getApplicationContext();

        // Empty or null commands end here, before any splitting.
        if (TextUtils.isEmpty(command)) {
            return;
        }

        // Commands are split on semicolons and trimmed, e.g. " reset-key ; x" yields "reset-key"
        // and "x"; only reset-key has an effect, and unknown commands are ignored.
        final String[] commands = command.split(";");
        for (String cmd : commands) {
            cmd = cmd.trim();

            if (TextUtils.equals(cmd, "reset-key")) {
                // 保存されている秘密鍵をクリアします.
                context.getSharedPreferences("SECRET_KEY", Context.MODE_PRIVATE).edit().remove("SECRET_KEY").apply();
            }
        }
    }
}
