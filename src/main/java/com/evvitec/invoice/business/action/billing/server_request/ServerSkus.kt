/*
 * Downloads the sku list from the server with a blocking call and replaces the locally stored skus
 * with it.
 */
package com.evvitec.invoice.business.action.billing.server_request

import com.evvitec.invoice.business.action.ApiActions
import com.evvitec.invoice.business.db.entity.Sku2
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.models.apis.holders.DownSync
import com.evvitec.invoice.business.models.apis.holders.ServiceResponseSingle
import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.StringUtil
import retrofit2.Response

class ServerSkus(parent: BillingRequestActions): HelperChild(parent) {

    // api call to get android skus from server
    fun fetchAndroidSkus():Boolean {
        // execute() blocks until the response arrives, so keep this call off the main thread.
        val response: Response<ServiceResponseSingle<DownSync<Sku2>>> = p.apiClient.api.skus.execute()
        // A failed response throws BusinessException with the server's message, or with the fixed
        // text below when that message is empty.
        if (!ApiActions.isResultSuccessWithAuth(p.context, p.user, response)) {
            var msg = ApiActions.getResponseMessageSingle(response)
            if (StringUtil.isEmptyStrict(msg)) {
                msg = "Error Occurred. Please try again later."
            }
            throw BusinessException(msg)
        }
        val data = response.body()!!.data
        // A null or empty item list leaves the stored skus as they are instead of clearing them.
        if (data != null && !ArrayUtils.isEmpty(data.items)) {
            p.myBillingDao.sku.clearAndSaveSkus(data.items)
        }
        return true
    }
}
