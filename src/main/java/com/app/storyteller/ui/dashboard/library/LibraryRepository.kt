/*
 * Declares the library data contract, which has no members to implement.
 */
package com.app.storyteller.ui.dashboard.library

interface LibraryRepository {

}
