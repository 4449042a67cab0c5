/*
 * Shows the saved PNG logos from the app's private downloads folder in a three-column grid and
 * opens a tapped one in AiPreviewScreenA. Each time the tab turns visible, setMenuVisibility waits
 * 200 ms, then sets the host title and reloads the file list on an IO coroutine. The main thread
 * refills dataList, and updateNoDataListener swaps between grid and empty view and notifies the
 * adapter. If the preview returns RESULT_OK with "isShow" true, a PromptHomeA host is asked to
 * re-check premium status.
 */
package ai.logo.maker.generator.designer.ui.fragments

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.adapter.SavedLogoAdapter
import ai.logo.maker.generator.designer.databinding.FragmentAiHomeTabMyProjectsBinding
import ai.logo.maker.generator.designer.interfaces.AdapterClickListener
import ai.logo.maker.generator.designer.model.SavedModel
import ai.logo.maker.generator.designer.ui.AiPreviewScreenA
import ai.logo.maker.generator.designer.ui.PromptHomeA
import ai.logo.maker.generator.designer.utils.Util
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AiHomeTabMyProjectsF : Fragment() {
    lateinit var binding: FragmentAiHomeTabMyProjectsBinding
    val dataList = ArrayList<SavedModel>()
    var adapter: SavedLogoAdapter? = null
    var isTabMenuVisible: Boolean = false
    var selectedSavedFile: SavedModel? = null
    /**
     * True means the next item click is accepted; a click sets it false and a delayed post sets it
     * back.
     */
    var avoidMultipleSelection = true

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, which
     * the Activity Result API requires.
     */
    private val launcherForMyProjectsResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                if (data.getBooleanExtra("isShow", false)) {
                    // Only a PromptHomeA host reacts; under any other host the result is ignored.
                    if (activity != null && activity is PromptHomeA) {
                        (activity as PromptHomeA).checkIsPremium()
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ai_home_tab_my_projects, container, false)

        initControl()
        actionControl()

        return binding.root
    }

    private fun initControl() {
        setupTemplateAdapter()
    }

    private fun populateMySavedFileData() {
        // The spinner appears only when the grid is empty; on reloads the old items stay visible
        // until the new list arrives.
        if (dataList.isEmpty()) {
            binding.progressBar.visibility = View.VISIBLE
        }

        // The same dataList instance backs the adapter, so it is refilled on the main thread, just
        // before updateNoDataListener tells the grid.
        CoroutineScope(Dispatchers.IO).launch {
            val files = async {
                val path = binding.root.context.filesDir.toString() + "/.aiGenerator/downloads/"
                val directory = File(path)
                Log.d("AiLogoMaker_", "DirectoryLog: ${directory.absolutePath}")
                // On first run the folder is created, so its listing is empty and the tab shows
                // the no-data view.
                if (!directory.exists()) {
                    directory.mkdirs()
                    directory.listFiles()?.also {
                        if (it.size > 1) {
                            // Sorted in place, newest first by modification time, so the latest
                            // saved logo fills the first grid cell.
                            it.sortByDescending { file -> file.lastModified() }
                        }
                    }?.toList()
                } else {
                    directory.listFiles()?.also {
                        if (it.size > 1) {
                            it.sortByDescending { file -> file.lastModified() }
                        }
                    }?.toList()
                }
            }.await()

            withContext(Dispatchers.Main) {
                dataList.clear()

                files?.apply {
                    for (file in this) {
                        // Kept if ".png" appears anywhere in the absolute path, not only at the
                        // end of the name.
                        if (file.absolutePath.contains(".png")) {
                            dataList.add(SavedModel(file.absolutePath))
                        }
                    }
                }

                // The views are only updated when Util.contextIsValid accepts the binding's
                // context.
                if (Util.contextIsValid(binding.root.context)) {
                    updateNoDataListener()
                }
            }
        }
    }

    private fun updateNoDataListener() {
        binding.progressBar.visibility = View.GONE
        if (dataList.isEmpty()) {
            binding.templateRecyclerView.visibility = View.GONE
            binding.tabMainNoData.visibility = View.VISIBLE
        } else {
            binding.templateRecyclerView.visibility = View.VISIBLE
            binding.tabMainNoData.visibility = View.GONE
        }
        adapter?.notifyDataSetChanged()
    }

    private fun setupTemplateAdapter() {
        // Three columns, scrolling vertically.
        val gridLayoutManager = GridLayoutManager(binding.root.context, 3)
        gridLayoutManager.orientation = GridLayoutManager.VERTICAL
        binding.templateRecyclerView.layoutManager = gridLayoutManager

        adapter = SavedLogoAdapter(dataList, object : AdapterClickListener {
            override fun onItemClick(position: Int, view: View) {
                if (avoidMultipleSelection) {
                    avoidMultipleSelection = false
                    // The tapped item is stored even when the tapped view is not ivImage, but only
                    // ivImage opens the preview.
                    selectedSavedFile = dataList[position]
                    if (view.id == R.id.ivImage) {
                        moveToPreviewScreen()
                    }
                }
                // Re-enable item clicks after a short delay to ignore repeated taps
                Handler(Looper.getMainLooper()).postDelayed({
                    avoidMultipleSelection = true
                }, 300)
            }
        })

        binding.templateRecyclerView.adapter = adapter
    }

    private fun moveToPreviewScreen() {
        // With no selection the preview gets an empty path.
        val path = selectedSavedFile?.path ?: ""
        val intent = Intent(binding.root.context, AiPreviewScreenA::class.java)
        intent.putExtra("filePath", path)
        // Slides the preview in from the right while this screen slides out to the left.
        val optionsCompat: ActivityOptionsCompat = ActivityOptionsCompat.makeCustomAnimation(binding.root.context, R.anim.in_from_right, R.anim.out_to_left);
        launcherForMyProjectsResult.launch(intent, optionsCompat)
    }

    private fun actionControl() {

    }

    /**
     * Any call with true triggers a reload, so each return to the tab rescans the folder.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        isTabMenuVisible = menuVisible
        if (menuVisible) {
            CoroutineScope(Dispatchers.IO).launch {
                // The 200 ms wait runs on IO, and the view work then switches to the main thread.
                delay(200)
                withContext(Dispatchers.Main) {
                    if (Util.contextIsValid(binding.root.context)) {
                        setTitle()
                        populateMySavedFileData()
                    }
                }
            }
        }
    }

    private fun setTitle() {
        if (activity != null && activity is PromptHomeA) {
            (activity as PromptHomeA).setMainPageTitle(binding.root.context.getString(R.string.my_projects))
        }
    }

    companion object {
        /**
         * Arguments are always an empty Bundle.
         */
        fun newInstance(): AiHomeTabMyProjectsF = AiHomeTabMyProjectsF().apply { arguments = Bundle() }
    }
}
