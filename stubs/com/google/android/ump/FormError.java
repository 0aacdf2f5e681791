/* Stand-in for Google UMP consent: an error of the consent form or of the consent update. */
package com.google.android.ump;

public class FormError {
}
