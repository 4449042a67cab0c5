/*
 * Groups CategoryModel items under a name and value, with every field mutable and defaulting to
 * empty or false.
 */
package ai.logo.maker.generator.designer.model

import java.io.Serializable

data class MainCategoryModel(
    var name:String = "",
    var value:String = "",
    var list: ArrayList<CategoryModel> = arrayListOf(),
    var selection: Boolean = false
) : Serializable
