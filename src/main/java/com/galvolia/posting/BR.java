/*
 * Declares an empty public class with no fields or methods.
 */
package com.galvolia.posting;

public class BR {
}
