package com.ralrarix.domain.repository

import com.ralrarix.domain.model.option.OptionGroupModel
import com.ralrarix.domain.model.option.OptionModel

/**
 * Group rules are given as a pair of ints, minSelectedCount and maxSelectedCount, which callers
 * must keep consistent.
 */
interface OptionRepository {

    /**
     * 옵션 그룹,옵션 정보 가져오기
     */
    suspend fun getOptionGroupsWithOption(): Result<List<OptionGroupModel>>

    /**
     * 옵션 그룹만 가져오기
     */
    suspend fun getOptionGroupsOnly(): Result<List<OptionGroupModel>>

    /**
     * 옵션만 가져오기
     */
    suspend fun getFranchiseOptions(): Result<List<OptionModel>>

    /**
     * 옵션 저장
     */
    suspend fun postOption(option: OptionModel): Result<String>

    /**
     * 옵션 수정
     */
    suspend fun putOption(option: OptionModel): Result<String>

    /**
     * 옵션 삭제
     */
    suspend fun deleteOption(optionId: String): Result<String>

    /**
     * 옵션 순서 변경
     */
    suspend fun changeOptionSequence(options: List<OptionModel>): Result<Unit>


    /**
     * 옵션 그룹 저장
     */
    suspend fun postOptionGroup(
        name: String,
        minSelectedCount: Int,
        maxSelectedCount: Int,
        optionGroupCode: String? = null,
        options: List<OptionModel>? = null
    ): Result<Unit>

    /**
     * 옵션 그룹 삭제
     */
    suspend fun deleteOptionGroup(optionGroupId: String): Result<String>

    /**
     * 옵션 그룹 정보 변경
     */
    suspend fun putOptionGroupInfo(
        optionGroupId: String,
        optionGroupName: String,
        minSelectedCount: Int,
        maxSelectedCount: Int
    ): Result<Unit>

    /**
     * 옵션 그룹 순서 변경
     */
    suspend fun changeOptionGroupsSequence(optionGroups: List<OptionGroupModel>): Result<Unit>

    /**
     * 옵션 그룹 코드로 옵션 그룹 찾기
     */
    suspend fun getOptionGroupByCode(optionGroupCode: String): Result<OptionGroupModel>

    /**
     * 옵션 그룹 코드로 옵션 그룹 옵션들 찾기
     */
    suspend fun getOptionsByOptionGroupCode(optionGroupCode: String): Result<List<OptionModel>>

}
