/*
 * Builds a Koin module that registers CertificateManagerDefinition as a single.
 */
package app.di6

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The getter builds a new Module on every read.
 */
val certificateModule get() = module(moduleDeclaration = CertificateModuleDeclaration)

/** Type: Module */
val CertificateModuleDeclaration: Function1<Module, Unit> = { module: Module ->
    module.single(definition = CertificateManagerDefinition)
}
