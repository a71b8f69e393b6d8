/*
 * Read-only accessors: a city string, two Dates and an enabled flag.
 */
package io.realm;

import java.util.Date;

/**
 * 接口对应于混合类型的字段模型。
 */
public interface d6_2 {
    String getCity();
    Date   getDeadline();
    Date   getCreatedDate();
    boolean isEnabled();
}
