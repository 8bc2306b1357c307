/*
 * Callback contract for taps on the left and right toolbar icons.
 */
package com.app.storyteller.base

interface IToolbarListener {
    fun onToolbarLeftIconClicked()
    fun onToolbarRightIconClicked()
}
