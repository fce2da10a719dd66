/*
 * Groups fixed file and folder names as constants in companion objects of nested interfaces, so
 * code refers to them by path, for example FileNameUtils.AssetFolders.FONTS, without creating an
 * instance.
 */
package com.evvitec.invoice.business.utilities

class FileNameUtils {

    interface AssetFiles {
        companion object{
            /**
             * Asset file names include their extension.
             */
            const val IMG_PAID: String = "paid.png"
            const val FONT_ROBOTO: String = "Roboto-Regular.ttf"
            const val FONT_NOTO_SANS: String = "NotoSans-Regular.ttf"
            const val FONT_NOTO_INDIC: String = "NotoSansIndic.ttf"
        }
    }

    interface AssetFolders {
        companion object{
            const val FONTS: String = "fonts"
            const val IMAGES: String = "imgs"
        }
    }

    interface TempFileNames {
        companion object{
            /**
             * Temporary and report names have no extension.
             */
            const val SALES_REPORT: String = "tmp_sales"
            const val ITEM_SALES: String = "tmp_rp_item_sales"
            const val CUSTOMER_TRANSACTION: String = "tmp_rp_cust_trans"
        }
    }

    interface ReportFileNames {
        companion object{

            const val DAILY_SALES: String = "DailySales"
            const val WEEKLY_SALES: String = "WeeklySales"
            const val MONTHLY_SALES: String = "MonthlySales"
            const val YEARLY_SALES: String = "YearlySales"

            /**
             * ITEM_SALES and CUSTOMER_TRANSACTION also appear in TempFileNames with different
             * values, so the enclosing interface must be named to get the right one.
             */
            const val ITEM_SALES: String = "ItemSales"
            const val CUSTOMER_TRANSACTION: String = "CustomerTransactions"

        }
    }

}
