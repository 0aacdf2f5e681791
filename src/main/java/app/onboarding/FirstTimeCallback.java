package app.onboarding;

/**
 * Implemented by the activity that hosts the tutorial pages. PageEnableFragment keeps its host
 * under this type and refreshes the host's pages once the keyboard has been set up.
 */
public abstract interface FirstTimeCallback {
}
