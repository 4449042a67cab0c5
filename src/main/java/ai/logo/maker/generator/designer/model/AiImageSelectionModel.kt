package ai.logo.maker.generator.designer.model

import java.io.Serializable

data class AiImageSelectionModel(
    val id: Int,
    val resourceId: Int,
    var selection: Boolean = false,
): Serializable
