/*
 * Declares an empty public class with no fields or methods.
 */
package com.elromex.education;

public class DataBindingTriggerClass {

}
