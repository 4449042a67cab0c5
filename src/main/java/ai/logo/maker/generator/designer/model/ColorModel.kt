/*
 * A selectable color swatch holding a color resource id, black by default.
 */
package ai.logo.maker.generator.designer.model

import ai.logo.maker.generator.designer.R

data class ColorModel(var resId: Int = R.color.black, var selection: Boolean = false)
