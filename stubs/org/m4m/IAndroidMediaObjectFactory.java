/* Stand-in for Intel Media for Mobile (m4m): the source of the platform objects a job uses. */
package org.m4m;

public interface IAndroidMediaObjectFactory {
}
