// Stands in for ktor ContentNegotiation's request-body conversion (ktor's converters serialize).
package unnamed

import io.ktor.http.ContentType
import io.ktor.http.charset
import io.ktor.http.contentType
import io.ktor.serialization.ContentConverter
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KClass

typealias RequestBuilder = io.ktor.client.request.HttpRequestBuilder
typealias BodyTypeInfo = TypeInfo

/** A type whose values are left as they are. */
typealias InstalledStoreApp = KClass<*>

/** The context of ktor's request-body hook (TransformRequestBodyContext); the conversion ignores it. */
class BodyTransformContext

/** The plugin that the registrations belong to. */
interface AppRepository

/** One registration: a content type and its converter. */
class RemoteAppDto(val contentType: ContentType, val converter: ContentConverter)

object ContentTypeKey {
    /**
     * The content serialized by the first of apps whose content type the builder's matches; null
     * when the content is an instance of one of currentIds, the builder has no content type, or no
     * registration matches it.
     */
    suspend fun sync(
        apps: List<RemoteAppDto>,
        repo: AppRepository,
        currentIds: Set<InstalledStoreApp>,
        builder: RequestBuilder,
        content: Any,
    ): Any? {
        if (currentIds.any { it.isInstance(content) }) return null
        val type = builder.contentType() ?: return null
        val app = apps.firstOrNull { type.match(it.contentType) } ?: return null
        // The type comes from the content's class, so type arguments are lost, whereas ktor uses
        // the request's bodyType.
        return app.converter.serialize(type, type.charset() ?: Charsets.UTF_8, TypeInfo(content::class), content)
    }
}
