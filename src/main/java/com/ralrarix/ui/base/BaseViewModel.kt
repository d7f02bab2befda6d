/*
 * Empty common parent for the app's ViewModels.
 */
package com.ralrarix.ui.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {

}
