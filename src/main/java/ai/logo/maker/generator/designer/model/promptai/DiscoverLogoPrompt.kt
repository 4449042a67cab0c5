/*
 * Gson fills one prompt's description and numeric id, which default to an empty string and zero.
 */
package ai.logo.maker.generator.designer.model.promptai

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DiscoverLogoPrompt(
    @SerializedName("description")
    var description: String = "",
    @SerializedName("id")
    var id: Int = 0
):Serializable
