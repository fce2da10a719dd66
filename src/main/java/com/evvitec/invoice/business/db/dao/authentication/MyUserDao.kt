/*
 * Queries and writes user rows through the greenDAO session. Every write goes through saveUser,
 * which checks the id and stamps the timestamps, and disableAllUsers reuses it to clear the active
 * flag on each stored row.
 */
package com.evvitec.invoice.business.db.dao.authentication

import com.evvitec.invoice.business.db.DBManager
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.db.entity.UserDao
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class MyUserDao: DBManager() {
    fun getAllUsers(): List<User>
    {
        return appDaoSession.userDao
                .queryBuilder()
                .orderAsc(UserDao.Properties.CreatedDate)
                .list()
    }

    /**
     * No ordering is applied, so if several rows are active, the one returned is whichever the
     * database yields first.
     */
    fun getActiveUser(): User?{
        return appDaoSession.userDao.queryBuilder()
                .where(UserDao.Properties.IsActive.eq(true))
                .limit(1)
                .unique()
    }

    fun getUser(userId: String): User?{
        return appDaoSession.userDao.queryBuilder()
                .where(UserDao.Properties._id.eq(userId))
                .limit(1)
                .unique()
    }

    fun getUserByEmail(_email: String?): User? {
        val email = StringUtil.toLowerCase(StringUtil.trim(_email))
        if(StringUtil.isEmpty(email)){
            return null
        }
        else {
            return appDaoSession.userDao
                    .queryBuilder()
                    .where(UserDao.Properties.Email.eq(email))
                    .limit(1)
                    .unique()
        }
    }

    /**
     * Throws BusinessException for an empty id before any timestamp is touched; createdDate is set
     * only while it is still zero.
     */
    fun saveUser(user: User) {
        if(StringUtil.isEmptyStrict(user._id))
        {
            throw BusinessException("Invalid user id. 7787")
        }

        if(user.createdDate == 0L) user.createdDate = DateUtil.getCurrentTimestamp()
        user.updatedDate = DateUtil.getCurrentTimestamp()

        appDaoSession.userDao.insertOrReplace(user)
    }

    fun disableAllUsers(){
        val userList = appDaoSession.userDao.loadAll()
        if(userList == null){
            return
        }
        else{
            // Each row is saved separately, so every user gets a fresh updatedDate, and an
            // exception on one row leaves the rows before it already saved.
            for(user in userList){
                user.isActive = false
                saveUser(user)
            }
        }
    }
}
