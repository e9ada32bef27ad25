/*
 * Empty class with no fields or methods.
 */
package com.zenlalix.teachers;

public class DataBindingInfo {
}
