package ai.logo.maker.generator.designer.utils

/**
 * Tells DialogCallback which button fired; no caller names a button yet.
 */
enum class BTN_ACTION_TYPE
