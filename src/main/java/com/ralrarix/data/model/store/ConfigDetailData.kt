/*
 * Holds one setting's modified-date text and its integer status, both nullable.
 */
package com.ralrarix.data.model.store

data class ConfigDetailData(
    val modifiedDate: String?,
    val status: Int?
)
