/*
 * Declares no members, so implementing it only tags a class as this type.
 */
package com.ralrarix.ui.base

interface FreeAuthActivity
