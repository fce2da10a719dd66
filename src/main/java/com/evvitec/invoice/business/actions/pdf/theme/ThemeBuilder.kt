/*
 * Builds PDF theme descriptions by parsing an XML asset, one PdfTheme per Theme element. The
 * themes getter re-reads and re-parses the file on every access. getTheme, getDefaultTheme and
 * getCurrentTheme all go through it, so each call parses again. getCurrentTheme falls back from
 * the id saved in a DataHolder to the first theme in file order.
 */
package com.evvitec.invoice.business.actions.pdf.theme

import android.content.Context
import com.evvitec.invoice.business.actions.pdf.theme.ThemeUtil.FILE
import com.evvitec.invoice.business.actions.pdf.theme.ThemeUtil.PATTERN
import com.evvitec.invoice.business.actions.pdf.theme.ThemeUtil.TAGS
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.models.docs.statement.editor.PdfTheme
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil
import java.util.LinkedList
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element
import org.w3c.dom.Node

@Suppress("unused")
class ThemeBuilder(val context: Context) {

    /**
     * Returns null when the file holds no Theme elements. When parsing throws, it returns an empty
     * or partial list instead, because the catch only logs and falls through to return what was
     * collected.
     */
    val themes: MutableList<PdfTheme>?
        get() {
            val themesList = LinkedList<PdfTheme>()
            try {
                val documentBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                val document = context.assets.open(FILE.NAME_XML).use { xml -> documentBuilder.parse(xml) }

                document.documentElement.normalize()
                val themes = document.getElementsByTagName(TAGS.THEME)
                if (themes == null || themes.length == 0) {
                    return null
                }

                val length = themes.length
                for (i in 0 until length) {
                    val themeNode = themes.item(i)
                    if (themeNode.nodeType == Node.ELEMENT_NODE) {
                        val themeEle = themeNode as Element
                        val theme = PdfTheme()
                        theme.themeId = getValue(themeEle, TAGS.ID)
                        theme.setName(getValue(themeEle, TAGS.THEME_NAME))
                        theme.pattern = getPattern(getValue(themeEle, TAGS.PATTERN))
                        theme.css = getValue(themeEle, TAGS.CSS)
                        theme.priority = getValue(themeEle, TAGS.PRIORITY)
                        theme.flagActive = getValue(themeEle, TAGS.FLAG_ACTIVE)
                        theme.hint = getValue(themeEle, TAGS.HINT)
                        theme.setThumbNail(getValue(themeEle, TAGS.THUMBNAIL))
                        theme.mainClassName = getValue(themeEle, TAGS.MAIN_CLASS_NAME)
                        theme.subClassName = getValue(themeEle, TAGS.SUB_CLASS_NAME)
                        // Premium is stored as an integer: "1" gives true, while "0" and the
                        // fallback 0 both give false.
                        theme.isPremium = StringUtil.parseIntegerSafe(getValue(themeEle, TAGS.PREMIUM), 0) != 0
                        themesList.add(theme)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return themesList
        }

    /**
     * Expects the tag to exist with a text child. If it is absent or empty the lookup throws, and
     * the themes getter keeps only the themes before that one.
     */
    private fun getValue(element: Element, tag: String): String? {
        val node = element.getElementsByTagName(tag).item(0)
        val nodeValue = node.childNodes.item(0)
        return StringUtil.trim(nodeValue.nodeValue)
    }

    /**
     * Ids compare case-insensitively and the first match in file order wins; a blank id returns
     * null without parsing.
     */
    fun getTheme(themeId: String?): PdfTheme? {
        if (StringUtil.isEmpty(themeId)) {
            return null
        }

        val themes = themes
        if (themes != null && !ArrayUtils.isEmpty(themes)) {
            for (theme in themes) {
                if (StringUtil.equalsIgnoreCase(theme.themeId, themeId)) {
                    return theme
                }
            }
        }

        return null
    }

    /**
     * The first parsed theme is the default, so file order decides it.
     */
    fun getDefaultTheme(): PdfTheme? {
        val themes = themes
        return if (themes != null && !ArrayUtils.isEmpty(themes)) {
            themes[0]
        } else null
    }

    /**
     * A saved id that no longer matches any theme falls back to the default instead of returning
     * null.
     */
    fun getCurrentTheme(dataHolder: DataHolder): PdfTheme? {
        val savedPdfThemeId = StringUtil.trim(dataHolder.pdfThemeId)
        return if (StringUtil.isEmpty(savedPdfThemeId)) {
            getDefaultTheme()
        } else {
            var theme = getTheme(savedPdfThemeId)
            if (theme == null) {
                theme = getDefaultTheme()
            }
            theme
        }
    }

    /**
     * Only the exact, case-sensitive text full_banner after trimming selects FULL_BANNER; null,
     * default or any other value gives DEFAULT.
     */
    private fun getPattern(patternId: String?): TemplatePattern {
        val trimmed = StringUtil.trim(patternId)
        return if (trimmed == PATTERN.FULL_BANNER) {
            TemplatePattern.FULL_BANNER
        } else {
            TemplatePattern.DEFAULT
        }
    }
}
