/*
 * Reads the bundled theme list from an XML asset and builds one PdfTheme per Theme element. The
 * themes getter re-opens and re-parses the asset on every access, and getTheme, defaultTheme and
 * getCurrentTheme all go through it. getCurrentTheme picks the theme whose id a DataHolder stores,
 * falling back to the first theme in the file.
 */
package com.evvitec.invoice.business.action.pdf.theme

import android.content.Context

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.models.docs.statement.editor.PdfTheme
import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.StringUtil

import java.util.LinkedList

import javax.xml.parsers.DocumentBuilderFactory

import org.w3c.dom.Element
import org.w3c.dom.Node

class ThemeBuilder(val context: Context) {

    /**
     *
     * @return List<PdfTheme> fresh available theme list
     */
    val themes: List<PdfTheme>?
        get() {
            // Returns null only when the file has no Theme elements; if anything throws, it is
            // printed and the themes built so far are returned, so a failure on the third theme
            // still yields the first two.
            val themes = LinkedList<PdfTheme>()

            try {
                val input = context.assets.open(ThemeUtil.FILE.NAME_XML)

                val doc = input.use {
                    val dbf = DocumentBuilderFactory.newInstance()
                    val db = dbf.newDocumentBuilder()
                    db.parse(it)
                }

                // normalize text representation
                doc.documentElement.normalize()

                val tElements = doc.getElementsByTagName(ThemeUtil.TAGS.THEME)

                if (tElements == null || tElements.length == 0) {
                    return null
                }

                val itemNodeCount = tElements.length

                for (i in 0 until itemNodeCount) {
                    val tNode = tElements.item(i)

                    if (tNode.nodeType == Node.ELEMENT_NODE) {

                        val eElement: Element = tNode as Element

                        val item = PdfTheme()
                        item.themeId = getValue(eElement, ThemeUtil.TAGS.ID)
                        item.name = getValue(eElement, ThemeUtil.TAGS.THEME_NAME)
                        item.pattern = getPattern(getValue(eElement, ThemeUtil.TAGS.PATTERN))
                        item.css = getValue(eElement, ThemeUtil.TAGS.CSS)
                        item.priority = getValue(eElement, ThemeUtil.TAGS.PRIORITY)
                        item.flagActive = getValue(eElement, ThemeUtil.TAGS.FLAG_ACTIVE)
                        item.hint = getValue(eElement, ThemeUtil.TAGS.HINT)

                        item.thumbNail = getValue(eElement, ThemeUtil.TAGS.THUMBNAIL)

                        item.mainClassName = getValue(eElement, ThemeUtil.TAGS.MAIN_CLASS_NAME)
                        item.subClassName = getValue(eElement, ThemeUtil.TAGS.SUB_CLASS_NAME)

                        // Any nonzero integer, such as "1" or "2", marks the theme premium, while
                        // "0" gives false.
                        item.premium = StringUtil.parseIntegerSafe(getValue(eElement, ThemeUtil.TAGS.PREMIUM), 0) != 0

                        themes.add(item)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return themes
        }

    /**
     * Reads the first text child of the first element with this tag; the earlier normalize merges
     * adjacent text nodes so that one child holds the whole value. A missing tag or an empty
     * element throws here, which ends the loop in the themes getter.
     */
    private fun getValue(eElement: Element, tag: String): String {
        val node = eElement.getElementsByTagName(tag).item(0).childNodes.item(0)
        return StringUtil.trim(node.nodeValue)
    }

    /**
     * Matches ids ignoring case and returns the first match in file order.
     */
    fun getTheme(themeId: String?): PdfTheme? {
        if (StringUtil.isEmpty(themeId)) {
            return null
        }
        val themes = themes
        if (themes == null || ArrayUtils.isEmpty(themes)) {
            return null
        }
        for (currentTheme in themes) {
            if (StringUtil.equalsIgnoreCase(currentTheme.themeId, themeId)) {
                return currentTheme
            }
        }

        return null
    }

    val defaultTheme: PdfTheme?
        get() {
            val themes = themes
            return if (themes == null || ArrayUtils.isEmpty(themes)) {
                null
            } else themes[0]

        }

    /**
     * The stored id is trimmed first; an empty id or one with no matching theme falls back to the
     * first theme in the file.
     */
    fun getCurrentTheme(dataHolder: DataHolder): PdfTheme? {
        val currThemeId = StringUtil.trim(dataHolder.pdfThemeId)

        if (StringUtil.isEmpty(currThemeId)) {
            return defaultTheme
        }

        val theme = getTheme(currThemeId)

        return if (theme == null) {
            defaultTheme
        } else theme
    }

    /**
     * Only an exact, case-sensitive match on the trimmed text full_banner gives FULL_BANNER, so
     * "default" and "Full_Banner" both map to DEFAULT.
     */
    private fun getPattern(patternId: String?): TemplatePattern {
        val patternIdFilter = StringUtil.trim(patternId)

        if (patternIdFilter == ThemeUtil.PATTERN.FULL_BANNER) {
            return TemplatePattern.FULL_BANNER
        }
        return TemplatePattern.DEFAULT
    }
}
