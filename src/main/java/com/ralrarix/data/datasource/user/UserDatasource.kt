/*
 * User lookups for the signed-in account, from the server or the local copy, and phone lookups
 * returning PasserData or NonPasserData records.
 */
package com.ralrarix.data.datasource.user

import com.ralrarix.common.model.NonUserActionType
import com.ralrarix.data.model.passer.NonPasserData
import com.ralrarix.data.model.passer.PasserData
import com.ralrarix.data.model.user.UserData

/**
 * Every call wraps its failure in a Result and does not throw it.
 */
interface UserDatasource {
    /**
     * Also caches the fetched user locally.
     */
    suspend fun getUserInfoFromServer(userId: String): Result<UserData>

    suspend fun setBlackListIgnoreFlag(ignoreBlackList: Boolean): Result<Unit>

    suspend fun getBlackListIgnoreFlag(): Result<Boolean>

    suspend fun getUserLoginId(): Result<String>

    suspend fun getUserId(): Result<String>

    /**
     * Not a suspend call, unlike getUserInfoFromServer, so it can run outside a coroutine.
     */
    fun getUserInfoFromLocal(): Result<UserData>

    /**
     * Returns a list, so one phone may match several records or none.
     */
    suspend fun getUsersByPhone(phone: String): Result<List<PasserData>>

    /**
     * Registers a non-user for the phone when none exists yet.
     */
    suspend fun getNonUserByPhone(phone: String): Result<NonPasserData>

    suspend fun putNonUserAction(
        nonUserId: String,
        actionType: NonUserActionType
    ): Result<Unit>
}
