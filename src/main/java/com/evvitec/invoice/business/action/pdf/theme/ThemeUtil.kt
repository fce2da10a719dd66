/*
 * Holds the string constants used to read the theme asset: the file name, the XML tag names and
 * the pattern values.
 */
package com.evvitec.invoice.business.action.pdf.theme

class ThemeUtil {


    interface FILE {
        companion object {
            const val NAME_XML = "pdf_themes_list.xml"
        }
    }

    /**
     * Tag names are matched case-sensitively by the DOM lookup, so the asset must use exactly this
     * capitalisation.
     */
    interface TAGS {
        companion object {
            const val THEMES = "Themes"
            const val THEME = "Theme"

            const val ID = "Id"
            const val THEME_NAME = "Name"
            const val PATTERN = "Pattern"
            const val CSS = "CSS"
            const val PRIORITY = "Priority"
            const val FLAG_ACTIVE = "FlagActive"
            const val HINT = "Hint"
            const val THUMBNAIL = "Thumbnail"
            const val MAIN_CLASS_NAME = "MainClassName"
            const val SUB_CLASS_NAME = "SubClassName"
            const val PREMIUM = "Premium"
        }
    }

    /**
     * ThemeBuilder compares the trimmed Pattern text against FULL_BANNER, and any other text
     * yields the default layout.
     */
    interface PATTERN {
        companion object {
            const val DEFAULT = "default"
            const val FULL_BANNER = "full_banner"
        }
    }

    interface FONTS {
        companion object {
            const val ROBOTO_FONT_FILE = "font_a1.ttf"
        }
    }
}
