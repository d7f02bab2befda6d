/*
 * Lists the week-of-month values 1 to 5; the picker builds one toggle for each.
 */
package com.ralrarix.business_hour.ui.holiday

internal val WEEKS = (1..5).toList()
