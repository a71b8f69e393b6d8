/*
 * Creates a new StoreCouponMapper with no constructor arguments on each lookup. The scope and
 * parameters go unused.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import mydata.writer.StoreCouponMapper

object StoreCouponMapperFactory: Function2<Scope, ParametersHolder, StoreCouponMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): StoreCouponMapper =
        StoreCouponMapper()
}
