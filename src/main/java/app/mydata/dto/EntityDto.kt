package app.mydata.dto

import galdatix.TypeBoundBase

/** The DTOs made from a stored entity of type T and back. */
typealias EntityDto<T> = TypeBoundBase<T>

/** The upload DTOs made from a stored entity of type T. */
typealias EntityUploadDto<T> = TypeBoundBase<T>
