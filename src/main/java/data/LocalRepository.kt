package data

class LocalRepository(val localDataSource: LocalDataSource) {
    fun getString(key: String): String = localDataSource.environmentVarProvider[key]
}
