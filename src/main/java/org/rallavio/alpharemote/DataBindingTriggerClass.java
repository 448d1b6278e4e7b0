/*
 * Declares an empty public class with no fields or methods.
 */
package org.rallavio.alpharemote;

public class DataBindingTriggerClass {
}
