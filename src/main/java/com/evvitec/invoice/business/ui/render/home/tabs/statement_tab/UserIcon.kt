/*
 * Shows the business logo in a circular image when its file exists, and otherwise a one-letter
 * text placeholder in the same spot. Clicking the area goes to the fragment's user icon listener.
 * initUserIconViews sets up the click handler once, and populateUserIconViews can be called again
 * whenever the data changes.
 */
package com.evvitec.invoice.business.ui.render.home.tabs.statement_tab

import android.view.View
import android.widget.TextView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.ResourceAction
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil
import de.hdodenhof.circleimageview.CircleImageView

class UserIcon(parent: StatementTabSupportActions): HelperChild(parent) {

	private val layoutUserIcon = p.fr.parentView.findViewById(R.id.layoutUserIcon) as View
	private val imgProfile = layoutUserIcon.findViewById(R.id.imgProfile) as CircleImageView
	private val txtProfile = layoutUserIcon.findViewById(R.id.txtProfile) as TextView

	fun initUserIconViews() {
		layoutUserIcon.setOnClickListener {
			p.fr.userIconListener?.onImageClick()
		}
	}

	fun populateUserIconViews() {
		// Both views are hidden first, so after either branch exactly one of them is visible.
		imgProfile.visibility = View.GONE
		txtProfile.visibility = View.GONE

		val dataHolder = p.dataHolderActions.dataHolderSafe

		if (FileUtil.checkFileExist(dataHolder.logoPath)) {
			imgProfile.visibility = View.VISIBLE
			val logo = dataHolder.logoPath

			ResourceAction.loadLogo(p.activity, StringUtil.trim(logo), imgProfile)
		} else {
			txtProfile.visibility = View.VISIBLE
			txtProfile.text = getTextProfile(dataHolder)
		}
	}

	/**
	 * Picks the placeholder letter: the first character of the business name, then of the user's
	 * email, then an empty string, with each passed through StringUtil.toUpperCase. For example,
	 * an empty busName and the email "bob@site" give "b" before case conversion.
	 */
	private fun getTextProfile(dataHolder: DataHolder): String {
		if (!StringUtil.isEmpty(dataHolder.busName)) {
			return StringUtil.toUpperCase(getFirstChar(dataHolder.busName.toString()))
		}

		val email = p.user.email

		if (!StringUtil.isEmpty(email)) {
			return StringUtil.toUpperCase(getFirstChar(email.toString()))
		}

		return ""
	}

	private fun getFirstChar(value: String): String {
		if (!StringUtil.isEmpty(value)) {
			// Only the first character is kept, as a one-character string.
			return value[0].toString()
		}

		return ""
	}
}
