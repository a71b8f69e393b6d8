package app.di5

import parameter.InstanceContext
import scope.Scope2
import mydata.writer.StoreCouponMapper

object StoreCouponMapperFactory: Function2<Scope2, InstanceContext, StoreCouponMapper> {
    /**
     * Built with no arguments; a new mapper is returned on every call.
     */
    override fun invoke(p1: Scope2, p2: InstanceContext): StoreCouponMapper =
        StoreCouponMapper()
}
