/*
 * Read-only accessors: four String getters plus one modification Date.
 */
package io.realm;

import java.util.Date;

/**
 * 接口对应于混合类型的字段模型。
 */
public interface d5_2 {
    String getNote();
    String getSummary();
    Date getModifiedAt();
    String getLocale();
    String getTag();

}
