/*
 * Lists selectable languages with a name, flag text and a check mark, and reports row taps through
 * an AdapterClickListener. filter replaces the content of the same ArrayList the adapter was built
 * with and redraws every row, so a filtered subset and the full list pass through one instance.
 * Selection is read from each LanguageDM's selection flag on bind; the adapter never changes that
 * flag itself.
 */
package ai.logo.maker.generator.designer.adapter

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.databinding.RowItemLanguageBinding
import ai.logo.maker.generator.designer.interfaces.AdapterClickListener
import ai.logo.maker.generator.designer.model.LanguageDM
import ai.logo.maker.generator.designer.utils.DebounceClickHandler

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

class LanguageAdapter(
    private val list: ArrayList<LanguageDM>,
    val listener: AdapterClickListener
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(listener: AdapterClickListener, position: Int) {
            binding.tabSelection.setOnClickListener(
                DebounceClickHandler { v: View? ->
                    listener.onItemClick(
                        position, v!!
                    )
                }
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_item_language,
            parent,
            false
        )
        return ViewHolder(itemView as RowItemLanguageBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The list is cleared before copying, so updatedList must be a different object; passing the
     * adapter's own list leaves it empty. The adapter keeps the constructor's reference, so the
     * caller's list is emptied and refilled as well.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun filter(updatedList: ArrayList<LanguageDM>) {
        this.list.clear()
        this.list.addAll(updatedList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.binding.tvTitle.text = model.languageName
        // Any exception while setting the flag text leaves the flag blank, and the bind still
        // completes.
        try {
            holder.binding.tvFlag.text = model.languageFlag
        } catch (e: Exception) {
            holder.binding.tvFlag.text = ""
        }
        // Every bind sets either the check drawable or the empty drawable. Toggling a selection
        // therefore needs only a model change and a notify.
        if (model.selection) holder.binding.ivSelection.setImageDrawable(
            ContextCompat.getDrawable(holder.binding.root.context, R.drawable.ic_selected_check)
        )
        else holder.binding.ivSelection.setImageDrawable(
            ContextCompat.getDrawable(holder.binding.root.context, R.drawable.ic_empty)
        )
        // Hides the divider under the last row. With 4 languages, list.last() sits at index 3, so
        // only position 3 gets GONE. indexOf uses equals, so if an earlier entry equals the last
        // one, that earlier row loses its divider and the last row keeps it.
        holder.binding.viewBottomLine.visibility =
            if (list.indexOf(list.last()) == position) View.GONE else View.VISIBLE
        holder.bind(listener, position)
    }
}
