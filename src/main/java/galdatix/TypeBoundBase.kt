package galdatix

import data.realm.number.RealmAnyValue

/**
 * Empty base of the API and view types; its type argument names the stored entity they map to.
 */
abstract class TypeBoundBase<T : RealmAnyValue>

typealias BaseVo<T> = TypeBoundBase<T>
typealias EntityResponse<T> = TypeBoundBase<T>
typealias GaldaTix<T> = TypeBoundBase<T>
typealias TypeBoundData<T> = TypeBoundBase<T>
typealias TypeBoundEntry<T> = TypeBoundBase<T>
typealias TypedApiData<T> = TypeBoundBase<T>
typealias TypedApiItem<T> = TypeBoundBase<T>
typealias BaseDto<T> = TypeBoundBase<T>
typealias Dto<T> = TypeBoundBase<T>
