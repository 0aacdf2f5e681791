package org.dorsabex.android.inputmethod.japanese;

/**
 * Declares no methods, so implementing it adds only a type.
 */
public interface OverlayMarker {
}
