/*
 * Integer sort-direction constants, ascending 1 and descending -1, in a class that cannot be
 * instantiated.
 */
package com.evvitec.invoice.business.models.general;

public class SortType {

    public static final int ASC = 1;
    public static final int DESC = -1;

    private SortType(){

    }
}
