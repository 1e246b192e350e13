package com.zalveria.laindianqi.autoscript

import android.content.Context
import android.graphics.PixelFormat
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.zalveria.laindianqi.R
import com.zalveria.laindianqi.data.db.entity.AutoClickEvent
import com.zalveria.laindianqi.data.db.entity.AutoEvent
import com.zalveria.laindianqi.data.db.entity.AutoMoveEvent
import com.zalveria.laindianqi.databinding.WindowEventPointBinding
import com.zalveria.laindianqi.databinding.WindowHelpTipsDialogBinding
import com.zalveria.laindianqi.databinding.WindowSuspendBinding
import com.zalveria.laindianqi.widget.DragFrameLayout
import com.zalveria.laindianqi.widget.SuspendFrameLayout

/**
 * The floating window over other apps: the suspend window, one point view per tap (two per swipe) and
 * the full-screen dialogs, all accessibility overlays. Its lifecycle is RESUMED while shown.
 */
class AutoScriptFloatWindow(service: Context, val viewModel: AutoScriptController) : LifecycleOwner {
    val context: Context = ContextThemeWrapper(service, service.applicationInfo.theme)
    val lifecycleOwner: LifecycleOwner get() = this
    val windowManager = service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    lateinit var suspendBinding: WindowSuspendBinding
    val viewGroups: MutableList<List<View>> = mutableListOf()
    private val fullScreenViews = mutableListOf<View>()
    private var registry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = registry

