/*
 * Two getters expose the creation and update moments as java.util.Date.
 */
package io.realm;

import java.util.Date;

/**
 * 接口对应于具有至少一个包含日期信息的字段的模型。
 */
public interface d3_2 {
    Date getCreatedAt();
    Date  getUpdatedAt();
}
