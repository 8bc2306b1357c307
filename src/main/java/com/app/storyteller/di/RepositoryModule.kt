/*
 * Registers a Koin module that maps each repository interface to a factory, so every injection of
 * one of these interfaces builds a new implementation instance. Each factory lambda calls a
 * top-level provide function below, passing ApiServices and, for most repositories, PrefsManager,
 * both resolved from the container with get(). The provide functions build the concrete Impl
 * classes and are plain functions, so they can also be called directly outside Koin. The
 * ApiServices and PrefsManager definitions must be loaded into the same Koin context; otherwise
 * each get() here throws when its repository is first requested.
 */
package com.app.storyteller.di

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.DashboardRepository
import com.app.storyteller.ui.dashboard.DashboardRepositoryImpl
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailRepository
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailRepositoryImpl
import com.app.storyteller.ui.dashboard.email_signup.EmailSignupRepository
import com.app.storyteller.ui.dashboard.email_signup.EmailSignupRepositoryImpl
import com.app.storyteller.ui.dashboard.faq.FaqRepository
import com.app.storyteller.ui.dashboard.faq.FaqRepositoryImpl
import com.app.storyteller.ui.dashboard.library.LibraryRepository
import com.app.storyteller.ui.dashboard.library.LibraryRepositoryImpl
import com.app.storyteller.ui.dashboard.library.archives.ArchiveRepository
import com.app.storyteller.ui.dashboard.library.archives.ArchiveRepositoryImpl
import com.app.storyteller.ui.dashboard.library.archives.archive_details.ArchiveDetailsRepository
import com.app.storyteller.ui.dashboard.library.archives.archive_details.ArchiveDetailsRepositoryImpl
import com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageRepository
import com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageRepositoryImpl
import com.app.storyteller.ui.dashboard.library.favorites.FavoritesRepository
import com.app.storyteller.ui.dashboard.library.favorites.FavoritesRepositoryImpl
import com.app.storyteller.ui.dashboard.library.series.SeriesRepository
import com.app.storyteller.ui.dashboard.library.series.SeriesRepositoryImpl
import com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsRepository
import com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsRepositoryImpl
import com.app.storyteller.ui.dashboard.messages.MessageRepository
import com.app.storyteller.ui.dashboard.messages.MessageRepositoryImpl
import com.app.storyteller.ui.dashboard.profile.ProfileRepository
import com.app.storyteller.ui.dashboard.profile.ProfileRepositoryImpl
import com.app.storyteller.ui.dashboard.profile.change_password.ChangePasswordRepository
import com.app.storyteller.ui.dashboard.profile.change_password.ChangePasswordRepositoryImpl
import com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseHistoryRepository
import com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseHistoryRepositoryImpl
import com.app.storyteller.ui.dashboard.settings.SettingsRepository
import com.app.storyteller.ui.dashboard.settings.SettingsRepositoryImpl
import com.app.storyteller.ui.dashboard.shop.ShopRepository
import com.app.storyteller.ui.dashboard.shop.ShopRepositoryImpl
import com.app.storyteller.ui.dashboard.shop.shop_archives.ShopArchiveRepository
import com.app.storyteller.ui.dashboard.shop.shop_archives.ShopArchiveRepositoryImpl
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionsRepository
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionsRepositoryImpl
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailRepository
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailRepositoryImpl
import com.app.storyteller.ui.pages.PagesRepository
import com.app.storyteller.ui.pages.PagesRepositoryImpl
import com.app.storyteller.ui.user_module.forgot_password.ForgotPasswordRepository
import com.app.storyteller.ui.user_module.forgot_password.ForgotPasswordRepositoryImpl
import com.app.storyteller.ui.user_module.login.LoginRepository
import com.app.storyteller.ui.user_module.login.LoginRepositoryImpl
import com.app.storyteller.ui.user_module.register.RegisterRepository
import com.app.storyteller.ui.user_module.register.RegisterRepositoryImpl
import org.koin.dsl.module.Module
import org.koin.dsl.module.module

/**
 * Uses factory rather than single for every definition, so repositories keep no state between
 * injections beyond what the shared ApiServices and PrefsManager instances hold. Each definition
 * is registered under the interface given as its type argument, so consumers must ask for the
 * interface; a request for an Impl class would not match these definitions.
 */