    /** Opens the window, or, if it is open, shows the points of the current script again. */
    fun show() {
        if (registry.currentState == Lifecycle.State.RESUMED) return syncPoints()
        // A script nothing has touched yet (no id, no events) starts from the defaults saved by now.
        viewModel.currentGroup.run { if (id == 0L && events.isEmpty()) viewModel.currentGroup = AutoScriptDefaults.newScript() }
        registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        suspendBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.window_suspend, null, false)
        suspendBinding.lifecycleOwner = this
        suspendBinding.viewModel = viewModel
        suspendBinding.eventClickListener = WindowEventListener(this, suspendBinding)
        viewModel.mAction = SuspendWindowController(this, suspendBinding)
        val root = suspendBinding.root as SuspendFrameLayout
        root.positionGetter = SuspendPositionGetter(root)
        root.positionListener = ViewPositionListener(this)
        addWindow(root, params(LayoutParams.WRAP_CONTENT, LayoutParams.FLAG_NOT_FOCUSABLE).apply {
            y = context.resources.displayMetrics.heightPixels / 4
        })
        viewModel.pointIsHide.observe(this) { hide ->
            viewGroups.forEach { group -> group.forEach { it.visibility = if (hide == true) View.GONE else View.VISIBLE } }
        }
        viewModel.isRunning.observe(this) { running ->
            viewGroups.forEach { group ->
                group.forEach {
                    val lp = it.layoutParams as LayoutParams
                    lp.flags = if (running == true) lp.flags or LayoutParams.FLAG_NOT_TOUCHABLE
                    else lp.flags and LayoutParams.FLAG_NOT_TOUCHABLE.inv()
                    windowManager.updateViewLayout(it, lp)
                }
            }
        }
        syncPoints()
    }

    fun hide() {
        if (registry.currentState != Lifecycle.State.RESUMED) return
        (viewGroups.flatten() + fullScreenViews + suspendBinding.root).forEach { windowManager.removeView(it) }
        viewGroups.clear()
        fullScreenViews.clear()
        registry.currentState = Lifecycle.State.DESTROYED
    }

    /** Adds an event to the current script with its point views. */
    fun addEvent(event: AutoEvent) {
        viewModel.currentGroup.events.add(event)
        viewGroups.add(pointsOf(event, viewGroups.size + 1))
    }

    fun addFullScreenView(binding: ViewDataBinding) {
        binding.lifecycleOwner = this
        fullScreenViews.add(binding.root)
        addWindow(binding.root, params(LayoutParams.MATCH_PARENT, 0))
    }

    /** Closes a dialog; the event list then shows what the dialog may have changed. */
    fun removeView(binding: ViewDataBinding) {
        if (!fullScreenViews.remove(binding.root)) return
        windowManager.removeView(binding.root)
        bindEventList(suspendBinding.root)
    }

    fun showHelpTips(title: String, msg: String) {
        val binding: WindowHelpTipsDialogBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.window_help_tips_dialog, null, false)
        binding.title = title
        binding.msg = msg
        binding.onClickClose = View.OnClickListener { removeView(binding) }
        addFullScreenView(binding)
    }

    /** Rebinds the event list and renumbers the points. */
    fun bindEventList(root: View) {
        DataBindingUtil.getBinding<ViewDataBinding>(root)?.run {
            invalidateAll()
            executePendingBindings()
        }
        viewGroups.forEachIndexed { i, group ->
            group.forEach { DataBindingUtil.getBinding<WindowEventPointBinding>(it)?.position = i + 1 }
        }
    }

    fun updateViewPosition(view: View, x: Int, y: Int) {
        val lp = view.layoutParams as LayoutParams
        lp.x = x
        lp.y = y
        windowManager.updateViewLayout(view, lp)
    }

    private fun syncPoints() {
        viewGroups.flatten().forEach { windowManager.removeView(it) }
        viewGroups.clear()
        viewModel.currentGroup.events.forEachIndexed { i, event -> viewGroups.add(pointsOf(event, i + 1)) }
        bindEventList(suspendBinding.root)
    }

    private fun pointsOf(event: AutoEvent, number: Int) =
        if (event is AutoMoveEvent) listOf(point(event, true, number), point(event, false, number))
        else listOf(point(event, true, number))

    /** A point centred on the event's coordinates (a swipe's start when [first]); a drag moves them. */
    private fun point(event: AutoEvent, first: Boolean, number: Int): View {
        val binding: WindowEventPointBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.window_event_point, null, false)
        binding.lifecycleOwner = this
        binding.firstPoint = first
        binding.position = number
        binding.executePendingBindings()
        val view = binding.root as DragFrameLayout
        view.measure(0, 0)
        val halfW = view.measuredWidth / 2
        val halfH = view.measuredHeight / 2
        val (x, y) = coordsOf(event, first)
        view.onDrag = { dx, dy ->
            val lp = view.layoutParams as LayoutParams
            updateViewPosition(view, lp.x + dx, lp.y + dy)
            moveEvent(event, first, lp.x + halfW, lp.y + halfH)
        }
        view.onDragEnd = { bindEventList(suspendBinding.root) }
        view.visibility = if (viewModel.pointIsHide.value == true) View.GONE else View.VISIBLE
        val running = if (viewModel.isRunning.value == true) LayoutParams.FLAG_NOT_TOUCHABLE else 0
        addWindow(view, params(LayoutParams.WRAP_CONTENT,
            LayoutParams.FLAG_NOT_FOCUSABLE or LayoutParams.FLAG_LAYOUT_IN_SCREEN or LayoutParams.FLAG_LAYOUT_NO_LIMITS or running
        ).apply {
            this.x = x - halfW
            this.y = y - halfH
        })
        return view
    }

    private fun params(size: Int, flags: Int) = LayoutParams(
        size, size, LayoutParams.TYPE_ACCESSIBILITY_OVERLAY, flags, PixelFormat.TRANSLUCENT
    ).apply { gravity = Gravity.TOP or Gravity.START }

    private fun addWindow(view: View, lp: LayoutParams) {
        view.layoutParams = lp
        windowManager.addView(view, lp)
    }

    private fun coordsOf(e: AutoEvent, first: Boolean) = when (e) {
        is AutoMoveEvent -> if (first) e.startX to e.startY else e.endX to e.endY
        is AutoClickEvent -> e.x to e.y
        else -> 0 to 0
    }

    private fun moveEvent(e: AutoEvent, first: Boolean, x: Int, y: Int) {
        if (e is AutoClickEvent) {
            e.x = x
            e.y = y
        } else if (e is AutoMoveEvent && first) {
            e.startX = x
            e.startY = y
        } else if (e is AutoMoveEvent) {
            e.endX = x
            e.endY = y
        }
    }
}
