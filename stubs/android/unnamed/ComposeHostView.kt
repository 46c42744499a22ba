// Stands in for Compose's ComposeView: holds the content and rebuilds its views when a collected state changes.
package unnamed

import android.content.Context
import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ComposeHostView(context: Context) : FrameLayout(context) {
    private var content: CachedLambda? = null
    private var scope: CoroutineScope? = null
    private val watched = HashSet<StateFlow<*>>()
    private var pending = false

    /**
     * Ignores the parent, whereas Compose's ComposeView composes under the given parent
     * composition context.
     */
    fun setParentCompositionContext(parent: Any?) {}

    fun setContent(content: CachedLambda) {
        this.content = content
        if (isAttachedToWindow) compose()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scope = MainScope()
        compose()
    }

    override fun onDetachedFromWindow() {
        scope?.cancel()
        scope = null
        watched.clear()
        super.onDetachedFromWindow()
    }

    /** Takes all the room the parent offers, as a Compose root does, whatever its layout parameters. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(fill(widthMeasureSpec), fill(heightMeasureSpec))
    }

    private fun fill(spec: Int) =
        if (MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST) MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY) else spec

    /** Runs the whole content again with a fresh composer, on views built anew. */
    fun compose() {
        pending = false
        removeAllViews()
        // Compose recomposes only the scopes that read a changed state and keeps their nodes; here
        // every pass clears and rebuilds the whole view tree.
        content?.invoke(Composer(this), 1)
    }

    /** Recomposes on the main looper each time the flow emits, while the host is attached. */
    fun watch(flow: StateFlow<*>) {
        val scope = scope ?: return
        if (watched.add(flow)) {
            var last = flow.value
            scope.launch {
                flow.collect {
                    if (it !== last && !pending) {
                        last = it
                        pending = true
                        post { if (pending) compose() }
                    }
                }
            }
        }
    }
}
