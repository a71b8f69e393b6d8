/*
 * Maps a keyword engine type to its metadata, using the stored record the DAO finds for the type's
 * code when there is one.
 */
package app.mapper2

import app.migration.shopping.KeywordEngineDao
import app.mydata.vo.KeywordEngineType
import app.mydata.vo.KeywordMetaVo

class KeywordEngineMapper(val keywordDao: KeywordEngineDao) {
    fun toEngine(keywordEngineType: KeywordEngineType): KeywordMetaVo {
        val entity = this.keywordDao.findKeywordMeta(keywordEngineType.code)

        val keywordEngineType = if (entity != null) {
            KeywordMetaVo.fromEntity(entity)
        } else {
            // With no stored record, the type is rebuilt from its code and wrapped in a metadata
            // value built from that type alone.
            val type = KeywordEngineType.fromCode(keywordEngineType.code)
            KeywordMetaVo(type)
        }

        return keywordEngineType
    }
}
