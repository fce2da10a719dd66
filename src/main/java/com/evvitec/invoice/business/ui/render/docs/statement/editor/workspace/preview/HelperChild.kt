/*
 * Base for the preview helpers: it copies the parent's Props and the fragment's parent view into
 * fields when each helper is constructed.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.preview

import android.view.View

import com.evvitec.invoice.business.abstracts.support.SupportChildFragmentHelper

@Suppress( "MemberVisibilityCanBePrivate" )
open class HelperChild( parent: PreviewSupportActions ) :
  SupportChildFragmentHelper<PreviewSupportActions>( parent ) {

  val props = parent.props
  val parentView: View = parent.fragment.parentView

}
