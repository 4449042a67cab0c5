package ai.logo.maker.generator.designer.utils

/**
 * The export formats.
 */
enum class ExtentionType { JPEG, PNG, PDF }
