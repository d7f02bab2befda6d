/*
 * Instantiates a class reflectively through its Java class's no-argument constructor.
 */
package com.ralrarix.common.ext

import kotlin.reflect.KClass

fun <T : Any> KClass<out T>.createInstance(): T {
    return this.java.newInstance()
}
