/*
 * Declares an empty public helper class; it has no members of its own.
 */
package com.evvitec.invoice.business.helper;

public class TypefaceUtil {


}
