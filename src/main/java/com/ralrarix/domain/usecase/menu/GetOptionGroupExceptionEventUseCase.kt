/*
 * Fetches every option group and every menu at the same time, gathers the option codes of menus
 * that carry an event, and keeps only the groups with at least one option and none of those codes.
 * A repository failure is thrown by getOrThrow and turned into a failed Result by runCatching.
 */
package com.ralrarix.domain.usecase.menu

import com.ralrarix.domain.model.option.OptionGroupModel
import com.ralrarix.domain.repository.MenuRepository
import com.ralrarix.domain.repository.OptionRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

@Singleton
class GetOptionGroupExceptionEventUseCase @Inject constructor(
    private val menuRepository: MenuRepository,
    private val optionRepository: OptionRepository
) {
    suspend operator fun invoke(): Result<List<OptionGroupModel>> {
        return runCatching {
            withContext(Dispatchers.Default) {
                // Both async calls start before either await, so the two fetches overlap.
                val optionGroupsDeferred = async {
                    optionRepository.getOptionGroupsWithOption().getOrThrow()
                }
                val menusDeferred = async {
                    menuRepository.getMenusOnly().getOrThrow()
                }
                val allMenus = menusDeferred.await()
                // 이벤트가 적용된 메뉴(eventId != null)의 옵션 코드 목록 추출
                val eventOptionCodes = allMenus
                    .filter { it.eventId != null }
                    .flatMap { it.optionCodes }
                    .toSet()
                val allOptionGroups = optionGroupsDeferred.await()
                allOptionGroups.filter { optionGroup ->
                    // 옵션 그룹에 옵션이 있고, 그 옵션들이 모두 이벤트 옵션 목록에 포함되지 않는지 확인
                    val groupOptions = optionGroup.options
                    // The comparison with true drops groups whose options are null as well as
                    // empty. For example, a group with options A and B, where B belongs to an
                    // event menu, is removed.
                    groupOptions?.isNotEmpty() == true &&
                    groupOptions.none { option -> eventOptionCodes.contains(option.code) }
                }
            }
        }
    }
}
