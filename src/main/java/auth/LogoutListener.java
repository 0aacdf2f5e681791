package auth;

/** Marks a receiver of the logout result (the settings screen's LogoutCompleteListener). */
public interface LogoutListener {
}
