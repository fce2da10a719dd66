/*
 * Base for the edit screen helpers; each one holds the parent's props object, captured once at
 * construction.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.edit

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper
import com.evvitec.invoice.business.models.props.docs.inventory.EditItemBucketProps

abstract class HelperChild(p: EditItemBucketSupportAction) :
    SupportChildActivityHelper<EditItemBucketSupportAction>(p) {

    /**
     * Reassigning this var only changes this helper's reference.
     */
    var props: EditItemBucketProps = p.props
}
