package domain

import data.LocalRepository

class LocalUseCase(private val localRepository: LocalRepository) {
    fun getString(key: String): String = localRepository.getString(key)
}
