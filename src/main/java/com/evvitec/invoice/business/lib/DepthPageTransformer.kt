/*
 * Declares a file-private minimum scale constant of 0.75 used in this file.
 */
package com.evvitec.invoice.business.lib

private const val MIN_SCALE = 0.75f
