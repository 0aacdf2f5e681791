/*
 * Exposes the inherited user dictionary screen in this package without adding behavior.
 */
package info.selvatia.android.inputmethod.japanese.userdictionary;

import org.dorsabex.android.inputmethod.japanese.userdictionary.UserDictionaryActivity;

public class UserDictionaryToolActivity extends UserDictionaryActivity {
}
