/*
 * Holds one ServiceCenterService instance as its only property.
 */
package app.usecase

import servicecenter.result.ServiceCenterService

class ServiceCenterHolder(
    val serviceCenterService: ServiceCenterService,
)
