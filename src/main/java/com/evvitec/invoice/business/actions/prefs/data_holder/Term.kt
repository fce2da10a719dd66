/*
 * Manages a user's term entries, stored as SubPref rows, through the term DAO of the parent's
 * PrefDao. Every change saves terms with saveTermOnly and then re-saves the parent DataHolder via
 * refreshDataHolderPersistTime. setActive keeps at most one term active by rewriting the flag on
 * all of them.
 */
package com.evvitec.invoice.business.actions.prefs.data_holder

import com.evvitec.invoice.business.db.dao.prefs.common.MyTermDao
import com.evvitec.invoice.business.db.entity.SubPref
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Term(parent: DataHolderActions) : HelperChild(parent) {

    private val termDao: MyTermDao = p.getPrefDao().myTermDao

    fun getTermList(): MutableList<SubPref>? {
        return termDao.getTermsList()
    }

    fun getTermItem(termId: String?): SubPref? {
        return termDao.getTermItem(termId)
    }

    fun getActiveTermItem(): SubPref? {
        return termDao.getActiveTerm()
    }

    // At most five terms can be stored
    fun isReachedMaxCount(): Boolean {
        // saveTermAndRefreshDataHolder does not check this limit itself.
        return termDao.getTermsCount() >= 5L
    }

    fun saveTermAndRefreshDataHolder(subPref: SubPref) {
        termDao.saveTermOnly(subPref)
        p.refreshDataHolderPersistTime()
    }

    fun deleteTermItemAndRefreshDataHolder(subPref: SubPref) {
        termDao.deleteTermItemOnly(subPref._id)
        p.refreshDataHolderPersistTime()
    }

    /**
     * Matches by _id: the given term gets 1 and every other term gets 0, so an id not in the list
     * leaves all inactive. An empty list saves nothing and skips the refresh.
     */
    fun setActive(subPref: SubPref) {
        val terms = termDao.getTermsList()
        if (terms != null && !ArrayUtils.isEmpty(terms)) {

            for (pref in terms) {
                if (StringUtil.equals(subPref._id, pref._id)) {
                    pref.active = 1
                } else {
                    pref.active = 0
                }
                termDao.saveTermOnly(pref)
            }
            p.refreshDataHolderPersistTime()
        }
    }

    fun setInactiveAll() {
        val list = termDao.getTermsList()
        if (list != null && !ArrayUtils.isEmpty(list)) {
            for (pref in list) {
                pref.active = 0
                termDao.saveTermOnly(pref)
            }
            p.refreshDataHolderPersistTime()
        }
    }
}
