/*
 * Manages locally stored user accounts through MyUserDao. It reads the active user, switches which
 * user is active and checks whether a stored user is usable for server calls or only locally. It
 * also records local logouts and authentication errors. Persist is created with this instance as
 * its parent.
 */
package com.evvitec.invoice.business.action.account.user

import android.content.Context
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.db.dao.authentication.MyUserDao
import com.evvitec.invoice.business.db.entity.DataHolderDao
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.DateUtil
import com.evvitec.invoice.business.utilities.StringUtil

class UserActions(context: Context) : SimpleHelperParent(context) {

    val myUserDao = MyUserDao()

    val persist = Persist(this)


    /**
     * Throws BusinessException when the DAO has no active user; currentUserNullable returns null
     * instead.
     */
    val currentUser : User get() {
        val user = myUserDao.activeUser ?:
        //should never happened
        throw BusinessException("Unable to get active user. Internal error.")

        return user
    }

    val currentUserNullable : User? get() {
        return myUserDao.activeUser
    }


    fun getAllUsers() : List<User>?{
        return myUserDao.allUsers
    }

    val isUsersExist : Boolean get(){
        val allUser = getAllUsers()

        // True only for a non-null, non-empty list.
        return if(allUser != null && !ArrayUtils.isEmpty(allUser)) true
        else false
    }


    fun disableAllUsers(){
        myUserDao.disableAllUsers()
    }

    fun setUserAsActive(userId : String){
        // All users are disabled first, so only this one is set active here; an unknown id makes
        // the !! throw.
        disableAllUsers()
        val user  = myUserDao.getUser(userId)!!

        user.isActive = true
        myUserDao.saveUser(user)
    }


    fun isValidServerUser(user: User?) : Boolean {
        if (user == null) {
            return false
        }
        // Server use needs a non-temp, logged-in user whose id, cache id and token are all
        // non-empty; isValidUserLocalOnly below drops the login and token checks.
        return if (!user.isTemp && user.isLoggedIn && !StringUtil.isEmptyStrict(user._id) && !StringUtil.isEmptyStrict(user.cacheId) && !StringUtil.isEmptyStrict(user.token)) {
            true
        } else false
    }


    fun isValidUserLocalOnly(user: User) : Boolean{
        return if (!user.isTemp && !StringUtil.isEmptyStrict(user._id) && !StringUtil.isEmptyStrict(user.cacheId)) {
            true
        } else false
    }


    /**
     * Only clears the login flag and keeps the token, unlike fireAuthenticationError.
     */
    fun logoutUserLocally(userId: String) {
        val user  = myUserDao.getUser(userId)!!
        user.isLoggedIn = false
        myUserDao.saveUser(user)
    }


    //get cache id by email
    fun getCacheIdByEmail(email: String?): String? {
        val user  = myUserDao.getUserByEmail(email)

        return if (user != null) {
            StringUtil.trim(user.cacheId)
        } else null
    }


    fun fireAuthenticationError(userId: String) {
        // An unknown id is ignored without error.
        val user = myUserDao.getUser(userId) ?: return

        user.updatedDate = DateUtil.getCurrentTimestamp()
        user.isLoggedIn = false
        user.token = ""
        myUserDao.saveUser(user)
    }

    fun getBusinessName(userId: String): String {
        // Reads the business name from the first DataHolder row for the trimmed id and returns an
        // empty string when there is none.
        val user = myUserDao.appDaoSession.dataHolderDao.queryBuilder().where(DataHolderDao.Properties.UId.eq(StringUtil.trim(userId))).limit(1).unique()
        return if (user == null) {
            ""
        } else StringUtil.trim(user.busName)
    }

}
