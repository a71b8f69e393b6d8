package modules

/** Koin's module, under the name the module builder gives it. */
typealias ModuleBuilder = org.koin.core.module.Module
