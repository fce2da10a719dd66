/*
 * Holds the string constants the theme code depends on: the asset file name, the XML element names
 * ThemeBuilder reads, and the pattern values it matches. Each group is a nested interface with a
 * companion object, so constants read as ThemeUtil.TAGS.ID. A tag value changed here must still
 * match the element names in the XML asset.
 */
package com.evvitec.invoice.business.actions.pdf.theme

class ThemeUtil {
    interface PATTERN {
        companion object {
            const val FULL_BANNER = "full_banner"
            const val DEFAULT = "default"
        }
    }

    interface FONTS {
        companion object {
            const val ROBOTO_FONT_FILE = "font_a1.ttf"
        }
    }

    interface TAGS {
        companion object {
            const val THEMES = "Themes"
            const val THEME = "Theme"

            const val ID ="Id"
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

    interface FILE {
        companion object {
            const val NAME_XML = "pdf_themes_list.xml"
        }
    }
}
