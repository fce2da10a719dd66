/*
 * Loads the receipt themes from a JSON file read through JsonReader and picks one by id.
 * getThemesList parses the whole file with Gson on every call. getTheme matches ids
 * case-insensitively. getCurrentTheme combines the two, using the theme id stored on a DataHolder.
 */
package com.evvitec.invoice.business.actions.docs.payment.receipt.theme

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.helper.json.JsonReader
import com.evvitec.invoice.business.models.docs.payment.receipt.ReceiptThemeHolder
import com.evvitec.invoice.business.utilities.lib.StringUtil

class ReceiptThemeManager(context: Context) : SimpleHelperParent(context) {

    private val jsonReader = JsonReader()

    fun getThemesList(): List<ReceiptThemeHolder> {
        val fileName = "data/receipt_themes.json"
        val jsonAll = jsonReader.readJson(getContext(), fileName)

        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds ReceiptThemeHolder objects rather than plain maps.
        val type = object : TypeToken<List<ReceiptThemeHolder>>() {}.type
        val listOfThemes: List<ReceiptThemeHolder> = Gson().fromJson(jsonAll, type)

        return listOfThemes
    }

    // Falls back to the first theme when no theme matches the id
    fun getTheme(listOfThemes: List<ReceiptThemeHolder>, themeId: String?): ReceiptThemeHolder {
        // If listOfThemes is empty and nothing matches, indexing element 0 throws.
        return listOfThemes.find {
            StringUtil.equalsIgnoreCase(it.themeId, themeId)
        } ?: listOfThemes[0]
    }

    fun getCurrentTheme(dataHolder: DataHolder): ReceiptThemeHolder {
        return getTheme(getThemesList(), dataHolder.receiptThemeId)
    }
}
