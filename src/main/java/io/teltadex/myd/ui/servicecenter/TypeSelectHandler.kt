package io.teltadex.myd.ui.servicecenter

import servicecenter.QuestionType

// Stores the question type picked by the user in the fragment's view model
class TypeSelectHandler(
    private val fragment: QuestionCreateFragment
) : (QuestionType) -> Unit {

    /**
     * Setting selectedCategory re-runs the fragment's observer, which updates the type label.
     */
    override fun invoke(type: QuestionType) {
        fragment.viewModel.selectedCategory.value = type
    }
}
