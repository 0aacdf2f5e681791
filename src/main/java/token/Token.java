/*
 * Immutable wrapper for a token string whose equality, hash code and string form all come from
 * that one field. Two Tokens are equal when their strings are equal or both null.
 */
package token;

import com.google.android.gms.common.internal.Objects;

public final class Token {
    public final String token;

    public Token(String token) {
        this.token = token;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Token)) {
            return false;
        }
        return Objects.equal(this.token, ((Token) o).token);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.token);
    }

    @Override
    public final String toString() {
        return Objects.toStringHelper(this).add("token", this.token).toString();
    }
}
