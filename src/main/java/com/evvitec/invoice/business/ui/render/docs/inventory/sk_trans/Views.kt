/*
 * Wires each section once in initViews. populateViews first reloads the item bucket into props,
 * then redraws the top bar, list and opening bar from it.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.sk_trans

class Views(parent: SkTransactionSupportActions) : HelperChild(parent) {

    fun initViews() {
        p.topBar.initTopBarViews()
        p.listViews.initListViews()
        p.opening.initOpeningViews()
    }

    fun populateViews() {
        refreshProps()
        p.topBar.populateTopBarViews()
        p.listViews.populateListViews()
        p.opening.populateOpeningViews()
    }

    private fun refreshProps(){
        props.itemBucket = p.commonDAO.myItemBucketDao.getItemBucket(props.bucketId)!!
    }

}
