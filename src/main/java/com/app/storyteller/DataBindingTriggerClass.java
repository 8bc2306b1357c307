/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.app.storyteller;

public class DataBindingTriggerClass {
}
