/*
 * Base list item whose nullable id is the identity used for list diffing.
 */
package com.ralrarix.ui.adapter.single

open class SingleTypeItem(val id: String?)
