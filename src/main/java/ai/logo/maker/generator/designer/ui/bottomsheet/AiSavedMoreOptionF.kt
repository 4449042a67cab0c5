/*
 * Shows a bottom sheet with edit and download choices for a saved item and reports the picked
 * choice back to the caller. The caller builds it through newInstance with a FragmentCallback.
 * onCreateView inflates the layout, makes the window transparent and full size, turns cancelling
 * on, then wires the two tabs. A tap sends the callback a Bundle whose "action" is "edit" or
 * "download", then dismisses the sheet.
 */
package ai.logo.maker.generator.designer.ui.bottomsheet

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.databinding.DialogAiSavedMoreOptionBinding
import ai.logo.maker.generator.designer.interfaces.FragmentCallback
import ai.logo.maker.generator.designer.utils.DebounceClickHandler
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A sheet that the system re-creates gets a callback that does nothing. */
class AiSavedMoreOptionF(val callback: FragmentCallback = FragmentCallback {}) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogAiSavedMoreOptionBinding


    companion object {
        /**
         * Arguments are set to an empty Bundle, so arguments is not null after this; the callback
         * is held only in the constructor field.
         */
        fun newInstance(callback: FragmentCallback): AiSavedMoreOptionF {
            val bundleSheet = AiSavedMoreOptionF(callback)
            val args = Bundle()
            bundleSheet.arguments = args
            return bundleSheet
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_ai_saved_more_option, container, false
        )
        // Runs only when the dialog already exists; its window is cleared to transparent and
        // stretched to fill the screen in both directions.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // initControl and actionControl both use the binding, so they must run after the inflate
        // call above.
        initControl()
        actionControl()
        return binding.root
    }

    private fun actionControl() {

        // Every tap reports isShow as true, so receivers tell the choices apart only by the action
        // string; the callback runs before dismiss.
        binding.tabEdit.setOnClickListener(DebounceClickHandler {
            val bundle = Bundle()
            bundle.putBoolean("isShow", true)
            bundle.putString("action", "edit")
            callback.onCallbackResult(bundle)
            dismiss()
        })
        binding.tabDownload.setOnClickListener(DebounceClickHandler {
            val bundle = Bundle()
            bundle.putBoolean("isShow", true)
            bundle.putString("action", "download")
            callback.onCallbackResult(bundle)
            dismiss()
        })


    }


    // Passes the same status to outside-touch cancelling and to isCancelable, so both ways of
    // closing the sheet are switched together.
    fun setSheetCancelAble(status: Boolean) {
        dialog?.setCanceledOnTouchOutside(status)
        isCancelable = status
    }

    private fun initControl() {
        setSheetCancelAble(true)
    }


}
