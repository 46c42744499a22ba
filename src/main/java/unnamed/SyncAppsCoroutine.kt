/*
 * A four-argument suspend function that ignores context and bodyType. It passes apps, repo,
 * currentIds, builder and content to ContentTypeKey.sync and returns its result.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashSet

class SyncAppsCoroutine(
    val repo: AppRepository,
    val apps: ArrayList<RemoteAppDto>,
    val currentIds: LinkedHashSet<InstalledStoreApp>,
) : suspend (BodyTransformContext, RequestBuilder, Any, BodyTypeInfo?) -> Any? {

    override suspend fun invoke(
        context: BodyTransformContext,
        builder: RequestBuilder,
        content: Any,
        bodyType: BodyTypeInfo?,
    ): Any? =
        ContentTypeKey.sync(apps, repo, currentIds, builder, content)
}
