package app.sync

import io.realm.RealmObject
import java.util.Date

/**
 * 타임스탬프 기록과 관련하여 통용되는 타입입니다.
 *
 * 두 값 모두 생성 시각을 기본값으로 가집니다.
 */
open class TimestampRecord(
  open var updatedTime: Date = Date(),
  open var timestamp: Date = Date(),
): RealmObject()
