package proposal3

/*
*  카테고리의 이름을 반환하는 mapper
*  */
object CollectingCategoryNameMapper : (ProposalCategory) -> String {

    /**
     * Lets the object be passed wherever a (ProposalCategory) -> String is expected.
     */
    override operator fun invoke(category: ProposalCategory): String = category.categoryName
}
