/*
 * Declares an empty public class with no fields or methods.
 */
package com.syledex.passorder_boss;

public class DataBindingTriggerClass {}
