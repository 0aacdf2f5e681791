/*
 * Declares a one-method callback that receives a Bundle of parameters.
 */
package info.selvatia.android.inputmethod.japanese.login;

import android.os.Bundle;

public interface BundleCallback {
    void accept(Bundle params);
}
