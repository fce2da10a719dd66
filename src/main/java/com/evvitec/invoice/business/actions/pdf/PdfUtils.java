/*
 * Class with no members, holding no state or behaviour.
 */
package com.evvitec.invoice.business.actions.pdf;

public class PdfUtils {

}
