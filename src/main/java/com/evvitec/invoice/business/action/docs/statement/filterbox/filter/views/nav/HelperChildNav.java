/*
 * Base for helpers owned by NavActions, passing it to SimpleHelper so subclasses reach it through
 * getP().
 */
package com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.nav;

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper;

public abstract class HelperChildNav extends SimpleHelper<NavActions> {

  public HelperChildNav(NavActions p) {
    super(p);
  }
}
