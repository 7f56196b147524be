/*
 * Shows levels in a five-column grid inside a dialog. Each start of the dialog launches
 * loadGameType on the IO dispatcher in the owner's scope. refreshLevels then replaces the list and
 * redraws the grid. A row's click goes to a ClickDispatcher holding that row's level, this dialog
 * and the holder, with kind 0.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import databinding.LevelItemBinding
import game.GameType
import holder.PackLevelViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import level.LevelData

/**
 * In-game level picker: a grid of the game's levels, loaded when the dialog shows. A level that is
 * unlocked or passed goes to [viewModel] and closes the dialog (ClickDispatcher kind 0).
 */
class LevelsDialog(private val owner: BaseActivity, @JvmField val gameType: GameType) : AppCompatDialog(owner) {
    /**
     * Null until a caller assigns it.
     */
    @JvmField var viewModel: Function1<LevelData, Unit>? = null
    /**
     * Holds only LevelData; refreshLevels drops anything else.
     */
    private val levels = ArrayList<LevelData>()

    private val adapter = object : RecyclerView.Adapter<PackLevelViewHolder>() {
        override fun getItemCount() = levels.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PackLevelViewHolder(LevelItemBinding.inflate(LayoutInflater.from(parent.context), parent))

        override fun onBindViewHolder(holder: PackLevelViewHolder, position: Int) {
            val level = levels[position]
            (holder.binding as LevelItemBinding).tvContent.text = level._displayLevelId()
            // A new listener is set on every bind, so a recycled holder never keeps the level of
            // its previous row.
            holder.itemView.setOnClickListener(ClickDispatcher(level, this@LevelsDialog, holder, 0))
        }
    }

    init {
        val list = RecyclerView(owner)
        // Five columns: 12 levels fill two rows and two cells of a third.
        list.layoutManager = GridLayoutManager(owner, 5)
        list.adapter = adapter
        setContentView(list)
    }

    override fun onStart() {
        super.onStart()
        // Runs in the owner's scope, so the load is cancelled when the owner screen is destroyed,
        // not when the dialog closes; it runs again on every start.
        owner.launch(Dispatchers.IO) { loadGameType() }
    }

    fun refreshLevels(levels: List<*>) {
        this.levels.clear()
        // Filters by the non-null LevelData type, so [a, null, "x", b] keeps a and b.
        levels.filterIsInstanceTo(this.levels)
        // Full redraw, since the whole list was replaced.
        adapter.notifyDataSetChanged()
    }
}
