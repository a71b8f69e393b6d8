package app.dto.base

/**
 * Base of a DTO that stands for one stored entity of type E.
 */
abstract class DtoBase<E>
