package com.ralrarix.domain.usecase.option

import com.ralrarix.common.model.MenuStateType
import com.ralrarix.domain.repository.OptionRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * 옵션 그룹 및 하위 옵션들을 삭제하는 UseCase
 * (삭제에 실패한 옵션 ID 목록을 반환)
 */
@Singleton
class DeleteOptionGroupUseCase @Inject constructor(
    private val optionRepository: OptionRepository
) {
    /**
     * Only a failed group deletion or a thrown error fails the whole Result. Failed option
     * deletions come back as the returned ID list instead.
     */
    suspend operator fun invoke(optionGroupStatus: MenuStateType, optionGroupId: String, optionIds: List<String>? = null): Result<List<String>> = runCatching {
        withContext(Dispatchers.IO) {
            // 옵션 그룹 삭제 후 하위 옵션 삭제 (병렬 배치 처리)
            optionRepository.deleteOptionGroup(optionGroupId).getOrThrow()
            // Options are deleted only for a NORMAL group with a non-empty ID list. Otherwise the
            // group is still deleted and the result is an empty list.
            if (optionGroupStatus == MenuStateType.NORMAL && !optionIds.isNullOrEmpty()) {
                optionIds.chunked(10).flatMap { chunk ->
                    chunk.map { optionId ->
                        async {
                            val deleteResult = optionRepository.deleteOption(optionId)
                            // A failed delete yields its ID rather than throwing, so one failure
                            // does not cancel the sibling deletions.
                            if (deleteResult.isFailure) optionId else null
                        }
                    }
                }.awaitAll().filterNotNull()
            } else {
                // 하위 옵션을 삭제하지 않으므로 빈 리스트 반환
                emptyList()
            }
        }
    }
}
