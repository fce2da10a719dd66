/*
 * Holds what the preview fragment's helpers share: the current user, the statement and PDF
 * actions, the temp file manager, the statement named by the fragment's arguments, and the Views
 * and PdfProcessor2 helpers. Properties initialise from top to bottom, and each HelperChild reads
 * props in its constructor, so props must stay declared above views and pdfProcessor2.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.preview

import com.evvitec.invoice.business.abstracts.support.SupportParentFragmentHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.actions.pdf.PdfAction
import com.evvitec.invoice.business.actions.pdf.StatementFileManager
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.ui.fragments.statement.workplace.PreviewFragment
import com.evvitec.invoice.business.utilities.StatementUtil

class PreviewSupportActions( fragment: PreviewFragment ) :
  SupportParentFragmentHelper<PreviewFragment>( fragment ) {

  val user = UserUtil.getCurrentUserThrowable( activity )

  val statementActions = StatementActions( activity, user )

  val statementFileManager = StatementFileManager( activity )

  val pdfAction = PdfAction( activity, user )

  /**
   * Construction fails if invoice_id is absent, because the !! throws.
   */
  private val stmtId = fragment.requireArguments().getString( "invoice_id" )!!
  /**
   * Construction also fails if statement_type is missing or not a StatementType, because the cast
   * throws.
   */
  private val stmtType = fragment.requireArguments().getSerializable( "statement_type" )
          as StatementType

  /**
   * The statement is loaded once, at construction.
   */
  private val stmt = statementActions.initialize.getInvoiceSafe( stmtId, stmtType )

  val props = Props(
    stmtId = stmtId,
    stmtType = StatementUtil.getStatementType( stmt ),
    statement = stmt
  )

  val views = Views( this )

  /**
   * Views reaches this only from its methods, so declaring it after views works as long as those
   * methods run after construction.
   */
  val pdfProcessor2 = PdfProcessor2( this )


}
