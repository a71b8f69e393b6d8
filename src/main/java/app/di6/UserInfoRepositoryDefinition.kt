package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import userinfo.UserInfoDao
import userinfo.UserInfoRepository

/** Type: UserInfoRepository */
val UserInfoRepositoryDefinition: Function2<Scope, ParametersHolder, UserInfoRepository> = { scope: Scope, context: ParametersHolder ->
    UserInfoRepository()
}