val repositoryModule: Module = module {

    //User Module
    factory<LoginRepository> {
        // Each get() infers its type from the named provider parameter it fills, so argument order
        // inside these lambdas does not matter; here prefsManager is listed first and apiServices
        // second.
        provideLoginRepository(
            prefsManager = get(), apiServices = get()
        )
    }
    // Lists apiServices before prefsManager, the reverse of the login entry, which is harmless
    // because both arguments are passed by name.
    factory<RegisterRepository> {
        provideRegisterRepository(
            apiServices = get(),
            prefsManager = get()
        )
    }
    // The forgot-password repository receives only ApiServices, so this definition resolves a
    // single dependency and never touches PrefsManager.
    factory<ForgotPasswordRepository> {
        provideForgotPasswordRepository(
            apiServices = get()
        )
    }

    // Pages likewise needs only ApiServices, and its factory resolves nothing else from the
    // container.
    factory<PagesRepository> {
        providePagesRepository(
            apiServices = get()
        )
    }

    // Kept under the User Module group and passes two named dependencies resolved per injection.
    factory<ChangePasswordRepository> {
        provideChangePasswordRepository(
            prefsManager = get(),
            apiServices = get()
        )
    }


    //Dashboard
    factory<DashboardRepository> {
        // The trailing comma after prefsManager is accepted Kotlin syntax and has no effect on
        // resolution.
        provideDashboardRepository(
            apiServices = get(),
            prefsManager = get(),
        )
    }
    factory<ProfileRepository> {
        provideProfileRepository(
            apiServices = get(),
            prefsManager = get()
        )
    }


    factory<MessageRepository> {
        provideMessageRepository(
            apiServices = get(),
            prefsManager = get()
        )
    }

    factory<DevotionDetailRepository> {
        provideDevotionDetailRepository(
            apiServices = get(),
            prefsManager = get()
        )
    }


    factory<LibraryRepository> {
        provideLibraryRepository(
            prefsManager = get(),
            apiServices = get()
        )
    }
    factory<ArchiveRepository> {
        provideArchiveRepository(
            prefsManager = get(),
            apiServices = get()
        )
    }

    factory<ArchiveDetailsRepository> {
        provideArchiveDetailsRepository(
            prefsManager = get(),
            apiServices = get()
        )
    }


    factory<FavoritesRepository> {
        provideFavoritesRepository(
            prefsManager = get(),
            apiServices = get()
        )
    }
    factory<SeriesRepository> {
        // Calls the shorter provideSeriesRepo name; the binding type still comes from the
        // factory's type argument SeriesRepository, not from the provider's declared Impl return
        // type.
        provideSeriesRepo(
            prefsManager = get(),
            apiServices = get()
        )
    }
    factory<ShopRepository> {
        provideShopRepo(
            prefsManager = get(),
            apiServices = get()
        )
    }
    factory<ShopArchiveRepository> {
        provideShopArchiveRepo(
            prefsManager = get(),
            apiServices = get()
        )
    }
    factory<SubscriptionsRepository> {
        // provideSubscriptionRepo returns SubscriptionsRepositoryImpl, which must implement
        // SubscriptionsRepository for this typed factory to compile.
        provideSubscriptionRepo(
            prefsManager = get(),
            apiServices = get()
        )
    }
    factory<SeriesDetailsRepository> {
        provideSeriesDetailRepo(
            prefsManager = get(),
            apiServices = get()
        )
    }


    factory<EmailSignupRepository> {
        provideEmailSignupRepository(
            prefsManager = get(),
            apiServices = get()
        )
    }


    factory<SettingsRepository> {
        provideSettingsRepository(
            apiServices = get(),
            prefsManager = get()
        )
    }
    factory<SubscriptionDetailRepository> {
        provideSubscriptionDetailRepository(
            prefsManager = get(),
            apiServices = get()
        )
    }

    factory<FaqRepository> {
        provideFaqRepository(
            prefsManager = get(),
            apiServices = get()
        )
    }

    factory<PurchaseHistoryRepository> {
        providePurchaseHistoryRepository(
            apiServices = get(),
            prefsManager = get()
        )
    }

    // Last definition in the module; its provider below passes its dependencies positionally
    // rather than by name.
    factory<FullPageRepository> {
        provideFullPageRepository(
            apiServices = get(),
            prefsManager = get()
        )
    }


}

/**
 * Parameters arrive with apiServices first, but the constructor call passes them positionally with
 * prefsManager first, so this order must follow the constructor's declaration rather than the
 * provider's.
 */
fun provideFullPageRepository(
    apiServices: ApiServices, prefsManager: PrefsManager
) = FullPageRepositoryImpl(
    prefsManager, apiServices
)
fun providePurchaseHistoryRepository(
    apiServices: ApiServices, prefsManager: PrefsManager
) = PurchaseHistoryRepositoryImpl(
    prefsManager, apiServices
)
/**
 * Unlike most providers here, passes apiServices first positionally, so SettingsRepositoryImpl's
 * constructor must declare ApiServices before PrefsManager.
 */
fun provideSettingsRepository(
    apiServices: ApiServices, prefsManager: PrefsManager
) = SettingsRepositoryImpl(
    apiServices, prefsManager
)
/**
 * Maps the provider's apiServices onto the constructor parameter named apiService, so renaming
 * that constructor parameter breaks compilation here.
 */
fun provideFaqRepository(
    prefsManager: PrefsManager, apiServices: ApiServices
) = FaqRepositoryImpl(
    prefsManager = prefsManager, apiService = apiServices
)

fun provideSeriesDetailRepo(
    prefsManager: PrefsManager, apiServices: ApiServices
) = SeriesDetailsRepositoryImpl(
    prefsManager = prefsManager, apiService = apiServices
)

/**
 * Declares its return type explicitly, but the module still binds the result as
 * SubscriptionsRepository through the factory's type argument.
 */
