/*
 * Gives a nullable UserModel, the login id, and, by phone number, one NonPassModel or a list of
 * PasserModel, all as Results.
 */
package com.ralrarix.domain.repository

import com.ralrarix.domain.model.passer.NonPassModel
import com.ralrarix.domain.model.passer.PasserModel
import com.ralrarix.domain.model.user.UserModel

interface UserRepository {

    fun getUserInfoFromLocal(): Result<UserModel?>

    suspend fun getUserLoginId(): Result<String>

    suspend fun getNonUserByPhone(phone: String): Result<NonPassModel>

    suspend fun getUsersByPhone(phone: String): Result<List<PasserModel>>
}
