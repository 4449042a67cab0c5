/*
 * Gson wrapper for two category lists; the icon categories are read from the JSON key cat_name.
 */
package ai.logo.maker.generator.designer.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AllServerCategoriesModel(
  @SerializedName("allCategories")
  var allCategories:List<AllCategory> = emptyList(),
  @SerializedName("cat_name")
  var allIconsCategories:List<AllCategory> = emptyList()
):Serializable
