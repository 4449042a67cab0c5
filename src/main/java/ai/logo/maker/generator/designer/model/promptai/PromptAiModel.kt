/*
 * Gson reads cost, seed and url from JSON, while prompt has no SerializedName and is matched by
 * its field name.
 */
package ai.logo.maker.generator.designer.model.promptai

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PromptAiModel(
    @SerializedName("cost")
    var cost: Double = 0.0,
    @SerializedName("seed")
    var seed: Int = 0,
    @SerializedName("url")
    var url: String = "",
    var prompt:String = ""
):Serializable
