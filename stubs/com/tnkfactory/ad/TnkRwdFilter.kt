// Stand-in for the TNK SDK's TnkRwdFilter: the offerwall's ad categories and filters and the one selected.
package com.tnkfactory.ad

import androidx.lifecycle.MutableLiveData

class TnkRwdFilter(val categorySet: List<Category> = emptyList()) {

    class Filter(val filterId: Int, val name: String)

    class Category(val catId: Int, val name: String, val filterList: List<Filter>?)

    class FilterUiModel(val selectedCategory: Category, val selectedFilterId: Int) {
        val selectedCategoryId: Int
            get() = selectedCategory.catId
    }

    val filterUiModel = MutableLiveData<FilterUiModel>().apply {
        categorySet.firstOrNull()?.let { value = FilterUiModel(it, it.filterList?.firstOrNull()?.filterId ?: 0) }
    }

    fun changeCategory(category: Category) {
        filterUiModel.value = FilterUiModel(category, category.filterList?.firstOrNull()?.filterId ?: 0)
    }

    fun changeFilter(filter: Filter) {
        filterUiModel.value?.let { filterUiModel.value = FilterUiModel(it.selectedCategory, filter.filterId) }
    }
}
