/*
 * Loads receipt themes from a bundled JSON list and picks one by id, falling back to the first
 * theme.
 */
package com.evvitec.invoice.business.action.docs.payment.receipt.theme

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.helper.json.JsonReader
import com.evvitec.invoice.business.models.docs.payment.receipt.ReceiptThemeHolder
import com.evvitec.invoice.business.utilities.StringUtil

class ReceiptThemeManager(context: Context): SimpleHelperParent(context) {

    private val jsonReader = JsonReader()


    fun getThemesList(): List<ReceiptThemeHolder> {
        val data: String = jsonReader.readJson(context, "data/receipt_themes.json")
        val gson = Gson()
        // An anonymous TypeToken subclass keeps the List element type, which Gson needs because
        // generics are erased at runtime.
        val listType = object: TypeToken<List<ReceiptThemeHolder>>() {}.type
        return gson.fromJson<List<ReceiptThemeHolder>>(data, listType)
    }


    /**
     * Matching ignores case. An unknown id falls back to the first entry, and an empty list makes
     * list[0] throw.
     */
    fun getTheme(list: List<ReceiptThemeHolder>, themeId: String?): ReceiptThemeHolder {
        return list.firstOrNull {
            StringUtil.equalsIgnoreCase(it.themeId, themeId)
        } ?: list[0]
    }


    /**
     * Reads and parses the JSON again on every call.
     */
    fun getCurrentTheme(dataHolder: DataHolder): ReceiptThemeHolder {
        return getTheme(getThemesList(), dataHolder.receiptThemeId)
    }

}
