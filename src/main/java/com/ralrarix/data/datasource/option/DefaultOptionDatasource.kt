/*
 * Wraps the option REST API into Result-returning calls, reading the store id (or, for one read,
 * the franchise id) from SharedPrefHelper on every call. Each public method follows the same path:
 * runCatching around a lookup of the needed ids, then a request built inside an ApiCallUtil block,
 * then one field or a mapped list taken from what that block returns. Any thrown exception,
 * including a missing id, ends up as Result.failure rather than escaping to the caller. No state
 * is held between calls, so the methods can be called in any order.
 */
package com.ralrarix.data.datasource.option

import com.ralrarix.common.exception.NoneEssentialIdException
import com.ralrarix.common.exception.NoneStoreIdException
import com.ralrarix.data.model.option.OptionData
import com.ralrarix.data.model.option.OptionGroupData
import com.ralrarix.data.model.option.toData
import com.ralrarix.data.model.option.toPutRequest
import com.ralrarix.data.util.ApiCallUtil
import com.ralrarix.datastore.SharedPrefHelper
import com.ralrarix.network.api.OptionApi
import com.ralrarix.network.model.request.option.PostOptionGroupRequest
import com.ralrarix.network.model.request.option.PostOptionRequest
import com.ralrarix.network.model.request.option.PutOptionRequest
import com.ralrarix.network.model.request.option.UpdateBulkOptionGroupRequest
import com.ralrarix.network.model.request.option.UpdateBulkOptionRequest
import com.ralrarix.network.model.request.option.UpdateOptionGroupRequest
import com.ralrarix.network.model.request.option.UpdateOptionRequest
import com.ralrarix.network.model.response.common.BulkUpdateResponse
import com.ralrarix.network.model.response.common.HandleMenuResponse
import javax.inject.Inject

/**
 * Both dependencies are read fresh on each call; nothing from SharedPrefHelper is cached, so a
 * store change takes effect on the next request.
 */
