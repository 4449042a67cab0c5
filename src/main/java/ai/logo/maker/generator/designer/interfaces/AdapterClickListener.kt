/*
 * Lets an adapter report which item position and view were clicked.
 */
package ai.logo.maker.generator.designer.interfaces

import android.view.View

interface AdapterClickListener {

    fun onItemClick(position: Int, view: View)
}
