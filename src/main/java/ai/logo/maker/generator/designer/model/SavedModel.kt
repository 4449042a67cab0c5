package ai.logo.maker.generator.designer.model

import java.io.Serializable

/**
 * A saved logo in My Projects, by the absolute path of its image.
 */
data class SavedModel(
    var path: String
) : Serializable
