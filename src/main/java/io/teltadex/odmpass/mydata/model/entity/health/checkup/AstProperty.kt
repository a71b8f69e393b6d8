/*
 * Gives reflective get and set access to the ast string of a MedicalCheckupReference.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AstProperty : MutablePropertyReference1Impl(
    MedicalCheckupReference::class.java,
    "ast",
    "getAst()Ljava/lang/String;",
    0
) {
    /**
     * Throws if the target is null or not a MedicalCheckupReference, since nothing checks its type
     * before the cast.
     */
    override fun get(target: Any?): Any? {
        return (target as MedicalCheckupReference).ast
    }

    override fun set(target: Any?, value: Any?) {
        (target as MedicalCheckupReference).ast = value as kotlin.String
    }
}
