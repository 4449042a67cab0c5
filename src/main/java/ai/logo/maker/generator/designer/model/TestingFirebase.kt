/*
 * Holds a mutable test flag and version string, and unlike the other models here is not
 * Serializable.
 */
package ai.logo.maker.generator.designer.model

data class TestingFirebase(
    var test: Boolean = false,
    var version: String = ""
)
