package app.mydata.convert

import kotlinx.serialization.Serializable

/**
 * Base of the upload DTOs. Being abstract, it serializes polymorphically, so subclasses need
 * registering.
 */
@Serializable
abstract class BaseDto

typealias MyNoteDto = BaseDto
