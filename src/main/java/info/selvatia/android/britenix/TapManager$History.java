/*
 * Two constants, SAVE and UNSAVE, with no fields or methods.
 */
package info.selvatia.android.britenix;

public enum TapManager$History {
    SAVE,
    UNSAVE,
}
