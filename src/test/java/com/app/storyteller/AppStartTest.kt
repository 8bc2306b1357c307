/*
 * Checks the app's start-up under Robolectric against the backend that AppRule starts. splashOpens
 * launches SplashActivity, lets its wait pass and returns the intent it starts: LoginActivity when
 * no session is stored, DashBoardActivity once signedInUser has stored one. The last test asks
 * Koin for every definition in viewModelModule, so a view model whose dependencies cannot be found
 * fails here rather than on a screen.
 */
package com.app.storyteller

import com.app.storyteller.di.viewModelModule
import com.app.storyteller.ui.user_module.login.User
import com.google.gson.Gson
import com.app.storyteller.ui.dashboard.DashBoardActivity
import com.app.storyteller.ui.user_module.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.definition.BeanDefinition
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun loggedOutUserGoesFromSplashToLogin() {
        val next = splashOpens()
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // LoginActivity is built from the very intent the splash screen sent, so extras it needs
        // must travel in that intent.
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        assertNotNull(login.mViewDataBinding.root)
    }

    @Test
    fun signedInUserGoesFromSplashToDashboard() {
        signedInUser()
        assertEquals(DashBoardActivity::class.java.name, splashOpens().component!!.className)
    }

    @Test
    fun everyDeclaredViewModelResolves() {
        val koin = GlobalContext.get()
        // Some view models read the signed-in user as they are made, as they are only made then.
        prefs().setUserDetails("token", Gson().fromJson("{\"profile\":{}}", User::class.java))
        // Koin 2 keeps a module's definitions internal; the test reads them as the JVM exposes them.
        val declared = viewModelModule.javaClass.getMethod("getDefinitions").invoke(viewModelModule) as Set<*>
        // The count pins the module's size, so adding or removing a view model means changing this
        // number too.
        assertEquals(25, declared.size)
        // Each definition is looked up by its primary type, with no qualifier and no parameters.
        declared.forEach { assertNotNull(koin.get((it as BeanDefinition<*>).primaryType as KClass<Any>, null, null)) }
    }
}
