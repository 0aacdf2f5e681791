/*
 * Empty subclass of i_2 that adds no members.
 */
package dispatch;

import kotlinx.coroutines.internal.i_2;

public final class DefaultTask extends i_2 {
}
