/*
 * Supplies user data by combining a remote user API with values kept in shared preferences. Server
 * calls go through ApiCallUtil. Every method wraps its work in runCatching, so failures, including
 * a missing stored id, come back as a failed Result instead of being thrown. Fetching user info
 * from the server also caches it locally, which getUserInfoFromLocal then reads.
 */
package com.ralrarix.data.datasource.user

import com.ralrarix.common.exception.NoneUserIdException
import com.ralrarix.common.model.NonUserActionType
import com.ralrarix.data.model.passer.NonPasserData
import com.ralrarix.data.model.passer.PasserData
import com.ralrarix.data.model.passer.toData
import com.ralrarix.data.model.user.UserData
import com.ralrarix.data.model.user.toData
import com.ralrarix.data.model.user.toEntity
import com.ralrarix.data.util.ApiCallUtil
import com.ralrarix.datastore.SharedPrefHelper
import com.ralrarix.network.api.UserApi
import com.ralrarix.network.model.request.auth.NonUserActionRequest
import javax.inject.Inject

class DefaultUserDatasource @Inject constructor(
    private val sharedPrefHelper: SharedPrefHelper,
    private val userApi: UserApi
) : UserDatasource {

    override suspend fun getUserInfoFromServer(userId: String): Result<UserData> = runCatching {
        val response = ApiCallUtil.invoke { userApi.getUser(userId) }
        val userData = response.toData()
        // The cache is written before returning, so a failed save makes the whole call fail even
        // though the server answered.
        sharedPrefHelper.setUserInfo(userData.toEntity())
        userData
    }

    override suspend fun setBlackListIgnoreFlag(ignoreBlackList: Boolean): Result<Unit> = runCatching {
        sharedPrefHelper.setBlackListIgnoreFlag(ignoreBlackList)
    }

    override suspend fun getBlackListIgnoreFlag(): Result<Boolean> = runCatching {
        sharedPrefHelper.getBlackListIgnoreFlag()
    }

    override suspend fun getUserLoginId(): Result<String> = runCatching {
        // A missing stored login id becomes a NoneUserIdException inside the failed Result.
        sharedPrefHelper.getUserLoginId() ?: throw NoneUserIdException()
    }

    override suspend fun getUserId(): Result<String> = runCatching {
        sharedPrefHelper.getUserId() ?: throw NoneUserIdException()
    }

    override fun getUserInfoFromLocal(): Result<UserData> = runCatching {
        sharedPrefHelper.getUserInfo()?.toData() ?: throw NoneUserIdException()
    }

    override suspend fun getUsersByPhone(phone: String): Result<List<PasserData>> = runCatching {
        val response = ApiCallUtil.invoke { userApi.getUsers(phone, 1, 999) }
        response.map { it.toData() }
    }

    override suspend fun getNonUserByPhone(phone: String): Result<NonPasserData> = runCatching {
        val response = try {
            // A 404 is mapped to NoneUserIdException so the catch below can tell a missing
            // non-user apart from other failures.
            ApiCallUtil.invoke(errorCodes = mapOf(404 to NoneUserIdException::class)) {
                userApi.getNonUser(phone)
            }
        } catch (e: Exception) {
            // No non-user registered for this phone yet: create one
            if (e is NoneUserIdException) {
                // Registers a non-user for this phone, and its response takes the place of the
                // failed lookup.
                ApiCallUtil.invoke { userApi.putNonUser(phone) }
            } else {
                // Any other error is rethrown and ends up as a failed Result.
                throw e
            }
        }
        // The reward action is recorded only when an identifier is present. Its Result is ignored,
        // so a failed action does not fail this lookup.
        response.identifier?.let { identifier ->
            putNonUserAction(identifier, NonUserActionType.NON_REWARD_COLLECT)
        }
        response.toData()
    }

    override suspend fun putNonUserAction(
        nonUserId: String,
        actionType: NonUserActionType
    ): Result<Unit> = runCatching {
        // The action type is sent as its code value.
        ApiCallUtil.invoke { userApi.putNonUserAction(NonUserActionRequest(nonUserId, actionType.code)) }
    }

}
