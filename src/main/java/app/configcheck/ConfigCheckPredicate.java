/*
 * Adapts an AppConfigChecker to the SDK's Predicate interface; the kind fixed at construction
 * picks which of two static checks on the checker test runs, and whether its argument is cast to
 * String (kind 0) or Class.
 */
package app.configcheck;

import com.smaato.sdk.core.appconfigcheck.AppConfigChecker;
import com.smaato.sdk.core.util.fi.Predicate;

public final class ConfigCheckPredicate implements Predicate {
    public final int kind;
    public final AppConfigChecker checker;

    public ConfigCheckPredicate(AppConfigChecker checker, int kind) {
        this.kind = kind;
        this.checker = checker;
    }

    @Override // com.smaato.sdk.core.util.fi.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return AppConfigChecker.a(this.checker, (String) obj);
            default:
                return AppConfigChecker.b(this.checker, (Class) obj);
        }
    }
}
