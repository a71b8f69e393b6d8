package app.usecase

import app.screenlock.ScreenLockService

class AuthStatusChecker(
    val screenLockService: ScreenLockService,
) {

    suspend operator fun invoke(): Result<Boolean> {
        val result = screenLockService.sendPinCodeViaEmail()

        // A present value wins even if an error is also set.
        result.value?.let { return Result.success(it) }
        // Neither a value nor an error counts as "false".
        val error = result.error ?: return Result.success(false)
        return Result.failure(error)
    }
}
