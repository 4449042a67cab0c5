/*
 * Gson-mapped category record, Serializable so it can be put in a Bundle or Intent.
 */
package ai.logo.maker.generator.designer.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property has a default, which gives a no-arg constructor, so fields missing from the JSON
 * keep these values under Gson; selection has no SerializedName and maps by its own name.
 */
data class AllCategory(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("value")
    var value: String = "",
    @SerializedName("total_item")
    var totalItem: Int = 0,
    @SerializedName("v1_total_item")
    var v1TotalItem: Int = 0,
    @SerializedName("v2Sequence")
    var v2Sequence: List<Int> = emptyList(),
    @SerializedName("v1Sequence")
    var v1Sequence: List<Int> = emptyList(),
    @SerializedName("is_v2_List_first")
    var isV2ListFirst: Boolean = false,
    var selection: Boolean = false
) : Serializable
