/*
 * Reads, saves and deletes stored terms through the term DAO of the parent's PrefDao, and switches
 * which term is active. Each change ends by re-saving the parent's data holder.
 */
package com.evvitec.invoice.business.action.prefs.data_holder

import com.evvitec.invoice.business.db.dao.prefs.common.MyTermDao
import com.evvitec.invoice.business.db.entity.SubPref
import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.StringUtil

class Term(parent: DataHolderActions) : HelperChild(parent) {

    private val termDao: MyTermDao = p.prefDao.myTermDao

    val termList: List<SubPref>?
        get() = termDao.getTermsList()

    fun getTermItem(termId: String?): SubPref? {
        return termDao.getTermItem(termId)
    }

    val activeTermItem: SubPref?
        get() = termDao.activeTerm

    // At most five terms can be stored
    fun isReachedMaxCount(): Boolean {
        // With four stored terms this is false; from five terms on it is true.
        return termDao.getTermsCount() >= 5L
    }

    fun saveTermAndRefreshDataHolder(subPref: SubPref) {
        termDao.saveTermOnly(subPref)
        p.refreshDataHolderPersistTime()
    }

    fun deleteTermItemAndRefreshDataHolder(subPref: SubPref) {
        termDao.deleteTermItemOnly(subPref.get_id())
        p.refreshDataHolderPersistTime()
    }

    /**
     * Sets active to 1 on the term whose id equals the given one and 0 on every other term, saving
     * each; if no id matches, all terms end up inactive.
     */
    fun setActive(subPref: SubPref) {
        val list = termDao.getTermsList()
        // With no stored terms this returns before the data holder is re-saved, and setInactiveAll
        // does the same.
        if (list == null || ArrayUtils.isEmpty(list)) {
            return
        }
        for (currSubPref in list) {
            if (StringUtil.equals(subPref.get_id(), currSubPref.get_id())) {
                currSubPref.setActive(1)
            } else {
                currSubPref.setActive(0)
            }
            termDao.saveTermOnly(currSubPref)
        }
        p.refreshDataHolderPersistTime()
    }

    fun setInactiveAll() {
        val list = termDao.getTermsList()
        if (list == null || ArrayUtils.isEmpty(list)) {
            return
        }
        for (currSubPref in list) {
            currSubPref.setActive(0)
            termDao.saveTermOnly(currSubPref)
        }

        p.refreshDataHolderPersistTime()
    }

}
