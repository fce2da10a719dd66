/*
 * Base for the profile section helpers, giving each one the parent's props instance so all
 * sections edit the same object.
 */
package com.evvitec.invoice.business.ui.render.prefs.profile

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper

open class HelperChild(parent: BusinessProfileSupportAction) :
    SupportChildActivityHelper<BusinessProfileSupportAction>(parent) {


    val props = p.props;

}
