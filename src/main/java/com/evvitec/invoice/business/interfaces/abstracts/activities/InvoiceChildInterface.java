/*
 * Adds nothing to CommonActivityInterface; implementers carry exactly its methods.
 */
package com.evvitec.invoice.business.interfaces.abstracts.activities;

public interface InvoiceChildInterface extends CommonActivityInterface
{
}
