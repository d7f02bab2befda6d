/*
 * Wraps a list as one Serializable value; its elements must also serialize.
 */
package com.ralrarix.ui.model.ui

import java.io.Serializable

data class SerializableContainer<T>(
    val data: List<T>
) : Serializable
