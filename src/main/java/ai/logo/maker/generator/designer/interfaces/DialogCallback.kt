/*
 * A bottom-sheet dialog reports which BTN_ACTION_TYPE button was pressed, passing the sheet itself
 * and a Bundle.
 */
package ai.logo.maker.generator.designer.interfaces

import ai.logo.maker.generator.designer.utils.BTN_ACTION_TYPE
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog

interface DialogCallback {

    fun onResult(type: BTN_ACTION_TYPE, adDialog: BottomSheetDialog, bundle: Bundle)

}
