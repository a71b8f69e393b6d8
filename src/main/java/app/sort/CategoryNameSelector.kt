/*
 * Function object that returns the category text of a shopping upload category, which may be null.
 */
package app.sort

import shopping.dto.ShoppingProductCategoryUploadDto

object CategoryNameSelector : (ShoppingProductCategoryUploadDto) -> String? {
    override fun invoke(category: ShoppingProductCategoryUploadDto): String? = category.category
}
