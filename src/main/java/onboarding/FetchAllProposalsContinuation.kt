/*
 * Suspending helper that fetches all proposals through the startup usecase, passing true.
 */
package onboarding

suspend fun OnboardingViewModel.fetchAllProposals() =
    startupUsecase.proposalService.fetchAll(true)