class DefaultOptionDatasource @Inject constructor(
    private val sharedPrefHelper: SharedPrefHelper,
    private val optionApi: OptionApi,
) : OptionDatasource {

    override suspend fun putOption(option: OptionData): Result<String> = runCatching {
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()
        // The store id is checked first, so when both ids are missing the failure is
        // NoneStoreIdException, not NoneEssentialIdException.
        val optionId = option.identifier ?: throw NoneEssentialIdException(TARGET_MODEL)

        // The whole option is sent through toPutRequest; if the response has no identifier, the !!
        // throws and runCatching turns that into a failure.
        ApiCallUtil {
            optionApi.putOption(
                storeId = storeId,
                optionId = optionId,
                body = option.toPutRequest()
            )
        }.identifier!!
    }

    /**
     * Each response element is mapped with toData in server order; an empty response gives a
     * successful empty list.
     */
    override suspend fun getOptionGroups(): Result<List<OptionGroupData>> = runCatching {
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()

        ApiCallUtil {
            optionApi.getOptionGroups(storeId)
        }.map { it.toData() }
    }

    /**
     * An empty input list still sends a request, carrying an empty group list.
     */
    override suspend fun updateOptionGroupsPriority(optionGroups: List<OptionGroupData>): Result<Unit> =
        runCatching {
            val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()

            ApiCallUtil.invoke<BulkUpdateResponse> {
                // Each entry carries only the group id and its new priority, with name, counts and
                // hide flag left null; the list order sets no priority, only each group's own value
                // does.
                val request = UpdateBulkOptionGroupRequest(
                    optionGroups = optionGroups.map { optionGroup ->
                        UpdateOptionGroupRequest(
                            optionGroupId = optionGroup.optionGroupId,
                            name = null,
                            priority = optionGroup.priority,
                            minSelected = null,
                            maxSelected = null,
                            isHide = null
                        )
                    }
                )

                // The BulkUpdateResponse is not read; success only means the call and ApiCallUtil
                // returned without throwing.
                optionApi.updateBulkOptionGroup(storeId, request)
            }
        }

    override suspend fun getOptions(): Result<List<OptionData>> = runCatching {
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()

        ApiCallUtil {
            optionApi.getOptions(storeId)
        }.map { it.toData() }
    }

    /**
     * Mirrors the group version: only id and priority are filled. The identifier is passed as it
     * stands, with no null check here, unlike putOption.
     */
    override suspend fun updateOptionPriority(options: List<OptionData>): Result<Unit> = runCatching {
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()

        ApiCallUtil.invoke<BulkUpdateResponse> {
            val request = UpdateBulkOptionRequest(
                options = options.map { option ->
                    UpdateOptionRequest(
                        optionId = option.identifier,
                        name = null,
                        priority = option.priority,
                        price = null,
                        isHide = null
                    )
                }
            )

            optionApi.updateBulkOption(storeId, request)
        }
    }

    /**
     * The counts go to the server unchanged; no check such as min not exceeding max is made here.
     */
    override suspend fun postOptionGroup(
        name: String,
        minSelectedCount: Int,
        maxSelectedCount: Int,
        optionGroupCode: String?
    ): Result<String> = runCatching {
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()

        ApiCallUtil {
            // New groups are always created as not hidden and without a description. The result is
            // the group code from the response, not an identifier.
            val request = PostOptionGroupRequest(
                name = name,
                description = null,
                optionGroupCode = optionGroupCode,
                isHide = false,
                minSelected = minSelectedCount,
                maxSelected = maxSelectedCount
            )

            optionApi.postOptionGroup(storeId, request)
        }.code
    }

    /**
     * The option's own identifier is not sent, since the server assigns one; name, price, codes,
     * discount kinds and connected menu codes are copied as they are.
     */
    override suspend fun postOption(option: OptionData): Result<String> = runCatching {
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()

        ApiCallUtil {
            // Creation always sends isHide as false and leaves description, quantity and max
            // count empty; the identifier from the response is returned.
            val request = PostOptionRequest(
                name = option.name,
                price = option.price,
                description = null,
                quantity = null,
                optionGroupCode = option.optionGroupCode,
                code = option.code,
                discountKinds = option.discountKinds,
                isHide = false,
                selectableMaxCount = null,
                connectedMenuCodes = option.connectedMenuCodes
            )

            optionApi.postOption(storeId, request)
        }.identifier
    }

    /**
     * The priority argument, not option.priority, sets the new position; name, price and discount
     * kinds are resent from the option, and every other field stays null.
     */
    override suspend fun changeOptionSequence(option: OptionData, priority: Int?): Result<Unit> = runCatching {
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()
        val optionId = option.identifier ?: throw NoneEssentialIdException(TARGET_MODEL)

        ApiCallUtil {
            val request = PutOptionRequest(
                name = option.name,
                price = option.price,
                description = null,
                discountKinds = option.discountKinds,
                isHide = null,
                priority = priority,
                optionGroupCode = null,
                selectableMaxCount = null,
                quantity = null,
                connectedMenuCodes = null,
                partnersOptionCode = null
            )

            // Same endpoint as putOption, but with a partial body; the identifier read from the
            // response is dropped because the method returns Unit.
            optionApi.putOption(
                storeId = storeId,
                optionId = optionId,
                body = request
            )
        }.identifier
    }

    /**
     * The returned string is the identifier field of the delete response, passed back unchanged.
     */
    override suspend fun deleteOptionGroup(optionGroupId: String): Result<String> = runCatching {
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()

        ApiCallUtil {
            optionApi.deleteOptionGroup(storeId, optionGroupId)
        }.identifier
    }

    /**
     * Same shape as deleteOptionGroup; a blank or unknown optionId is sent to the server as is.
     */
    override suspend fun deleteOption(optionId: String): Result<String> = runCatching {
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()

        ApiCallUtil {
            optionApi.deleteOption(storeId, optionId)
        }.identifier
    }

    /**
     * Uses the franchise id instead of the store id; missing franchise info or a null franchiseId
     * both fail with NoneEssentialIdException carrying TARGET_FRANCHISE.
     */
    override suspend fun getFranchiseOptions(): Result<List<OptionData>> = runCatching {
        val franchiseId = sharedPrefHelper.getFranchiseInfo()?.franchiseId
            ?: throw NoneEssentialIdException(TARGET_FRANCHISE)

        ApiCallUtil {
            optionApi.getFranchiseOptions(franchiseId)
        }.map { it.toData() }
    }

    /**
     * optionGroupId goes both into the path and into the body; the HandleMenuResponse is not read.
     */
    override suspend fun putOptionGroupInfo(
        optionGroupId: String,
        optionGroupName: String,
        minSelectedCount: Int,
        maxSelectedCount: Int,
    ): Result<Unit> = runCatching {
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()

        ApiCallUtil.invoke<HandleMenuResponse> {
            // Priority and the hide flag stay null, so editing a group's name or counts leaves its position
            // in the list alone.
            val request = UpdateOptionGroupRequest(
                optionGroupId = optionGroupId,
                name = optionGroupName,
                priority = null,
                minSelected = minSelectedCount,
                maxSelected = maxSelectedCount,
                isHide = null
            )

            optionApi.putOptionGroup(
                storeId = storeId,
                optionGroupId = optionGroupId,
                body = request
            )
        }
    }

    /**
     * These strings are only passed to NoneEssentialIdException to say which id was missing.
     */
    companion object {
        private const val TARGET_FRANCHISE = "프랜차이즈"
        private const val TARGET_MODEL = "옵션"
    }
}
