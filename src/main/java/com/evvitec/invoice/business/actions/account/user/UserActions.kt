/*
 * Central access to stored users through MyUserDao. It reads the active user, changes which user
 * is active, logs users out locally and classifies users as server-backed or local-only. Persist
 * shares this object's myUserDao and calls back into disableAllUsers when saving an authenticated
 * user. Each property getter queries the DAO again, so no value is cached here.
 */
package com.evvitec.invoice.business.actions.account.user

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.db.dao.authentication.MyUserDao
import com.evvitec.invoice.business.db.entity.DataHolderDao
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class UserActions(context: Context) : SimpleHelperParent(context) {

    val myUserDao = MyUserDao()
    val persist = Persist(this)

    /**
     * Throws a BusinessException when no user is active; currentUserNullable returns null in that
     * case instead.
     */
    val currentUser: User
        get() {
            return myUserDao.getActiveUser() ?: throw BusinessException("Unable to get active user. Internal error.")
        }

    val currentUserNullable: User?
        get() {
            return myUserDao.getActiveUser()
        }

    val allUsers: List<User>
        get() {
            return myUserDao.getAllUsers()
        }

    val isUsersExist: Boolean
        get() {
            val allUsers = allUsers
            return allUsers != null && !ArrayUtils.isEmpty(allUsers)
        }

    fun disableAllUsers() {
        myUserDao.disableAllUsers()
    }

    /**
     * All users are disabled first, so only this user is made active. The !! throws
     * NullPointerException if no user has this id.
     */
    fun setUserAsActive(userId: String) {
        disableAllUsers()
        val user = myUserDao.getUser(userId)!!
        user.isActive = true
        myUserDao.saveUser(user)
    }

    /**
     * A server user must not be temp, must be logged in, and must have a non-empty id, cache id
     * and token. For example, once fireAuthenticationError empties the token, the user no longer
     * qualifies.
     */
    fun isValidServerUser(user: User?): Boolean {
        if (user == null) {
            return false
        }
        return !user.isTemp &&
                user.isLoggedIn &&
                !StringUtil.isEmptyStrict(user._id) &&
                !StringUtil.isEmptyStrict(user.cacheId) &&
                !StringUtil.isEmptyStrict(user.token)
    }

    /**
     * A looser check that ignores login state and token, so a logged-out user with an id and cache
     * id still passes.
     */
    fun isValidUserLocalOnly(user: User): Boolean {
        return !user.isTemp &&
                !StringUtil.isEmptyStrict(user._id) &&
                !StringUtil.isEmptyStrict(user.cacheId)
    }

    fun logoutUserLocally(userId: String) {
        // Throws on an unknown id, unlike fireAuthenticationError, which returns quietly.
        val user = myUserDao.getUser(userId)!!
        user.isLoggedIn = false

        myUserDao.saveUser(user)
    }

    /** Gets the user's cache id by email if available */
    fun getCacheIdByEmail(email: String?): String? {
        val user = myUserDao.getUserByEmail(email)
        if (user != null) {
            return StringUtil.trim(user.cacheId)
        }
        return null
    }

    /** Brute logout due to authentication error */
    fun fireAuthenticationError(userId: String) {
        // Besides logging the user out, this also empties the token, so a later login is needed to
        // make the user server-valid again.
        val user = myUserDao.getUser(userId) ?: return

        user.updatedDate = DateUtil.getCurrentTimestamp()
        user.isLoggedIn = false
        user.token = ""

        myUserDao.saveUser(user)
    }

    /** Get business name details from local db */
    fun getBusinessName(userId: String): String {
        // Takes the first DataHolder row for the trimmed id and returns an empty string when there
        // is none.
        val holder = myUserDao.appDaoSession.dataHolderDao.queryBuilder()
                .where(DataHolderDao.Properties.UId.eq(StringUtil.trim(userId)))
                .limit(1).unique() ?: return ""
        return StringUtil.trim(holder.busName)
    }

}
