/*
 * Picks the first display whose displayId equals id; a null id matches nothing and gives null.
 */
package com.ralrarix.ui.ext

import android.view.Display

fun List<Display>.getById(id: Int?): Display? = firstOrNull { display -> id?.let { display.displayId == it } ?: false }
