/*
 * Declares an empty final class with no fields or methods.
 */
package com.galberio.daylightclock.search;

public final class SearchFragment$$ExternalSyntheticBackport0 {
}
