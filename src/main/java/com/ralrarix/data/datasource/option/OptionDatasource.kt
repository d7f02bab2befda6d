/*
 * Declares suspending operations that read, create, update, reorder and delete options and option
 * groups, each reporting its outcome as a Result.
 */
package com.ralrarix.data.datasource.option

import com.ralrarix.data.model.option.OptionData
import com.ralrarix.data.model.option.OptionGroupData

interface OptionDatasource {
    suspend fun getOptions(): Result<List<OptionData>>
    suspend fun getFranchiseOptions(): Result<List<OptionData>>
    suspend fun getOptionGroups(): Result<List<OptionGroupData>>
    suspend fun postOption(option: OptionData): Result<String>
    suspend fun putOption(option: OptionData): Result<String>
    /**
     * optionGroupCode defaults to null, so callers can leave it out; unlike putOptionGroupInfo,
     * creating a group yields a String on success.
     */
    suspend fun postOptionGroup(name: String, minSelectedCount: Int, maxSelectedCount: Int, optionGroupCode: String? = null): Result<String>
    suspend fun putOptionGroupInfo(optionGroupId: String, optionGroupName: String, minSelectedCount: Int, maxSelectedCount: Int): Result<Unit>
    suspend fun updateOptionGroupsPriority(optionGroups: List<OptionGroupData>): Result<Unit>
    suspend fun updateOptionPriority(options: List<OptionData>): Result<Unit>
    /**
     * priority is nullable, so a call may carry no priority value at all.
     */
    suspend fun changeOptionSequence(option: OptionData, priority: Int?): Result<Unit>
    suspend fun deleteOption(optionId: String): Result<String>
    suspend fun deleteOptionGroup(optionGroupId: String): Result<String>
}
