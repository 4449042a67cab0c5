/*
 * Language code, name and flag strings stay fixed, while the selection flag can change and
 * defaults to false.
 */
package ai.logo.maker.generator.designer.model

import java.io.Serializable

data class LanguageDM(
    val languageCode: String,
    val languageName: String,
    val languageFlag: String,
    var selection: Boolean = false
) : Serializable
