/*
 * Backs the library screen and holds the library repository it is given.
 */
package com.app.storyteller.ui.dashboard.library

import com.app.storyteller.base.BaseViewModel

class LibraryViewModel constructor(private val mRepository: LibraryRepository) : BaseViewModel() {

}