fun provideSubscriptionRepo(
    prefsManager: PrefsManager, apiServices: ApiServices
): SubscriptionsRepositoryImpl = SubscriptionsRepositoryImpl(
    prefsManager = prefsManager, apiService = apiServices
)

fun provideShopArchiveRepo(
    prefsManager: PrefsManager, apiServices: ApiServices
): ShopArchiveRepositoryImpl = ShopArchiveRepositoryImpl(
    prefsManager = prefsManager, apiService = apiServices
)

/**
 * Same named-argument pattern as its neighbours, with the shop repository's constructor taking
 * apiService in the singular.
 */
fun provideShopRepo(
    prefsManager: PrefsManager, apiServices: ApiServices
): ShopRepositoryImpl = ShopRepositoryImpl(
    prefsManager = prefsManager, apiService = apiServices
)

fun provideSeriesRepo(
    prefsManager: PrefsManager, apiServices: ApiServices
): SeriesRepositoryImpl = SeriesRepositoryImpl(
    prefsManager = prefsManager, apiService = apiServices
)

fun provideSubscriptionDetailRepository(
    prefsManager: PrefsManager, apiServices: ApiServices
) = SubscriptionDetailRepositoryImpl(
    prefsManager = prefsManager, apiService = apiServices
)

/**
 * FavoritesRepositoryImpl names its parameter apiServices in the plural, unlike most siblings that
 * use apiService, so the named argument differs here.
 */
fun provideFavoritesRepository(
    prefsManager: PrefsManager, apiServices: ApiServices
) = FavoritesRepositoryImpl(
    prefsManager = prefsManager, apiServices = apiServices
)

fun provideArchiveDetailsRepository(
    prefsManager: PrefsManager, apiServices: ApiServices
) = ArchiveDetailsRepositoryImpl(
    prefsManager = prefsManager, apiService = apiServices
)

fun provideArchiveRepository(
    prefsManager: PrefsManager, apiServices: ApiServices
) = ArchiveRepositoryImpl(
    prefsManager = prefsManager, apiService = apiServices
)

/**
 * Email signup receives both dependencies by name, so constructor parameter order does not affect
 * this call.
 */
fun provideEmailSignupRepository(
    prefsManager: PrefsManager, apiServices: ApiServices
) = EmailSignupRepositoryImpl(
    prefsManager = prefsManager, apiService = apiServices
)

fun provideLibraryRepository(
    prefsManager: PrefsManager, apiServices: ApiServices
) = LibraryRepositoryImpl(
    prefsManager = prefsManager, apiService = apiServices
)

/**
 * Named arguments let the provider's parameter order differ freely from LoginRepositoryImpl's
 * constructor order.
 */
fun provideLoginRepository(prefsManager: PrefsManager, apiServices: ApiServices) = LoginRepositoryImpl(
    prefsManager = prefsManager, apiService = apiServices
)

/**
 * Takes apiServices first, but named arguments pass prefsManager first; neither order matters for
 * this call.
 */
fun provideRegisterRepository(apiServices: ApiServices, prefsManager: PrefsManager) = RegisterRepositoryImpl(
    prefsManager = prefsManager, apiService = apiServices
)

/**
 * Passes dependencies positionally with prefsManager first, so the order must match
 * DashboardRepositoryImpl's constructor declaration.
 */
fun provideDashboardRepository(apiServices: ApiServices, prefsManager: PrefsManager) = DashboardRepositoryImpl(
    prefsManager, apiServices
)

/**
 * Same positional pattern as the dashboard provider, with prefsManager first regardless of the
 * provider's own parameter order.
 */
fun provideMessageRepository(apiServices: ApiServices, prefsManager: PrefsManager) = MessageRepositoryImpl(
    prefsManager, apiServices
)

fun provideProfileRepository(apiServices: ApiServices, prefsManager: PrefsManager) = ProfileRepositoryImpl(
    prefsManager, apiServices
)

/**
 * Builds the forgot-password implementation from ApiServices alone, using the named apiService
 * parameter.
 */
fun provideForgotPasswordRepository(
    apiServices: ApiServices
) = ForgotPasswordRepositoryImpl(apiService = apiServices)

/**
 * Like the forgot-password provider, supplies only ApiServices to the pages implementation.
 */
fun providePagesRepository(
    apiServices: ApiServices
) = PagesRepositoryImpl(apiService = apiServices)

/**
 * Positional call whose order happens to match this provider's own parameter order: prefsManager,
 * then apiServices.
 */
fun provideChangePasswordRepository(
    prefsManager: PrefsManager,
    apiServices: ApiServices
) = ChangePasswordRepositoryImpl(prefsManager, apiServices)

/**
 * Receives apiServices first but forwards prefsManager first positionally, so the call follows
 * DevotionDetailRepositoryImpl's constructor order rather than the order of this function's
 * parameters.
 */
fun provideDevotionDetailRepository(
    apiServices: ApiServices,
    prefsManager: PrefsManager
) = DevotionDetailRepositoryImpl(prefsManager, apiServices)
