/*
 * Gson builds a logo style prompt from the description, name and value JSON keys.
 */
package ai.logo.maker.generator.designer.model.promptai

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The selection field has no SerializedName, so Gson matches it by its field name and it defaults
 * to false.
 */
data class LogoStylePrompt(
    @SerializedName("description")
    var description: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("value")
    var value: String = "",
    var selection: Boolean = false
):Serializable
