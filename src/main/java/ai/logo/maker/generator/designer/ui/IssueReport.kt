package ai.logo.maker.generator.designer.ui

/**
 * Only imgPath may be null; every other field is required.
 */
data class IssueReport(
    val prompt: String,
    val description: String,
    val category: String,
    val imgPath: String?
)
