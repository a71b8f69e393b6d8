/*
 * Generic outer interface nesting a listener that receives a Kotlin Result.
 */
package app.callbacks;

import kotlin.Result;

/**
 * 回调接口
 */
public interface Callbacks<T> {
    interface ResultListener<T> { void onResult(Result<T> result); }
}
