/*
 * Applies a batch of option changes through OptionRepository in one suspend call. Each edit, new
 * option and deletion runs as its own coroutine on the IO dispatcher, and all outcomes fold into a
 * single Result.
 */
package com.ralrarix.domain.usecase.option

import com.ralrarix.common.model.MenuStateType
import com.ralrarix.domain.model.option.OptionModel
import com.ralrarix.domain.repository.OptionRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class ModifyAndDeleteOptionUseCase @Inject constructor(
    private val optionRepository: OptionRepository,
) {
    suspend operator fun invoke(
        newOptions: List<OptionModel>,
        editedOptions: List<OptionModel>,
        deletedOptionsId: List<String>,
    ): Result<Unit> = runCatching {
        // withContext returns only after every launched child finishes; the first getOrThrow that
        // throws cancels the remaining requests and comes back as a failed Result from
        // runCatching.
        withContext(Dispatchers.IO) {
            editedOptions.forEach {
                launch {
                    // Franchise options are posted as new store options instead of being updated
                    if (it.status == MenuStateType.FRANCHISE.code) {
                        optionRepository.postOption(it).getOrThrow()
                    } else {
                        optionRepository.putOption(it).getOrThrow()
                    }
                }
            }
            newOptions.forEach { option ->
                launch {
                    optionRepository.postOption(option).getOrThrow()
                }
            }
            // The three loops don't wait on each other, so a deletion may reach the repository
            // before an edit or post does.
            deletedOptionsId.forEach {
                launch {
                    optionRepository.deleteOption(it).getOrThrow()
                }
            }
        }
    }
}
