/*
 * An empty public class: it declares no fields, methods or state.
 */
package com.galberio.daylightclock;

public class DataBindingTriggerClass {
}
