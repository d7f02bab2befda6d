/*
 * Reads option groups and options from the datasource, turns them into domain models, and sends
 * edits back through the same datasource. The main read path groups all options by group code and
 * splits groups by priority sign. It rejects duplicate codes, sorts the groups and their options,
 * and renumbers their priorities to run from zero. It then writes back only the entries whose
 * priority changed. Most write methods convert models to data and unwrap the datasource Result
 * inside runCatching, so a failure comes back as a failed Result.
 */
package com.ralrarix.data.repository

import com.ralrarix.common.exception.IsDuplicatedCodeException
import com.ralrarix.common.exception.NotFoundOptionGroupException
import com.ralrarix.common.ext.hasDuplicates
import com.ralrarix.data.datasource.option.OptionDatasource
import com.ralrarix.data.model.option.OptionData
import com.ralrarix.data.model.option.OptionGroupData
import com.ralrarix.data.model.option.toData
import com.ralrarix.data.model.option.toModel
import com.ralrarix.domain.model.option.OptionGroupModel
import com.ralrarix.domain.model.option.OptionModel
import com.ralrarix.domain.repository.OptionRepository
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope

class DefaultOptionRepository @Inject constructor(
    private val optionDatasource: OptionDatasource,
) : OptionRepository {

    override suspend fun getOptionGroupsWithOption(): Result<List<OptionGroupModel>> = runCatching {
        // Groups that have no options get no key in this map, so lookups below use a fallback or
        // pass a null list.
        val options = optionDatasource.getOptions().getOrThrow().groupBy { it.optionGroupCode }
        // Groups with a negative priority keep their stored order and their options are not
        // renumbered; all other groups are sorted and renumbered below.
        val (sortableGroups, unsortableGroups) = optionDatasource.getOptionGroups().getOrThrow().partition {
            it.priority >= 0
        }

        // Group codes are checked only among sortable groups. Option codes are checked across all
        // sortable groups together, so one code used in two groups also fails. The exception
        // becomes a failed Result through runCatching.
        if (sortableGroups.hasDuplicates { it.optionGroupCode } ||
            sortableGroups.flatMap { options[it.optionGroupCode] ?: listOf() }
                .hasDuplicates { it.code }
        ) {
            throw IsDuplicatedCodeException()
        }

        val updatedSortableGroupDataList = mutableListOf<OptionGroupData>()
        val updatedSortableOptionDataList = mutableListOf<OptionData>()
        // Any exception thrown while sorting or writing priorities is caught here. The result then
        // falls back to the sortable groups in stored order, converted with toModel() and not
        // renumbered.
        val resultGroups = try {
            // Ties in priority are broken by status, then by createdDate. For example, sorted
            // priorities [0, 2, 2, 5] become 0, 1, 2, 3. Only the second and fourth entries
            // differ, so only those two are collected for writing.
            sortableGroups.sortedWith(
                compareBy({ it.priority }, { it.status }, { it.createdDate }))
                .mapIndexed { groupIndex, optionGroupData ->
                    val groupOptions =
                        options[optionGroupData.optionGroupCode]?.sortedWith(
                            compareBy({ it.priority }, { it.status }, { it.createdDate })
                        ) ?: listOf()
                    // Renumber priorities sequentially and remember the entries that changed
                    val newOptionGroupData = if (optionGroupData.priority != groupIndex) {
                        optionGroupData.copy(priority = groupIndex).also {
                            updatedSortableGroupDataList.add(it)
                        }
                    } else {
                        optionGroupData
                    }

                    // Option priorities restart at 0 inside each group, whatever the group's own
                    // index is.
                    newOptionGroupData.toModel(groupOptions.mapIndexed { optionIndex, optionData ->
                        if (optionData.priority != optionIndex) {
                            optionData.copy(priority = optionIndex).also {
                                updatedSortableOptionDataList.add(it)
                            }
                        } else {
                            optionData
                        }
                    })
                }.also {
                    // The writes run only after every group has been mapped, and only when
                    // something changed. Their returned Results are not inspected, so only a
                    // thrown exception reaches the catch below.
                    if (updatedSortableGroupDataList.isNotEmpty()) {
                        optionDatasource.updateOptionGroupsPriority(updatedSortableGroupDataList)
                    }
                    if (updatedSortableOptionDataList.isNotEmpty()) {
                        optionDatasource.updateOptionPriority(updatedSortableOptionDataList)
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
            sortableGroups.map { it.toModel() }
        }

        // Unsortable groups come first in the returned list, followed by the sorted groups.
        unsortableGroups.map {
            it.toModel(options[it.optionGroupCode])
        } + resultGroups
    }

    override suspend fun getOptionGroupsOnly(): Result<List<OptionGroupModel>> = runCatching {
        optionDatasource.getOptionGroups().getOrThrow().map { it.toModel() }
    }

    override suspend fun changeOptionGroupsSequence(optionGroups: List<OptionGroupModel>): Result<Unit> = runCatching {
        // A failed Result from the datasource is unwrapped with getOrThrow, so it is returned as a
        // failure.
        optionDatasource.updateOptionGroupsPriority(optionGroups.map { it.toData() }).getOrThrow()
    }

    override suspend fun deleteOptionGroup(optionGroupId: String): Result<String> =
        optionDatasource.deleteOptionGroup(optionGroupId)

    override suspend fun deleteOption(optionId: String): Result<String> =
        optionDatasource.deleteOption(optionId)

    override suspend fun getOptionGroupByCode(optionGroupCode: String): Result<OptionGroupModel> =
        runCatching {
            // Options are fetched only when a group with this code exists. If none exists,
            // NotFoundOptionGroupException is thrown and becomes a failed Result.
            optionDatasource.getOptionGroups().getOrThrow()
                .firstOrNull { it.optionGroupCode == optionGroupCode }?.let { optionGroup ->
                    val options = optionDatasource.getOptions().getOrThrow().filter {
                        it.optionGroupCode == optionGroupCode
                    }
                    optionGroup.toModel(options)
                } ?: throw NotFoundOptionGroupException()
        }

    override suspend fun getOptionsByOptionGroupCode(optionGroupCode: String): Result<List<OptionModel>> =
        runCatching {
            optionDatasource.getOptions().getOrThrow().filter {
                it.optionGroupCode == optionGroupCode
            }.map {
                it.toModel()
            }
        }

    override suspend fun putOption(option: OptionModel): Result<String> = runCatching {
        optionDatasource.putOption(option.toData()).getOrThrow()
    }

    override suspend fun postOption(option: OptionModel): Result<String> = runCatching {
        val optionId = optionDatasource.postOption(option.toData()).getOrThrow()
        // The id returned by the post is copied into the model so that the sequence change targets
        // the new option. The Result of that change is not checked, and the new id is returned
        // either way.
        optionDatasource.changeOptionSequence(option.copy(identifier = optionId).toData(), option.priority)
        optionId
    }

    override suspend fun changeOptionSequence(options: List<OptionModel>): Result<Unit> = runCatching {
        optionDatasource.updateOptionPriority(options.map { it.toData() }).getOrThrow()
    }

    override suspend fun getFranchiseOptions(): Result<List<OptionModel>> = runCatching {
        optionDatasource.getFranchiseOptions().getOrThrow().map { it.toModel() }
    }

    override suspend fun putOptionGroupInfo(
        optionGroupId: String,
        optionGroupName: String,
        minSelectedCount: Int,
        maxSelectedCount: Int,
    ): Result<Unit> =
        optionDatasource.putOptionGroupInfo(
            optionGroupId,
            optionGroupName,
            minSelectedCount,
            maxSelectedCount,
        )

    override suspend fun postOptionGroup(
        name: String,
        minSelectedCount: Int,
        maxSelectedCount: Int,
        optionGroupCode: String?,
        options: List<OptionModel>?,
    ): Result<Unit> = runCatching {
        val optionGroupId = optionDatasource.postOptionGroup(
            name,
            minSelectedCount,
            maxSelectedCount,
            optionGroupCode,
        ).getOrThrow()

        if (options != null) {
            // The group is already created at this point, so a failure here still returns a failed
            // Result while the group and any posted options remain. In supervisorScope one failing
            // child does not cancel the others, but awaitAll rethrows a failure.
            supervisorScope {
                options.mapIndexed { index, option ->
                    async {
                        // toData(optionGroupId) attaches each option to the group created above.
                        // Each option is then updated with its list index as its priority.
                        val optionId = optionDatasource.postOption(option.toData(optionGroupId)).getOrThrow()
                        putOption(
                            option.copy(
                                identifier = optionId,
                                priority = index,
                            )
                        )
                    }
                }.awaitAll()
            }
        }
    }
}
