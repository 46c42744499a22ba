/*
 * Runs as a coroutine body on the view model's scope. A failed fetch, or bytes that do not decode,
 * end it without any state change, which leaves no icon for the slug.
 */
package unnamed

import android.graphics.BitmapFactory
import fr.jaldevik.nastore.model.CatalogApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Fetches and decodes an app's icon, then keeps it under the app's slug. */
class IconLoader(
    val viewModel: AppViewModel,
    val iconUrl: String,
    val app: CatalogApp,
    val completion: Any?,
    val label: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bytes = viewModel.api.fetchBytes(iconUrl) ?: return
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return
        // A second load for the same slug replaces the earlier icon.
        viewModel.state.update { it.copy(icons = it.icons + (app.slug to AppIcon(bitmap))) }
    }
}
