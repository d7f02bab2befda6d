/*
 * Builds one cached composable lambda that shows ModifyFontSizeScreen with fixed sample data:
 * default font size, a sample store, a fifteen-minute pickup time, a connected socket and empty
 * callbacks. The Compose runtime calls it with a Composer and change flags, and it either skips or
 * calls the screen.
 */
package com.ralrarix.laboratory.typography

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.ralrarix.common.model.MinPickupTime
import com.ralrarix.common.model.SocketStatusType
import com.ralrarix.ui.model.ui.FontSizeUiModel
import com.ralrarix.ui.model.ui.StoreDiscountPrice
import com.ralrarix.ui.model.ui.StoreUiModel

/**
 * The lambda is built once, when the object is first used, and the same instance is then reused.
 */
object `ComposableSingletons$ModifyFontSizeScreenKt` {
    /**
     * The cast makes the result a plain two-argument function of Composer and the change flags.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -505809547,
        tracked = false,
        block = { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                // When the flags masked with 0xb equal 2 and the composer is skipping, the earlier
                // output is kept rather than calling the screen again.
                composer.skipToGroupEnd()
            } else {
                // The first two arguments are left to their defaults (default mask 3).
                ModifyFontSizeScreen(
                    null,
                    null,
                    FontSizeUiModel.Default,
                    true,
                    StoreUiModel(
                        "독도는 우리땅",
                        true,
                        false,
                        null,
                        true,
                        false,
                        StoreDiscountPrice.DEFAULT
                    ),
                    false,
                    MinPickupTime.FIFTEEN,
                    SocketStatusType.CONNECTED,
                    {},
                    {},
                    composer,
                    (FontSizeUiModel.`$stable` shl 6) or 0x36db0c00 or (StoreUiModel.`$stable` shl 12),
                    3
                )
            }
        }
    ) as Function2<Composer, Int, Unit>
}
