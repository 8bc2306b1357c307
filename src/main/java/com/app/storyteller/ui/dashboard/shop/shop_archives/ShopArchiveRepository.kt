package com.app.storyteller.ui.dashboard.shop.shop_archives

import com.app.storyteller.billing.BillingVerifyRequestModel
import com.app.storyteller.utils.Resource

/**
 * All three list calls take the same index: 1 for yearly, 2 for half yearly, 3 for monthly, as in
 * the fragment's constants.
 */
interface ShopArchiveRepository {

    /**
     *  Short description: Shop archives list yearly
     *  @param index 1 for YEARLY / 2 for HALF YEARLY / 3 for MONTHLY
     *  @return YearlyArchivesListModel
     */
    suspend fun getShopYearlyArchiveList(index: Int): Resource<YearlyArchivesListModel>

    /**
     *  Short description: Shop archives list half yearly
     *  @param index 1 for YEARLY / 2 for HALF YEARLY / 3 for MONTHLY
     *  @return HalfYearlyArchivesListModel
     */
    suspend fun getShopHalfYearlyArchiveList(index: Int): Resource<HalfYearlyArchivesListModel>

    /**
     *  Short description: Shop archives list monthly
     *  @param index 1 for YEARLY / 2 for HALF YEARLY / 3 for MONTHLY
     *  @return MonthlyArchivesListModel
     */
    suspend fun getShopMonthlyArchivesList(index: Int): Resource<MonthlyArchivesListModel>

    /**
     * The success payload is untyped, so callers get no model from it.
     */
    suspend fun verifyInAppPurchase(request: BillingVerifyRequestModel): Resource<Any>
}
