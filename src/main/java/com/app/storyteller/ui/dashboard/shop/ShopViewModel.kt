/*
 * Backs the shop screen, taking a shop repository and adding nothing to BaseViewModel.
 */
package com.app.storyteller.ui.dashboard.shop

import com.app.storyteller.base.BaseViewModel

class ShopViewModel(private val mRepository: ShopRepository) : BaseViewModel()
