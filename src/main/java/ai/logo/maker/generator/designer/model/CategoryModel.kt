/*
 * Serializable category entry; defaults on all properties give it a no-arg constructor, plus a
 * mutable selection flag.
 */
package ai.logo.maker.generator.designer.model

import java.io.Serializable

data class CategoryModel(var name: String = "",
                         var value: String = "",
                         var isV1Template: Boolean = false,
                         var templateName: String = "",
                         var selection: Boolean = false): Serializable
