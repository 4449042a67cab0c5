/*
 * Shows a bottom sheet offering up to four actions on a saved file (edit, download, delete, share)
 * and reports the tapped one back to the caller. newInstance stores one flag per action in the
 * arguments. onCreateView inflates the layout, then initControl reads those flags into fields and
 * hides each tab whose flag is false, and actionControl wires every tab. A tap hands the callback
 * a Bundle with isShow true and the action name, then dismisses the sheet. initControl must follow
 * the inflate call because it writes to the binding.
 */
package ai.logo.maker.generator.designer.ui.bottomsheet

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.databinding.DialogShowFileSaveMoreOptionBinding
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

/** A sheet that the system re-creates keeps its flags, which live in the arguments, and gets a callback that does nothing. */
class FileSaveMoreOptionF(val callback: FragmentCallback = FragmentCallback {}) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogShowFileSaveMoreOptionBinding

    // Copied from the arguments in initControl; each flag decides whether its tab is shown.
    private var isEdit = false
    private var isDownload = false
    private var isDelete = false
    private var isShare = false


    companion object {
        /**
         * Example: newInstance(true, false, false, true, cb) leaves only the edit and share tabs
         * visible.
         */
        fun newInstance(
            isEdit: Boolean,
            isDownload: Boolean,
            isDelete: Boolean,
            isShare: Boolean,
            callback: FragmentCallback
        ): FileSaveMoreOptionF {
            val bundleSheet = FileSaveMoreOptionF(callback)
            val args = Bundle()
            args.putBoolean("isEdit", isEdit)
            args.putBoolean("isDownload", isDownload)
            args.putBoolean("isDelete", isDelete)
            args.putBoolean("isShare", isShare)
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
            R.layout.dialog_show_file_save_more_option, container, false
        )
        // Runs only when the dialog already exists; its window is cleared to transparent and
        // stretched to fill the screen.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        initControl()
        actionControl()
        return binding.root
    }

    private fun actionControl() {


        // Listeners are set even on hidden tabs; a tab set to GONE is not drawn and so cannot be
        // tapped.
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


        binding.tabDelete.setOnClickListener(DebounceClickHandler {
            val bundle = Bundle()
            bundle.putBoolean("isShow", true)
            bundle.putString("action", "delete")
            callback.onCallbackResult(bundle)
            dismiss()
        })
        binding.tabShare.setOnClickListener(DebounceClickHandler {
            val bundle = Bundle()
            bundle.putBoolean("isShow", true)
            bundle.putString("action", "share")
            callback.onCallbackResult(bundle)
            dismiss()
        })


    }


    // Passes the same status to outside-touch cancelling and to isCancelable; initControl calls it
    // with true.
    fun setSheetCancelAble(status: Boolean) {

        dialog?.setCanceledOnTouchOutside(status)
        isCancelable = status

    }

    private fun initControl() {
        // A missing key or null arguments yields false, so that tab stays hidden.
        isEdit = arguments?.getBoolean("isEdit") ?: false
        isDownload = arguments?.getBoolean("isDownload") ?: false
        isDelete = arguments?.getBoolean("isDelete") ?: false
        isShare = arguments?.getBoolean("isShare") ?: false

        setSheetCancelAble(true)
        // GONE rather than INVISIBLE, so hidden tabs take no space and the visible ones close up.
        binding.tabEdit.visibility = if (isEdit) View.VISIBLE else View.GONE
        binding.tabDownload.visibility = if (isDownload) View.VISIBLE else View.GONE
        binding.tabDelete.visibility = if (isDelete) View.VISIBLE else View.GONE
        binding.tabShare.visibility = if (isShare) View.VISIBLE else View.GONE
    }


}
