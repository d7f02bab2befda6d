/*
 * Unwraps the statistics object nested under the top-level data key.
 */
package com.ralrarix.network.model.response.reward

import com.google.gson.annotations.SerializedName

data class CollectAnalysisResponseContainer(
    @SerializedName("data") val container: CollectAnalysisResponse,
)
