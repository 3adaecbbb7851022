/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixlevex.mybudgetbook;

public class DataBindingInfo {
}
