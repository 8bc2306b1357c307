/*
 * Declares a Koin module that tells the dependency container how to build each screen's view
 * model. Every entry is a factory whose lambda calls the view model's constructor and fills each
 * argument with get(), which Koin resolves by the parameter's type when the view model is
 * requested.
 */
package com.app.storyteller.di

import com.app.storyteller.ui.dashboard.DashboardViewModel
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailViewModel
import com.app.storyteller.ui.dashboard.email_signup.EmailSignupViewModel
import com.app.storyteller.ui.dashboard.faq.FaqViewModel
import com.app.storyteller.ui.dashboard.library.LibraryViewModel
import com.app.storyteller.ui.dashboard.library.archives.ArchiveViewModel
import com.app.storyteller.ui.dashboard.library.archives.archive_details.ArchiveDetailsViewModel
import com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageViewModel
import com.app.storyteller.ui.dashboard.library.favorites.FavoritesViewModel
import com.app.storyteller.ui.dashboard.library.series.SeriesViewModel
import com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsViewModel
import com.app.storyteller.ui.dashboard.messages.MessagesViewModel
import com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionViewModel
import com.app.storyteller.ui.dashboard.profile.ProfileViewModel
import com.app.storyteller.ui.dashboard.profile.change_password.ChangePasswordViewModel
import com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseHistoryViewModel
import com.app.storyteller.ui.dashboard.settings.SettingsViewModel
import com.app.storyteller.ui.dashboard.shop.ShopViewModel
import com.app.storyteller.ui.dashboard.shop.shop_archives.ShopArchiveViewModel
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionsViewModel
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailViewModel
import com.app.storyteller.ui.pages.PagesViewModel
import com.app.storyteller.ui.user_module.forgot_password.ForgotPasswordViewModel
import com.app.storyteller.ui.user_module.login.LoginViewModel
import com.app.storyteller.ui.user_module.register.RegisterViewModel
import org.koin.dsl.module.Module
import org.koin.dsl.module.module

/**
 * Because every entry uses factory rather than single, each request for a view model gets a new
 * instance; none is shared between requests through this module.
 */
val viewModelModule: Module = module {
    // Each get() is matched to a constructor parameter by type, so a missing definition for that
    // type fails when this view model is requested, not when the module is built.
    factory { RegisterViewModel(get()) }
    factory { LoginViewModel(get()) }
    factory { ForgotPasswordViewModel(get()) }
    factory { PagesViewModel(get()) }
    factory { ChangePasswordViewModel(get()) }
    factory { DashboardViewModel(get(), get(), get()) }
    factory { MessagesViewModel(get(), get(), get()) }
    factory { ProfileViewModel(get(), get()) }
    factory { DevotionDetailViewModel(get(), get()) }
    // ShareDevotionViewModel takes no arguments, so its factory resolves nothing from the
    // container.
    factory { ShareDevotionViewModel() }
    factory { LibraryViewModel(get()) }
    factory { ArchiveViewModel(get(), get()) }
    factory { FavoritesViewModel(get(), get()) }
    factory { SeriesViewModel(get()) }
    factory { ShopViewModel(get()) }
    factory { ShopArchiveViewModel(get(), get(), get()) }
    factory { SubscriptionsViewModel(get(), get()) }
    // The number of get() calls must equal the constructor's parameter count (four here), so a
    // changed constructor needs its line here updated to match.
    factory { SeriesDetailsViewModel(get(), get(), get(), get()) }
    factory { SettingsViewModel(get(), get(), get()) }
    factory { ArchiveDetailsViewModel(get(), get(), get()) }
    factory { FaqViewModel(get()) }
    factory { EmailSignupViewModel(get()) }
    factory { SubscriptionDetailViewModel(get(), get(), get()) }
    factory { PurchaseHistoryViewModel(get()) }
    // Entries are looked up by the class they build, so their order in this block has no effect on
    // resolution.
    factory { FullPageViewModel(get(), get()) }
}
