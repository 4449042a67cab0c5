/*
 * Gson maps the discoverLogoPrompts and logoStylePrompts JSON keys onto two lists of prompt
 * models.
 */
package ai.logo.maker.generator.designer.model.promptai

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both lists start empty when the object is built without arguments.
 */
data class AiPromptServerResponseModel(
    @SerializedName("discoverLogoPrompts")
    var discoverLogoPrompts: List<DiscoverLogoPrompt> = listOf(),
    @SerializedName("logoStylePrompts")
    var logoStylePrompts: List<LogoStylePrompt> = listOf()
):Serializable
