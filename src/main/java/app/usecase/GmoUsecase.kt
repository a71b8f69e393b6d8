/*
 * Holds a GmoUrlService for callers and declares no behaviour of its own.
 */
package app.usecase

import app.gmo.GmoUrlService

class GmoUsecase(
    val gmoService: GmoUrlService
) {

}
