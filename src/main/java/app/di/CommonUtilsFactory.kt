package app.di

import app.util.CommonUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * `factory { CommonUtils() }`
 */
object CommonUtilsFactory : (Scope, ParametersHolder) -> CommonUtils {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CommonUtils = CommonUtils()
}
