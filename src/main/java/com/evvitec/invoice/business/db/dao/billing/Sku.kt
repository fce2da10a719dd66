/*
 * Manages the stored SKU catalogue and its features. It offers lookups by product id, active flag
 * and free flag, and it can replace or add SKUs, writing each SKU's features alongside it.
 */
package com.evvitec.invoice.business.db.dao.billing

import com.evvitec.invoice.business.db.entity.Sku2
import com.evvitec.invoice.business.db.entity.Sku2Dao
import com.evvitec.invoice.business.db.entity.SkuFeature
import com.evvitec.invoice.business.db.entity.SkuFeatureDao
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Sku(parent: MyBillingDao): HelperChild(parent) {
    fun getSkuByProductId(_productId: String?): Sku2? {
        val productId = StringUtil.trim(_productId)
        // The product id is trimmed before matching, and a missing SKU yields null.
        return appDaoSession.sku2Dao.queryBuilder().where(Sku2Dao.Properties.ProductId.eq(productId))
                .limit(1)
                .unique()
    }

    fun getSkuList(): List<Sku2> {
        return appDaoSession.sku2Dao.queryBuilder().where(Sku2Dao.Properties.StatusActive.eq(1)).list()
    }

    fun getBillableSkuList(): List<Sku2>? {
        // Billable means active with StatusFree equal to 0, so free SKUs are left out.
        return appDaoSession.sku2Dao.queryBuilder()
                .where(Sku2Dao.Properties.StatusActive.eq(1), Sku2Dao.Properties.StatusFree.eq(0))
                .list()
    }

    fun clearAndSaveSkus(skuList: List<Sku2>) {
        // Every SKU and every feature is wiped before inserting, so anything absent from skuList
        // disappears from both tables.
        appDaoSession.sku2Dao.deleteAll()
        appDaoSession.skuFeatureDao.deleteAll()

        saveSkusOnly(skuList)
    }

    fun saveSkusOnly(skuList: List<Sku2>) {
        for (sku in skuList) {
            appDaoSession.sku2Dao.insertOrReplace(sku)

            // Features are written per SKU by insert-or-replace, so stored features missing from
            // the new list stay in place unless clearAndSaveSkus wiped them first.
            appDaoSession.skuFeatureDao.insertOrReplaceInTx(sku.features)
        }

    }

    fun updateSku(sku: Sku2) {
        appDaoSession.sku2Dao.update(sku)
    }

    fun getSkuFeatures(skuId: String): List<SkuFeature>? {
        return appDaoSession.skuFeatureDao.queryBuilder()
                .where(SkuFeatureDao.Properties.SkuId.eq(skuId))
                .list()
    }

}
