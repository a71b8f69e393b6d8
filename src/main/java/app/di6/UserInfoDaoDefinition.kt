package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import userinfo.UserInfoDao

/** Type: UserInfoDao */
val UserInfoDaoDefinition: Function2<Scope, ParametersHolder, UserInfoDao> = { scope: Scope, context: ParametersHolder ->
    UserInfoDao()
}
