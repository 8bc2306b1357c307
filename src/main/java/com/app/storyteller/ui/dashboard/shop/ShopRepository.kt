/*
 * Types the shop's data source; it declares no members, so implementations must supply nothing.
 */
package com.app.storyteller.ui.dashboard.shop

interface ShopRepository {

}
