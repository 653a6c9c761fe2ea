/*
 * Declares a public class with no fields or methods of its own.
 */
package com.galberio.daylightclock.utilities;

public class AdSizeHelper {

}
