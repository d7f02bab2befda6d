/*
 * Holds a store's print setup: two connection flags and a name.
 */
package com.ralrarix.network.model.response.store

data class StorePrintSettingResponse (val useKicc : Boolean,
                                 val useBle : Boolean,
                                 val name : String)
