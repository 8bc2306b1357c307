// Stand-in for Koin 1's `startKoin(context, modules, properties, loadPropertiesFromFile)`, which no
// registry serves: it starts the served Koin 2 (io.insert-koin 2.2.3) with the same modules.
package org.koin.android.ext.android

import android.content.ComponentCallbacks
import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin as startKoin2
import org.koin.core.module.Module

fun ComponentCallbacks.startKoin(
    androidContext: Context,
    modules: List<Module>,
    extraProperties: Map<String, Any>,
    loadPropertiesFromFile: Boolean
): KoinApplication = startKoin2 {
    androidContext(androidContext)
    if (loadPropertiesFromFile) androidFileProperties()
    properties(extraProperties.mapValues { it.value.toString() })
    modules(modules)
}
