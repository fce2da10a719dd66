/*
 * Two constants, INSERT and DRAG_DROP, with no fields or methods.
 */
package com.evvitec.invoice.business.enums.statement.workspace

enum class RearrangeActionType {
    INSERT, DRAG_DROP
}
