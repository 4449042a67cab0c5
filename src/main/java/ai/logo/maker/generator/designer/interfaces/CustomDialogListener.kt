/*
 * A custom dialog hands back its AlertDialog and a Bundle of results.
 */
package ai.logo.maker.generator.designer.interfaces

import android.app.AlertDialog
import android.os.Bundle

interface CustomDialogListener {

    fun onActionPerform(dialog: AlertDialog, bundle: Bundle)

}
