// Stand-in for Koin 1's `org.koin.dsl.module` package, which no registry serves: it hands the app's
// Koin-1 calls on to the served Koin 2 (io.insert-koin 2.2.3), so the app's module files stay as written.
package org.koin.dsl.module

import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module as koinModule

typealias Module = org.koin.core.module.Module

fun module(moduleDeclaration: ModuleDeclaration): Module = koinModule(moduleDeclaration = moduleDeclaration)
