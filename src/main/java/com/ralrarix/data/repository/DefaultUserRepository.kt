/*
 * Wraps the user datasource for the domain layer. Each method unwraps the datasource Result with
 * getOrThrow inside runCatching and maps data models where present, so a datasource failure and a
 * mapping exception both come back as a failed Result.
 */
package com.ralrarix.data.repository

import com.ralrarix.data.datasource.user.UserDatasource
import com.ralrarix.data.model.passer.toModel
import com.ralrarix.data.model.user.toModel
import com.ralrarix.domain.model.passer.NonPassModel
import com.ralrarix.domain.model.passer.PasserModel
import com.ralrarix.domain.repository.UserRepository
import javax.inject.Inject

class DefaultUserRepository @Inject constructor(
    private val userDatasource: UserDatasource
) : UserRepository {

    /**
     * The return type is inferred from runCatching rather than declared as in the other methods.
     */
    override fun getUserInfoFromLocal() = runCatching {
        userDatasource.getUserInfoFromLocal().getOrThrow().toModel()
    }

    /**
     * The login id passes through with no conversion.
     */
    override suspend fun getUserLoginId(): Result<String> = runCatching {
        userDatasource.getUserLoginId().getOrThrow()
    }

    override suspend fun getUsersByPhone(phone: String): Result<List<PasserModel>> = runCatching {
        // Each element is mapped on its own; an empty list stays empty, and one failing element
        // fails the whole call.
        userDatasource.getUsersByPhone(phone).getOrThrow().map { it.toModel() }
    }

    override suspend fun getNonUserByPhone(phone: String): Result<NonPassModel> = runCatching {
        userDatasource.getNonUserByPhone(phone).getOrThrow().toModel()
    }
}
